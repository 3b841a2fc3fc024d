package in.dorsavel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import in.dorsavel.shopserver.ShopServer;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Each test gets a fresh shop server (stubs/shop-server) on 127.0.0.1 with Apis.BASEURL pointed
 * at it, and helpers that drive screens the way a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ShopServer server;
    protected Context ctx;

    @Before
    public void startServer() throws Exception {
        server = ShopServer.start();
        Apis.BASEURL = server.baseUrl();
        ctx = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until done holds (what OkHttp's threads post lands there); at most 10 s. */
    protected static void await(BooleanSupplier done) {
        long deadline = System.nanoTime() + 10_000_000_000L;
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the requests in flight finish: the main looper runs until the server has been quiet for 400 ms. */
    protected void settle() {
        long seen = -1;
        long deadline = System.nanoTime() + 15_000_000_000L;
        for (int quiet = 0; quiet < 20 && System.nanoTime() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idle();
            long n = server.requestCount();
            quiet = n == seen ? quiet + 1 : 0;
            seen = n;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected <T extends Activity> T launch(Class<T> cls, String... extras) {
        Intent intent = new Intent(ctx, cls);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /** The first seeded member, signed in: a fresh token on the server, the token and profile in the prefs. */
    protected JsonObject signIn() {
        JsonObject m = server.db.getAsJsonArray("members").get(0).getAsJsonObject();
        String token = "test-token-" + System.nanoTime();
        m.addProperty("token", token);
        Utils.setToken(ctx, token, "Bearer");
        Utils.setUserData(ctx, str(m, "id"), str(m, "profileimg"), str(m, "name"), str(m, "mobile"), str(m, "email"),
                str(m, "address"), "", str(m, "user_code"), str(m, "balance"), str(m, "earnbalance"),
                str(m, "investmentbalance"), str(m, "cashbackbalance"), "0", str(m, "sponsor_code"), str(m, "pan_no"),
                str(m, "ac_holder"), str(m, "ac_number"), str(m, "ifsc"), str(m, "bankname"), str(m, "kyc_status"),
                str(m, "bank_status"), str(m, "adhar_no"));
        return m;
    }

    /** Every visible text under the view, in tree order. */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    protected static void type(EditText e, String s) {
        e.setText(s);
    }

    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static JsonArray arr(JsonObject o, String k) {
        return o.getAsJsonArray(k);
    }

    protected static String str(JsonElement e, String k) {
        return e.getAsJsonObject().get(k).getAsString();
    }
}
