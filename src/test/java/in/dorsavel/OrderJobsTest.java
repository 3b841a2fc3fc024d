/*
 * Robolectric tests drive checkout, order history and the enquiry report through real screens
 * against the per-test shop server. They then assert on the server's orders, payments and member
 * records, on toasts and on the Intents that screens start. Each test signs in and seeds cart rows
 * on the server with cartRow, then moves on with startedBy, which clicks, builds the started
 * Activity from its Intent and settles. Where a test needs an existing order, placeOrder posts it
 * straight to the server, so only the screen under test is exercised.
 */
package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.google.gson.JsonObject;

import in.dorsavel.activity.Cart;
import in.dorsavel.activity.EnquiryReport;
import in.dorsavel.activity.ItemDetails;
import in.dorsavel.activity.OrderConfirmation;
import in.dorsavel.activity.OrderDetail;
import in.dorsavel.activity.OrderList;
import in.dorsavel.activity.Payment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/** Jobs 21-24: checkout (cash, wallet, online), orders, product enquiry report. */
public class OrderJobsTest extends AppTest {

    /** Job 21: Cart -> Payment: delivery charge, coupon, wallet order -> OrderConfirmation; the wallet is debited on the server. */
    @Test
    public void checkoutByWalletWithCouponAndShipping() throws Exception {
        // m is the live server record, so the balance check below sees the wallet debit made
        // during checkout.
        JsonObject m = signIn();
        cartRow("5", "8", 2); // 2 x 399.00 + 179.00 = 977.00: under 999.00, so Bengaluru's 40.00 delivery applies
        cartRow("6", "", 1);  // a product without variants
        // Cart loads the seeded rows on launch; its submit starts Payment, built from that very
        // Intent.
        Payment pay = startedBy(launch(Cart.class), R.id.submit);
        String prices = rows(pay.findViewById(R.id.pricelist));
        // The price list is read as laid-out rows, with the delivery line expected for a subtotal
        // under 999.00.
        assertTrue(prices, prices.contains("Delivery Charge") && prices.contains("40"));
        assertTrue(texts(pay.findViewById(R.id.shippingaddress)).contains("12 MG Road"));
        assertTrue(rows(pay.findViewById(R.id.cartlist)).contains("PureGlow Face Wash"));

        // The coupon is checked by the server, so the list is read again only after settling.
        type(pay.findViewById(R.id.promo), "WELCOME100");
        click(pay.findViewById(R.id.coupnapply));
        settle();
        assertTrue(rows(pay.findViewById(R.id.pricelist)).contains("Coupon Discount"));
        // Selects the wallet as the payment mode before the order is placed.
        click(pay.findViewById(R.id.wallet));
        OrderConfirmation done = startedBy(pay, R.id.submit);

        JsonObject order = arr(server.db, "orders").get(0).getAsJsonObject();
        assertEquals("wallet", str(order, "payment_mode"));
        assertEquals("917.00", str(order, "final_amount")); // 977 - 100 + 40
        // 24083.00 plus 917.00 is 25000.00, the balance the debit started from.
        assertEquals("24083.00", str(m, "balance"));
        String shown = texts(done.getWindow().getDecorView());
        // The thank-you text carries the id the server gave the order.
        assertTrue(shown, shown.contains("Thank You!") && shown.contains("Your order " + str(order, "id") + " has been successfully placed."));
        String items = rows(done.findViewById(R.id.cartlist));
        assertTrue(items, items.contains("PureGlow Face Wash") && items.contains("PureGlow Aloe Gel"));
        click(done.findViewById(R.id.continue_shopping)); // Home, with the checkout screens cleared from under it
        assertClearedStack(shadowOf(done).getNextStartedActivity());
    }

    /** Job 22: online: the order is placed, the gateway is opened with the amount in paise; unpaid, the failure is posted and shown. */
    @Test
    public void checkoutOnlineOpensTheGatewayAndReportsTheUnpaidOutcome() throws Exception {
        signIn();
        // The third product's first variant gets a price with ten paise, so the conversion must
        // keep the fraction: 1024.10 times 100 is 102410.
        arr(arr(server.db, "products").get(2).getAsJsonObject(), "variants").get(0).getAsJsonObject().addProperty("retail_price", "1024.10");
        cartRow("3", "3", 1); // 1024.10, free delivery from 999.00
        Payment pay = startedBy(launch(Cart.class), R.id.submit);
        // The online option is found by its tag inside the RadioGroup.
        click(((RadioGroup) pay.findViewById(R.id.radioPayment)).findViewWithTag("online"));
        click(pay.findViewById(R.id.submit));
        // One submit places the order, opens the gateway and posts its answer; settle lets every
        // request finish.
        settle();

        JsonObject order = arr(server.db, "orders").get(0).getAsJsonObject();
        assertEquals("online", str(order, "payment_mode"));
        // opened parses the options from the last Checkout log entry.
        JSONObject options = opened();
        assertEquals("102410", options.getString("amount")); // whole paise
        assertEquals("INR", options.getString("currency"));
        assertEquals("Invoice No: " + str(order, "id"), options.getString("description"));
        assertEquals("9876543210", options.getJSONObject("prefill").getString("contact"));

        // The payment row's status is also the tail of the toast checked below.
        JsonObject p = arr(server.db, "payments").get(0).getAsJsonObject(); // the gateway answered unpaid, and the app posted it
        assertEquals(str(order, "id"), str(p, "order_id"));
        assertEquals("failed", str(order, "payment_status"));
        assertEquals("Payment failed for order #" + str(order, "id") + ": " + str(p, "status"), ShadowToast.getTextOfLatestToast());
        // Nothing is started after the failure, so the user stays on Payment.
        assertEquals(null, shadowOf(pay).getNextStartedActivity());
    }

