/*
 * Drives the wallet, payout, fund-request, package, report and team screens under Robolectric
 * against the shop server, then checks what each screen shows and the rows left in the server's
 * db. Each test signs in, adjusts the member or db rows it needs, launches a screen with its
 * intent extras, and acts through clicks and typing. It calls settle before reading anything that
 * depends on a server reply. Tab screens are reached through TabLayout with a flag such as PO, FR
 * or PP, and the page is then picked with frag or the pager.
 */
package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;

import in.dorsavel.activity.AddWallet;
import in.dorsavel.activity.FundRequest;
import in.dorsavel.activity.Home;
import in.dorsavel.activity.MyTeam;
import in.dorsavel.activity.MyWallet;
import in.dorsavel.activity.PackProductList;
import in.dorsavel.activity.PackageSubMem;
import in.dorsavel.activity.PackageSubSelf;
import in.dorsavel.activity.PayoutRequest;
import in.dorsavel.activity.TabLayout;
import in.dorsavel.activity.UpgradeReport;
import in.dorsavel.activity.UpiGateway;
import in.dorsavel.shopserver.ShopServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Jobs 30-36: wallet, add money, payout, fund request, packages, package report, team. */
public class WalletJobsTest extends AppTest {

    @Test
    public void myWalletShowsBalancesAndTheLedgerOfEachTab() {
        JsonObject m = signIn();
        // Each credit goes to a different ledger. The balance ledger row carries 25500.00, the
        // 25000.00 balance plus the 500 credit, while the header below still reads 25000.00.
        server.credit(m, "balance", 500, "Fund request approved");
        server.credit(m, "cashbackbalance", 20, "Cashback on order 7");
        MyWallet a = launch(MyWallet.class);
        assertEquals("₹ 25000.00", ((TextView) a.findViewById(R.id.balance)).getText().toString());
        assertEquals("₹ 150.00", ((TextView) a.findViewById(R.id.balance2)).getText().toString());
        // 1200.00 is the earning balance, the same figure the payout screen shows as its wallet
        // balance.
        assertEquals("₹ 1200.00", ((TextView) a.findViewById(R.id.balance3)).getText().toString());
        RecyclerView list = a.findViewById(R.id.list);
        String rows = rows(list);
        assertTrue(rows, rows.contains("Fund request approved") && rows.contains("+ ₹ 500.00") && rows.contains("25500.00"));
        com.google.android.material.tabs.TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Selecting the second tab reloads the list, so settle must run before the rows are read
        // again.
        tabs.getTabAt(1).select();
        settle();
        rows = rows(list);
        // The cashback entry is shown and the fund entry is not, so each tab lists only its own
        // ledger.
        assertTrue(rows, rows.contains("Cashback on order 7") && !rows.contains("Fund request approved"));
        click(a.findViewById(R.id.payout));
        // The payout button carries flag PO, the same flag the payout test passes to TabLayout.
        assertEquals("PO", shadowOf(a).getNextStartedActivity().getStringExtra("flag"));
    }

