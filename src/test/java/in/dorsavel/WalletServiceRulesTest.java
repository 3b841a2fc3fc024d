package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.dorsavel.activity.AddWallet;
import in.dorsavel.activity.AddressSelection;
import in.dorsavel.activity.EbookHome;
import in.dorsavel.activity.EbookProductList;
import in.dorsavel.activity.FundRequest;
import in.dorsavel.activity.MyTeam;
import in.dorsavel.activity.PackageSubMem;
import in.dorsavel.activity.PackageSubSelf;
import in.dorsavel.activity.PayoutRequest;
import in.dorsavel.activity.ServiceDetails;
import in.dorsavel.activity.ServiceProductList;
import in.dorsavel.activity.ServiceReportList;
import in.dorsavel.activity.TabLayout;
import in.dorsavel.shopserver.ShopServer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules of the wallet and service screens, and the slips of issue 8 in that area. */
public class WalletServiceRulesTest extends AppTest {

    /** The wallet check: an amount the screen refuses sends nothing; slip 14: the payment page is opened for a result, so its status check runs. */
    @Test
    public void refusedAmountsSendNothingAndThePaymentPageReturnsToItsStatusCheck() {
        JsonObject m = ravi();
        m.addProperty("balance", "1000.00");
        signIn();
        AddWallet a = launch(AddWallet.class);
        long before = server.requestCount();
        click(a.findViewById(R.id.verify));
        settle();
        assertNotNull(((EditText) a.findViewById(R.id.amount)).getError());
        assertEquals(before, server.requestCount());
        assertNull(shadowOf(a).getNextStartedActivity());
        // Gold (2499.00) is above the 1000.00 balance: refused before any request
        TabLayout t = launch(TabLayout.class, "flag", "PP");
        View self = frag(t, PackageSubSelf.class);
        ((RadioGroup) self.findViewById(R.id.radioGrp)).check(3);
        before = server.requestCount();
        click(self.findViewById(R.id.upgrade));
        settle();
        assertEquals("Insufficient wallet balance", ShadowToast.getTextOfLatestToast());
        assertEquals(before, server.requestCount());
        assertNull(shadowOf(t).getNextStartedActivity());
        assertEquals(0, arr(server.db, "packagepurchases").size());
        // an accepted amount: the page is opened for a result, and that result runs the status check
        type(a.findViewById(R.id.amount), "300");
        click(a.findViewById(R.id.verify));
        settle();
        ShadowActivity.IntentForResult page = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1001, page.requestCode);
        shadowOf(a).receiveResult(page.intent, Activity.RESULT_OK, null);
        settle();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Payment not received"));
        assertEquals("pending", str(arr(server.db, "upiorders").get(0), "status"));
    }

    /** Payout: admin and TDS percentages come from webconfig; an amount above the earning balance is refused. */
    @Test
    public void payoutChargesFollowWebconfigAndTheEarningBalanceLimitsTheAmount() {
        server.db.getAsJsonObject("webconfig").addProperty("admincharge", "10");
        server.db.getAsJsonObject("webconfig").addProperty("tdscharge", "2.5");
        JsonObject m = signIn();
        m.addProperty("ac_number", "123456789012");
        TabLayout t = launch(TabLayout.class, "flag", "PO");
        View f = frag(t, PayoutRequest.class);
        type(f.findViewById(R.id.amount), "1500");
        assertEquals("150.0 37.5 1312.5", text(f, R.id.admin) + " " + text(f, R.id.tds) + " " + text(f, R.id.payable_amt));
        click(f.findViewById(R.id.proceed));
        settle();
        assertEquals("Insufficient earning wallet balance", ShadowToast.getTextOfLatestToast());
        assertEquals(0, arr(server.db, "payouts").size());
        assertEquals("1200.00", str(m, "earnbalance"));
        assertTrue(!t.isFinishing());
    }

    /** Slip 2: ServiceProductList reads the banners as data[], the shape EbookHome reads too. */
    @Test
    public void serviceListAndEbookHomeBothShowTheBanners() {
        ServiceProductList s = launch(ServiceProductList.class, "type", "buyservice");
        assertEquals(1, ((android.view.ViewGroup) s.findViewById(R.id.imageSlider)).getChildCount());
        EbookHome h = launch(EbookHome.class);
        assertEquals(1, ((android.view.ViewGroup) h.findViewById(R.id.imageSlider1)).getChildCount());
    }

    /** Slip 15: the signed-out menu tap on EbookProductList shows the login dialog. */
    @Test
    public void ebookListMenuOpensTheLoginDialogWhenSignedOut() {
        EbookProductList l = launch(EbookProductList.class, "id", "1", "name", "Health and Wellness");
        click(l.findViewById(R.id.menu));
        Dialog d = ShadowDialog.getLatestDialog();
        assertNotNull(d);
        assertTrue(d.isShowing());
        assertNotNull(d.findViewById(R.id.mobile));
    }

    /** Slip 16: the SE and W rows of ServiceReportList show the service name, the brand and the date. */
    @Test
    public void serviceEnquiryAndWarrantyRowsShowServiceBrandAndDate() {
        signIn();
        String at = ShopServer.now();
        enquiry("1", "SE", "3", "Washing Machine Repair", "2", "KitchenPro", at);
        enquiry("2", "W", "1", "Water Purifier Service", "1", "Voltix", at);
        for (String[] c : new String[][]{{"SE", "Washing Machine Repair", "KitchenPro"}, {"W", "Water Purifier Service", "Voltix"}}) {
            ServiceReportList r = launch(ServiceReportList.class, "data", c[0]);
            String rows = rows(r.findViewById(R.id.list));
            assertTrue(rows, rows.contains(c[1]) && rows.contains("Brand : " + c[2]) && rows.contains("Order Date : " + at));
        }
    }

    /** Slip 17: the online path opens the gateway with the real amount and order id and the member's mobile; unpaid, the failure is posted. */
    @Test
    public void onlineServicePurchaseOpensTheGatewayWithAmountOrderAndMobile() throws Exception {
        signIn();
        String row = arr(server.db, "services").get(1).toString();
        ServiceDetails d = launch(ServiceDetails.class, "type", "buyservice", "data", row);
        click(((RadioGroup) d.findViewById(R.id.radioPayment)).getChildAt(1));
        click(d.findViewById(R.id.buynow));
        Intent pick = shadowOf(d).getNextStartedActivityForResult().intent;
        AddressSelection as = Robolectric.buildActivity(AddressSelection.class, pick).setup().get();
        settle();
        RecyclerView rv = as.findViewById(R.id.addrlist);
        rows(rv);
        click(rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.add_sel));
        shadowOf(d).receiveResult(pick, Activity.RESULT_OK, shadowOf(as).getResultIntent());
        settle();
        JsonObject o = arr(server.db, "serviceorders").get(0).getAsJsonObject();
        assertEquals("Payment Pending", str(o, "order_status"));
        JSONObject opt = opened();
        assertEquals(79900, opt.getDouble("amount"), 0.001);
        assertEquals("Invoice No: " + str(o, "invoice_no"), opt.getString("description"));
        assertEquals("9876543210", opt.getJSONObject("prefill").getString("contact"));
        // the gateway answered unpaid, and the app posted it
        assertEquals("Payment could not be verified", ShadowToast.getTextOfLatestToast());
        JsonObject p = arr(server.db, "payments").get(0).getAsJsonObject();
        assertEquals(str(o, "invoice_no") + " failed", str(p, "service_order_id") + " " + str(p, "result"));
    }

    /** Issue 10: a fund request without an amount, and a member package without a member code, send nothing. */
    @Test
    public void otherForms_fieldChecksSendNothing() {
        signIn();
        View fr = frag(launch(TabLayout.class, "flag", "FR"), FundRequest.class);
        type(fr.findViewById(R.id.date), "2025-06-15");
        ((Spinner) fr.findViewById(R.id.pay_mode)).setSelection(1);
        type(fr.findViewById(R.id.transaction_refno), "UTR778899");
        settle();
        sendsNothing(fr.findViewById(R.id.proceed)); // amount left empty
        assertEquals(ctx.getString(R.string.amount_error), String.valueOf(((EditText) fr.findViewById(R.id.amount)).getError()));

        TabLayout pp = launch(TabLayout.class, "flag", "PP");
        View mem = frag(pp, PackageSubMem.class);
        ((RadioGroup) mem.findViewById(R.id.radioGrp)).check(2); // Silver: bought from this screen
        sendsNothing(mem.findViewById(R.id.upgrade)); // member code left empty
        assertEquals("Please enter member code", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(pp).getNextStartedActivity());
    }

    /** A fund request with no receipt picked sends nothing and asks for one; an amount too big for an int is taken as typed. */
    @Test
    public void fundRequestWithoutAReceiptAsksForIt() {
        signIn();
        View fr = frag(launch(TabLayout.class, "flag", "FR"), FundRequest.class);
        type(fr.findViewById(R.id.amount), "99999999999");
        type(fr.findViewById(R.id.date), "2025-06-15");
        ((Spinner) fr.findViewById(R.id.pay_mode)).setSelection(1);
        type(fr.findViewById(R.id.transaction_refno), "UTR778899");
        settle();
        sendsNothing(fr.findViewById(R.id.proceed));
        assertEquals(ctx.getString(R.string.transaction_recipt_upload), ShadowToast.getTextOfLatestToast());
    }

    /** Level 1 chosen again after another level shows its members without the other level's counts. */
    @Test
    public void myTeamLevelOneAgainHidesTheCounts() {
        signIn();
        MyTeam a = launch(MyTeam.class);
        ((Spinner) a.findViewById(R.id.level)).setSelection(1);
        settle();
        ((Spinner) a.findViewById(R.id.level)).setSelection(0);
        settle();
        assertEquals(View.GONE, a.findViewById(R.id.count_layout).getVisibility());
        assertTrue(rows(a.findViewById(R.id.list)).contains("Sita Devi"));
    }

    // ---- helpers

    private void enquiry(String id, String type, String serviceId, String service, String brandId, String brand, String at) {
        JsonObject e = new JsonObject(), p = new JsonObject(), b = new JsonObject();
        String[][] kv = {{"id", id}, {"member_id", "1"}, {"enq_type", type}, {"name", "Ravi Kumar"}, {"mobile", "9876543210"},
                {"email", "ravi@example.com"}, {"message", "Please call"}, {"details", "Enquiry"}, {"status", "Pending"},
                {"service_order_id", ""}, {"validity_use", "0"}, {"created_at", at}};
        for (String[] x : kv) e.addProperty(x[0], x[1]);
        p.addProperty("id", serviceId);
        p.addProperty("name", service);
        p.addProperty("img_preview", "x.png");
        b.addProperty("id", brandId);
        b.addProperty("name", brand);
        e.add("product", p);
        e.add("brand", b);
        arr(server.db, "serviceenquiries").add(e);
    }
}
