// Stand-in for Razorpay's Checkout (com.razorpay:checkout), a payment gateway that is not rebuilt
// here: no key is configured and none is invented, so no payment is ever made. open() records what
// it was asked to take in the log and answers unpaid: the activity, a PaymentResultListener, gets
// onPaymentError(PAYMENT_CANCELED, ...) on the main looper, as a gateway answers after its screen closes.
package com.razorpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

public class Checkout {
    public static final int PAYMENT_CANCELED = 0;

    public void open(Activity activity, JSONObject options) {
        Log.i("Checkout", "open " + options);
        new Handler(Looper.getMainLooper()).post(() ->
                ((PaymentResultListener) activity).onPaymentError(PAYMENT_CANCELED, "Payment not made: this build has no payment gateway"));
    }
}