    /** Job 21: a dropped connection while the order is placed tells the user it failed. */
    @Test
    public void placingAnOrderWithNoConnectionSaysSo() {
        signIn();
        cartRow("6", "", 1);
        Payment pay = startedBy(launch(Cart.class), R.id.submit);
        click(pay.findViewById(R.id.cod));
        // Stopping the server before submit makes the order request fail at the connection.
        server.stop();
        click(pay.findViewById(R.id.submit));
        settle();
        assertEquals(ctx.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        // No order row exists after the failed attempt.
        assertEquals(0, arr(server.db, "orders").size());
    }

    /** Job 23: OrderList -> OrderDetail (items, prices, status), cancel; the timeline then shows the cancellation. */
    @Test
    public void ordersListDetailAndCancel() throws Exception {
        signIn();
        cartRow("5", "7", 3); // 3 x 249.00 = 747.00 + 40.00 delivery
        // The order is placed as cash on delivery directly on the server.
        String id = placeOrder("cod");
        OrderList list = launch(OrderList.class);
        // item binds row 0 through the adapter; clicking it must still start OrderDetail.
        OrderDetail detail = startedBy(list, item(list.findViewById(R.id.list), 0));
        String shown = texts(detail.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Order Id : " + id) && shown.contains("cod(unpaid)") && shown.contains("placed"));
        assertTrue(rows(detail.findViewById(R.id.list)).contains("PureGlow Face Wash"));
        String prices = rows(detail.findViewById(R.id.pricelist));
        // 787 is 747.00 plus 40.00 delivery from the cart row above.
        assertTrue(prices, prices.contains("Final Price") && prices.contains("787") && prices.contains("Delivery Charge"));
        // The three visibilities are joined into one string so a mismatch shows all three; a
        // placed, unpaid order offers cancel only.
        assertEquals("cancel only", View.VISIBLE + " " + View.GONE + " " + View.GONE, detail.findViewById(R.id.cancel).getVisibility() + " "
                + detail.findViewById(R.id.download).getVisibility() + " " + detail.findViewById(R.id.refund).getVisibility());

        click(detail.findViewById(R.id.cancel));
        Dialog d = ShadowDialog.getLatestDialog();
        // The reason typed here is what the tracking list must show later.
        type(d.findViewById(R.id.msg), "Ordered by mistake");
        click(d.findViewById(R.id.yes));
        settle();
        JsonObject order = arr(server.db, "orders").get(0).getAsJsonObject();
        assertEquals("cancelled", str(order, "order_status"));
        assertEquals("Order #" + id + " cancelled", ShadowToast.getTextOfLatestToast());
        // The detail screen finishes itself after the cancellation.
        assertTrue(detail.isFinishing());

        // A fresh OrderDetail for the same id reloads the order from the server.
        OrderDetail again = launch(OrderDetail.class, "id", id);
        assertTrue(rows(again.findViewById(R.id.tracklist)).contains("Ordered by mistake"));
    }

    /** Job 23: a delivered order: return with a reason, and the invoice handed to DownloadManager. */
    @Test
    public void deliveredOrderReturnAndInvoiceDownload() throws Exception {
        signIn();
        cartRow("2", "", 1);
        String id = placeOrder("cod");
        JsonObject order = arr(server.db, "orders").get(0).getAsJsonObject();
        // Marking the order complete with today's delivery date on the server record makes the
        // detail screen offer both download and refund.
        order.addProperty("order_status", "complete");
        order.addProperty("delivered_date", LocalDate.now().toString());
        OrderDetail detail = launch(OrderDetail.class, "id", id);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.download).getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.refund).getVisibility());

        click(detail.findViewById(R.id.download));
        // The first request handed to DownloadManager must point at the invoice path for this
        // order under the server's base URL.
        DownloadManager dm = (DownloadManager) ctx.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(server.baseUrl() + "api/v1/customer/orders/invoice/" + id,
                shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());

        click(detail.findViewById(R.id.refund));
        Dialog d = ShadowDialog.getLatestDialog();
        type(d.findViewById(R.id.msg), "Damaged in transit");
        click(d.findViewById(R.id.yes));
        settle();
        // order is the live server record, so it shows the new status without a reload.
        assertEquals("return requested", str(order, "order_status"));
        assertEquals("Return request for order #" + id + " submitted", ShadowToast.getTextOfLatestToast());
    }

    /** Job 24: the product enquiry report lists the user's enquiries; a row opens the product. */
    @Test
    public void enquiryReportListsEnquiriesAndOpensTheProduct() throws Exception {
        signIn();
        // Creates an enquiry for product 4 directly on the server as the signed-in member.
        post("api/v1/product/enquiry", "id=4");
        EnquiryReport report = launch(EnquiryReport.class);
        String shown = rows(report.findViewById(R.id.list));
        assertTrue(shown, shown.contains("Enquiry about KitchenPro Pressure Cooker"));
        // Tapping row 0 must start ItemDetails with the product id as a String extra.
        click(item(report.findViewById(R.id.list), 0));
        Intent next = shadowOf(report).getNextStartedActivity();
        assertEquals(ItemDetails.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));
    }

    // ---- helpers ----

    /** Places the cart as an order straight on the server (the checkout itself is tested above); returns its id. */
    private String placeOrder(String mode) throws Exception {
        // The form leaves gst_no, notes and couponid empty with discount 0; the id is read from
        // data.order_id in the server's JSON answer.
        return new JSONObject(post("api/v1/customer/placeorder", "shipping_id=1&payments=" + mode + "&gst_no=&notes=&discount=0&couponid="))
                .getJSONObject("data").getString("order_id");
    }
}
