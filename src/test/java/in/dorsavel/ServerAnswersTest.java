/*
 * Checks what screens do when the test server answers with an error status instead of data. Each
 * table row holds a screen class, its intent extras, an optional Step and one or more API paths;
 * answered routes every listed path to throw ShopServer.HttpError with the status, launches the
 * screen and takes the step. A 500 on opening requests and a 503 after a user step must both close
 * the loader and toast the failed string. A 401 must start Home with CLEAR_TOP and CLEAR_TASK set,
 * and the signed-out login and register dialogs get the same loader check.
 */
package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import in.dorsavel.activity.Account;
import in.dorsavel.activity.AddWallet;
import in.dorsavel.activity.AddressSelection;
import in.dorsavel.activity.BBPSScreen;
import in.dorsavel.activity.Cart;
import in.dorsavel.activity.Category;
import in.dorsavel.activity.ChangePassword;
import in.dorsavel.activity.DthScreen;
import in.dorsavel.activity.EbookProductDetails;
import in.dorsavel.activity.EbookProductList;
import in.dorsavel.activity.Enquiry;
import in.dorsavel.activity.GlobalProductList;
import in.dorsavel.activity.Home;
import in.dorsavel.activity.HomeViewAll;
import in.dorsavel.activity.MyTeam;
import in.dorsavel.activity.MyWallet;
import in.dorsavel.activity.Operator;
import in.dorsavel.activity.PackProductList;
import in.dorsavel.activity.PackageSubMem;
import in.dorsavel.activity.PackageSubSelf;
import in.dorsavel.activity.PayoutRequest;
import in.dorsavel.activity.Profile;
import in.dorsavel.activity.RechargeConfirm;
import in.dorsavel.activity.RechargeReport;
import in.dorsavel.activity.RechargeScreen;
import in.dorsavel.activity.ServiceProductList;
import in.dorsavel.activity.TabLayout;
import in.dorsavel.activity.UpdateBank;
import in.dorsavel.activity.UpdateKyc;
import in.dorsavel.activity.UpgradeReport;
import in.dorsavel.activity.Wishlist;
import in.dorsavel.shopserver.ShopServer;
import in.dorsavel.utility.Apis;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.droidsonroids.gif.GifImageView;

/**
 * What every screen does when the server's answer is not the data it asked for. Each row names a screen, its
 * extras, the user's step (or none) and the paths the server then answers with the status under test.
 */
@SuppressWarnings("unchecked")
public class ServerAnswersTest extends AppTest {

    /**
     * A one-method interface, so table rows can hold a lambda cast to Step next to the plain
     * extras.
     */
    private interface Step { void take(Activity a); }

    /**
     * Extras as key, value pairs; number and operatorimage are empty, so the DTH step must type
     * its own number.
     */
    private static final String[] DTH = {"number", "", "opcode", "4", "operator", "Tata Play", "operatorimage", "", "tag", "dth", "mplan", "0", "mofus", "0"};
    private static final String[] BILL = {"number", "", "opcode", "9", "operator", "BESCOM", "operatorimage", "", "tag", "electricity"};

