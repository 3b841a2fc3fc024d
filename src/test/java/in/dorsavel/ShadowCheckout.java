package in.dorsavel;

import android.app.Activity;

import com.razorpay.Checkout;

import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * Records what the app hands to Razorpay's Checkout.open (the real one needs an API key in the
 * manifest). Registered per test with @Config(shadows = ShadowCheckout.class); emptied after each test.
 */
@Implements(Checkout.class)
public class ShadowCheckout {
    static Activity from;
    static JSONObject opened;

    @Implementation
    protected void open(Activity activity, JSONObject options) {
        from = activity;
        opened = options;
    }

    @Resetter
    public static void reset() {
        from = null;
        opened = null;
    }
}
