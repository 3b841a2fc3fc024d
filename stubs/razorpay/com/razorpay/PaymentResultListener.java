// Stand-in for Razorpay's PaymentResultListener (com.razorpay:checkout): how Checkout answers the
// activity that opened it.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String razorpayPaymentId);

    void onPaymentError(int code, String description);
}