    /** Each screen's opening requests answered 500: its loader closes and the failure is shown; a search over the list that never came does nothing. */
    @Test
    public void aServerErrorClosesTheLoaderWithAMessage() {
        // Signing in first makes the screens send their member requests, which are the ones
        // answered 500.
        signIn();
        Object[][] screens = {
                {Wishlist.class, new String[0], null, "customer/wishlist"},
                {AddressSelection.class, new String[]{"flag", "C", "cart", ""}, null, "customer/useraddress"},
                {Cart.class, new String[0], null, "customer/cartlist"},
                {Category.class, new String[0], null, "ebookcategories"},
                {GlobalProductList.class, new String[]{"id", "1", "name", "Voltix", "type", "B"}, null, "brandwiseproducts"},
                {Operator.class, new String[]{"tag", "dth", "name", "DTH", "type", "D"}, null, "operator"},
                {BBPSScreen.class, BILL, null, "operatorfields"},
                {RechargeReport.class, new String[0], null, "customer/report/recharge"},
                {MyWallet.class, new String[0], null, "customer/report/transaction"},
                {EbookProductDetails.class, new String[]{"id", "1", "name", "Yoga at Home"}, null, "ebooks"},
                {EbookProductList.class, new String[]{"id", "1", "name", "Health and Wellness"}, null, "categorywiseebook"},
                {Enquiry.class, new String[]{"type", "buyservice"}, null, "brands", "services"},
                {ServiceProductList.class, new String[]{"type", "buyservice"}, null, "services"},
                {UpgradeReport.class, new String[0], null, "customer/report/packagePurchase"},
                {MyTeam.class, new String[0], null, "customer/getteamreport"},
                {PackProductList.class, new String[]{"type", "S", "packageId", "3"}, null, "packageproducts"},
                {TabLayout.class, new String[]{"flag", "FR"}, null, "webconfig", "customer/report/fundrequest"},
                {TabLayout.class, new String[]{"flag", "PO"}, null, "webconfig", "customer/report/payouts"},
        };
        // Rows run one after another in one test, so each row's routes stay in place for the rows
        // after it.
        for (Object[] s : screens) {
            Activity a = answered(500, s);
            // Messages name the screen and only its first path, s[3], even for rows with two
            // paths.
            noLoaderUp(s[0] + " " + s[3]);
            assertEquals(s[0] + " " + s[3], ctx.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
            // These two lists have a search box; typing into it after the failed load checks that
            // filtering over a list that never arrived passes without an exception.
            if (a instanceof EbookProductList || a instanceof ServiceProductList) {
                type(a.findViewById(R.id.editText_name), "wat");
            }
        }
    }

    /** A server error (503 here: no screen singles it out) answering a user's step closes the loader with the failure message. */
    @Test
    public void aServerErrorAfterAStepClosesTheLoaderWithAMessage() throws Exception {
        signIn();
        // A three-byte picture is enough, since the upload is answered 503 whatever it contains.
        Uri photo = picked("me.jpg", new byte[]{1, 2, 3});
        Object[][] screens = {
                {RechargeScreen.class, new String[]{"tag", "prepaid", "name", "Prepaid"}, (Step) a -> type(a.findViewById(R.id.number), "9876543210"), "operator"},
                {DthScreen.class, DTH, (Step) a -> send(a, R.id.proceed, R.id.number, "1023456789", R.id.amount, "350"), "customer/recharge"},
                {RechargeConfirm.class, new String[]{"amount", "199", "number", "9876543210", "opcode", "1", "operator", "Jio", "tag", "prepaid",
                        "operatorimage", "", "desc", "", "validity", ""}, (Step) a -> send(a, R.id.proceed), "customer/recharge"},
                {BBPSScreen.class, BILL, (Step) a -> {
                    LinearLayout form = a.findViewById(R.id.mainlayout);
                    // Every field but the last gets the subscriber id; the last is the amount, as
                    // the bill form's operatorfields define it.
                    for (int i = 0; i < form.getChildCount(); i++) type((EditText) form.getChildAt(i), i == form.getChildCount() - 1 ? "1200" : "CN7788990011");
                    send(a, R.id.proceed);
                }, "customer/recharge"},
                {AddWallet.class, new String[0], (Step) a -> send(a, R.id.verify, R.id.amount, "500"), "customer/upigateway"},
                {ChangePassword.class, new String[0], (Step) a -> send(a, R.id.submit, R.id.oldpass, "Ravi@123", R.id.newpass, "Ravi@456", R.id.conpass, "Ravi@456"),
                        "customer/passwordchange"},
                {Profile.class, new String[0], (Step) a -> send(a, R.id.submit), "customer/updateprofile"},
                {Account.class, new String[0], (Step) a -> pick(a, photo), "customer/updateprofileimg"},
                {Home.class, new String[0], (Step) a -> {
                    // The add-to-cart request comes from HomeViewAll, so the step taps More on the
                    // first home section, follows to that screen and taps add on its first row.
                    click(row(a, R.id.dynamiclistlayout, 0, R.id.btnMore));
                    click(row(follow(a, HomeViewAll.class), R.id.list, 0, R.id.addcart));
                }, "customer/addtocart"},
                {Enquiry.class, new String[]{"type", "buyservice"}, (Step) a -> {
                    ((Spinner) a.findViewById(R.id.brand)).setSelection(1);
                    ((Spinner) a.findViewById(R.id.product)).setSelection(1);
                    // Both spinners are set to their second entry before the form is sent.
                    send(a, R.id.submit, R.id.name, "Ravi Kumar", R.id.mobile, "9876543210", R.id.email, "ravi@example.com", R.id.message, "Repair");
                }, "publicserviceenquiry"},
                {TabLayout.class, new String[]{"flag", "PO"}, (Step) a -> send(frag((AppCompatActivity) a, PayoutRequest.class), R.id.proceed, R.id.amount, "1000"), "customer/payout"},
                {TabLayout.class, new String[]{"flag", "PP"}, (Step) a -> {
                    // Payout and package actions live in fragments of TabLayout, so frag returns
                    // the fragment's view for the step to use.
                    View self = frag((AppCompatActivity) a, PackageSubSelf.class);
                    ((RadioGroup) self.findViewById(R.id.radioGrp)).check(2);
                    send(self, R.id.upgrade);
                }, "customer/packageupgrade"},
                {TabLayout.class, new String[]{"flag", "PP"}, (Step) a -> type(frag((AppCompatActivity) a, PackageSubMem.class).findViewById(R.id.sponsor), "DS100002"), "checkDownlineByMobile"},
        };
        // 503 is used because no screen handles it specially, so only the general error path is
        // tested.
        for (Object[] s : screens) {
            answered(503, s);
            noLoaderUp(s[0] + " " + s[3]);
            assertEquals(s[0] + " " + s[3], ctx.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        }
    }

    /** Signed out: the login dialog's number check and the register dialog's sponsor check close their loader on a server error. */
    @Test
    public void aServerErrorInTheSignInDialogsClosesTheLoader() {
        // Routes are set before any sign-in, so the dialogs below run signed out and hit only
        // these two paths.
        for (String path : new String[]{"customer/mobilevalidate", "checkDownlineByMobile"}) {
            server.route(Apis.API + path, q -> {
                throw new ShopServer.HttpError(503, "Service unavailable");
            });
        }
        ShadowToast.reset();
        loginDialog();
        noLoaderUp("number check");
        assertEquals(ctx.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
        // The register dialog is reached from the login dialog's signup button, after Home's menu
        // opens it.
        click(launch(Home.class).findViewById(R.id.menu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.signup));
        settle();
        // The latest dialog is now the register dialog; it must stay open after the sponsor check
        // fails, with only its loader gone.
        Dialog reg = ShadowDialog.getLatestDialog();
        ShadowToast.reset();
        type(in(reg, R.id.sponsor), "DS100001");
        settle();
        noLoaderUp("sponsor check");
        assertTrue(reg.isShowing());
        assertEquals(ctx.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
    }

    /** A 401 signs the member out and opens Home on a cleared back stack. */
    @Test
    public void aSignOutClearsTheBackStack() throws Exception {
        signIn();
        Uri photo = picked("me.jpg", new byte[]{1, 2, 3});
        Object[][] screens = {
                {Cart.class, new String[0], null, "customer/cartlist"},
                {Category.class, new String[0], null, "ebookcategories"},
                {BBPSScreen.class, BILL, null, "operatorfields"},
                {RechargeReport.class, new String[0], null, "customer/report/recharge"},
                {TabLayout.class, new String[]{"flag", "PP"}, null, "packages"},
                {RechargeScreen.class, new String[]{"tag", "prepaid", "name", "Prepaid"}, (Step) a -> type(a.findViewById(R.id.number), "9876543210"), "operator"},
                {DthScreen.class, DTH, (Step) a -> send(a, R.id.proceed, R.id.number, "1023456789", R.id.amount, "350"), "customer/recharge"},
                {Account.class, new String[0], (Step) a -> pick(a, photo), "customer/updateprofileimg"},
                {UpdateBank.class, new String[0], (Step) a -> send(a, R.id.verify, R.id.holder, "Ravi Kumar", R.id.bank_name, "Canara Bank",
                        R.id.acc_no, "110022003300", R.id.ifsc, "CNRB0001234"), "customer/updatebank"},
                {UpdateKyc.class, new String[0], (Step) a -> send(a, R.id.verify, R.id.aadharno, "123412341234", R.id.panno, "ABCDE1234F"), "customer/updatekyc"},
        };
        // Only these two bits are compared after masking, so other flags on the Home intent do not
        // fail the test.
        int cleared = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        for (Object[] s : screens) {
            // Each 401 signs the member out, so every row signs in again first.
            signIn();
            Activity a = answered(401, s);
            // Home must be started by the screen that got the 401.
            Intent home = shadowOf(a).getNextStartedActivity();
            assertEquals(s[0] + "", Home.class.getName(), home.getComponent().getClassName());
            assertEquals(s[0] + " flags", cleared, home.getFlags() & cleared);
        }
    }

    /** Launches the screen of row s, has the server answer the row's paths with code, takes the row's step and lets it settle. */
    private Activity answered(int code, Object[] s) {
        // Index 3 onward holds the paths; each gets a route that throws the given status, so every
        // request the screen makes to it fails.
        for (int i = 3; i < s.length; i++) {
            server.route(Apis.API + s[i], q -> {
                throw new ShopServer.HttpError(code, "Answered " + code);
            });
        }
        // Clearing toasts before launch makes the latest toast belong to this row's screen.
        ShadowToast.reset();
        Activity a = launch((Class<Activity>) s[0], (String[]) s[1]);
        // Rows without a step are checked right after launch; rows with one settle so the step's
        // request is answered before the checks.
        if (s[2] != null) {
            ((Step) s[2]).take(a);
            settle();
        }
        return a;
    }

    /** Types each (id, text) pair under the activity's window, then taps the button. */
    private static void send(Activity a, int button, Object... pairs) {
        send(a.getWindow().getDecorView(), button, pairs);
    }

    private static void send(View root, int button, Object... pairs) {
        // Pairs alternate an Integer view id and its String text; the casts fail if the order is
        // swapped.
        for (int i = 0; i < pairs.length; i += 2) {
            type(root.findViewById((Integer) pairs[i]), (String) pairs[i + 1]);
        }
        click(root.findViewById(button));
    }

    /** Taps the profile photo and hands back the picked picture. */
    private static void pick(Activity a, Uri photo) {
        click(a.findViewById(R.id.userImg));
        // The result goes back on the intent the tap started for a result, so the screen receives
        // it as the picker's answer with the photo Uri as data.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(photo));
    }

    /** No loader (the dialog showing the loader gif) is left up. */
    private static void noLoaderUp(String what) {
        // Every dialog shown so far is scanned, but a dialog fails the check only while it is
        // still showing and holds a GifImageView, so the open register dialog is allowed.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertFalse(what + " left its loader up", d.isShowing() && d.findViewById(R.id.imageView) instanceof GifImageView);
        }
    }
}