    @Test
    public void addMoneyOpensThePaymentPageAndChecksTheUnpaidStatus() {
        signIn();
        AddWallet a = launch(AddWallet.class);
        type(a.findViewById(R.id.amount), "500");
        click(a.findViewById(R.id.verify));
        // Lets the order request finish before the db and the started intent are read.
        settle();
        // The first upiorders row is the order this tap created, with its amount stored to two
        // decimals: 500 becomes 500.00.
        JsonObject order = arr(server.db, "upiorders").get(0).getAsJsonObject();
        assertEquals("500.00", str(order, "amount"));
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        Intent page = started.intent;
        // A non-negative request code shows the page was started for a result, which is what lets
        // the result below reach the status check.
        assertTrue("the payment page is opened for a result", started.requestCode >= 0);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The page URL is the base URL, then upigateway/pay/, then the new order id.
        assertEquals(server.baseUrl() + "upigateway/pay/" + str(order, "order_id"), page.getDataString());
        // the payment page in the app's own WebView screen
        UpiGateway g = launch(UpiGateway.class, "url", page.getDataString());
        WebView web = g.findViewById(R.id.payment_webview);
        // The WebView loads exactly the URL given in the url extra.
        assertEquals(page.getDataString(), shadowOf(web).getLastLoadedUrl());
        // back from the page unpaid: the status check
        shadowOf(a).receiveResult(page, Activity.RESULT_CANCELED, null);
        settle();
        assertEquals("Payment not received: order " + str(order, "order_id") + " is pending", ShadowToast.getTextOfLatestToast());
        assertEquals(Home.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals("25000.00", str(arr(server.db, "members").get(0), "balance"));
    }

    @Test
    public void payoutRequestShowsChargesAndLandsInTheReport() {
        JsonObject m = signIn();
        // The bank details are set on the member row itself, which is where the report row later
        // reads A/C No. and IFSC from.
        m.addProperty("ac_holder", "Ravi Kumar");
        m.addProperty("ac_number", "123456789012");
        m.addProperty("ifsc", "SBIN0000001");
        TabLayout t = launch(TabLayout.class, "flag", "PO");
        View f = frag(t, PayoutRequest.class);
        assertEquals("Wallet Balance : ₹ 1200.00", text(f, R.id.balance));
        type(f.findViewById(R.id.amount), "1000");
        // Typing alone recomputes the charges. For 1000 they are 50.0 admin (5%) and 20.0 TDS
        // (2%), leaving 1000 - 50 - 20 = 930.0 payable.
        assertEquals("50.0", text(f, R.id.admin));
        assertEquals("20.0", text(f, R.id.tds));
        assertEquals("930.0", text(f, R.id.payable_amt));
        click(f.findViewById(R.id.proceed));
        settle();
        assertEquals("Payout request submitted", ShadowToast.getTextOfLatestToast());
        JsonObject p = arr(server.db, "payouts").get(0).getAsJsonObject();
        // The gross amount and both charges are stored, and the earning balance falls by the gross
        // amount: 1200 - 1000 = 200.00.
        assertEquals("1000.00 50.00 20.00 200.00", str(p, "amount") + " " + str(p, "admin_charge") + " " + str(p, "tds_charge") + " " + str(m, "earnbalance"));
        // the report tab
        TabLayout r = launch(TabLayout.class, "flag", "PO");
        ((ViewPager) r.findViewById(R.id.pager)).setCurrentItem(1);
        // The second pager page is the report, and settle lets its list load.
        settle();
        String rows = rows(r.findViewById(R.id.list));
        assertTrue(rows, rows.contains("A/C No. : 123456789012 , IFSC : SBIN0000001") && rows.contains("₹ 1000.00") && rows.contains("pending"));
    }

    @Test
    public void fundRequestSendsThePickedReceiptAndLandsInTheReport() throws Exception {
        signIn();
        TabLayout t = launch(TabLayout.class, "flag", "FR");
        View f = frag(t, FundRequest.class);
        // The bank fields show the account the money is to be paid into, as the server supplies
        // it.
        assertEquals("State Bank of India MG Road, Bengaluru 39012345678 SBIN0001234", text(f, R.id.bank_name) + " "
                + text(f, R.id.branck_name) + " " + text(f, R.id.acc_no) + " " + text(f, R.id.ifsc));
        type(f.findViewById(R.id.amount), "2000");
        click(f.findViewById(R.id.date));
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 5 is June, and the stored txn_date is
        // 2025-06-15.
        d.updateDate(2025, 5, 15);
        click(d.getButton(DialogInterface.BUTTON_POSITIVE));
        ((Spinner) f.findViewById(R.id.pay_mode)).setSelection(1);
        type(f.findViewById(R.id.transaction_refno), "UTR778899");
        // camera: the photo is written where the app asked, then the result comes back
        click(f.findViewById(R.id.transaction_recipt_upload));
        // Choosing the camera starts ACTION_IMAGE_CAPTURE with an EXTRA_OUTPUT target, checked
        // next.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.cam));
        Intent cam = shadowOf(t).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, cam.getAction());
        assertNotNull(cam.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The app has already created the output file under its pictures folder, so shots[0]
        // exists. Seven bytes are written into it before the OK result arrives.
        File[] shots = t.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Files.write(shots[0].toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4, 5});
        shadowOf(t).receiveResult(cam, Activity.RESULT_OK, new Intent());
        assertEquals("Receipt Selected successfully", text(f, R.id.transaction_recipt_upload_txt));
        // gallery, picked after: a content Uri, whose bytes are the receipt sent
        click(f.findViewById(R.id.transaction_recipt_upload));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.gal));
        Intent gallery = shadowOf(t).getNextStartedActivityForResult().intent;
        Intent pick = gallery.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT + " image/*", pick.getAction() + " " + pick.getType());
        // This 9-byte pick replaces the earlier 7-byte photo, so the stored image_size is 9.
        shadowOf(t).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked("receipt.jpg", new byte[9])));
        click(f.findViewById(R.id.proceed));
        settle();
        assertEquals("Fund request submitted", ShadowToast.getTextOfLatestToast());
        JsonObject r = arr(server.db, "fundrequests").get(0).getAsJsonObject();
        // Spinner position 1 is stored as payment_type Cash, and the amount is stored to two
        // decimals.
        assertEquals("2000.00 2025-06-15 Cash UTR778899 9", str(r, "amount") + " " + str(r, "txn_date") + " " + str(r, "payment_type")
                + " " + str(r, "ref_no") + " " + str(r, "image_size"));
        TabLayout rep = launch(TabLayout.class, "flag", "FR");
        ((ViewPager) rep.findViewById(R.id.pager)).setCurrentItem(1);
        settle();
        String rows = rows(rep.findViewById(R.id.list));
        assertTrue(rows, rows.contains("₹ 2000.00") && rows.contains("2025-06-15") && rows.contains("Cash"));
    }

    @Test
    public void packagePurchaseForSelfWithProductAndForAMember() {
        signIn();
        TabLayout t = launch(TabLayout.class, "flag", "PP");
        // self: Gold carries a product, so the product list comes first
        View self = frag(t, PackageSubSelf.class);
        ((RadioGroup) self.findViewById(R.id.radioGrp)).check(3);
        click(self.findViewById(R.id.upgrade));
        Intent next = shadowOf(t).getNextStartedActivity();
        assertEquals(PackProductList.class.getName() + " S 3", next.getComponent().getClassName() + " "
                + next.getStringExtra("type") + " " + next.getStringExtra("packageId"));
        PackProductList p = launch(PackProductList.class, "type", "S", "packageId", "3");
        RecyclerView list = p.findViewById(R.id.list);
        assertTrue(rows(list).contains("Cotton Bedsheet Set"));
        // This is add-to-cart on the second product row, confirmed with yes, and the purchase
        // records product 102.
        click(list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.addcart));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
        settle();
        assertEquals("Package Gold activated for Ravi Kumar", ShadowToast.getTextOfLatestToast());
        assertClearedStack(shadowOf(p).getNextStartedActivity()); // Home, on a cleared stack
        JsonObject buy = arr(server.db, "packagepurchases").get(0).getAsJsonObject();
        // The buyer's balance falls by Gold's 2499.00: 25000.00 - 2499.00 = 22501.00.
        assertEquals("3 102 22501.00", str(buy, "package_id") + " " + str(buy, "product_id") + " " + str(arr(server.db, "members").get(0), "balance"));
        // member: Silver for Sita, checked by her member code
        View mem = frag(t, PackageSubMem.class);
        type(mem.findViewById(R.id.sponsor), "DS100002");
        // The typed member code is looked up, and after settle the name field shows the member
        // found.
        settle();
        assertEquals("Sita Devi", text(mem, R.id.name));
        ((RadioGroup) mem.findViewById(R.id.radioGrp)).check(2);
        click(mem.findViewById(R.id.upgrade));
        settle();
        assertEquals("Package Silver activated for Sita Devi", ShadowToast.getTextOfLatestToast());
        // Silver is bought straight from this screen. Sita's row, members index 1, gets package_id
        // 2, and the buyer pays 22501.00 - 999.00 = 21502.00.
        assertEquals("2 21502.00", str(arr(server.db, "members").get(1), "package_id") + " " + str(arr(server.db, "members").get(0), "balance"));
    }

    @Test
    public void upgradeReportListsThePackagePurchases() {
        signIn();
        JsonObject row = new JsonObject();
        for (String[] kv : new String[][]{{"id", "1"}, {"member_id", "1"}, {"paid_by", "1"}, {"package_id", "2"}, {"package_amount", "999.00"},
                {"txn_by", "Self"}, {"created_at", ShopServer.now()}}) row.addProperty(kv[0], kv[1]);
        // The purchase row goes straight into the db without any screen, with created_at from
        // ShopServer.now(), so the report shows today.
        arr(server.db, "packagepurchases").add(row);
        UpgradeReport a = launch(UpgradeReport.class);
        String rows = rows(a.findViewById(R.id.list));
        // The report shows dates as dd/MM/yyyy, so today's date in that pattern is what the row
        // must contain.
        String today = new java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.US).format(new java.util.Date());
        assertTrue(rows, rows.contains("Self") && rows.contains("₹ 999.00") && rows.contains(today));
    }

    @Test
    public void myTeamShowsLevelOneMembersAndCountsOfOtherLevels() {
        signIn();
        MyTeam a = launch(MyTeam.class);
        String rows = rows(a.findViewById(R.id.list));
        // Level one lists Sita's name over her mobile, her code, and Inactive status.
        assertTrue(rows, rows.contains("Sita Devi\nM : 9123456780") && rows.contains("DS100002") && rows.contains("Inactive"));
        ((Spinner) a.findViewById(R.id.level)).setSelection(1);
        settle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.count_layout).getVisibility());
        assertTrue(texts(a.findViewById(R.id.count_layout)), texts(a.findViewById(R.id.count_layout)).contains("0"));
        assertEquals(View.GONE, a.findViewById(R.id.container).getVisibility());
    }
}
