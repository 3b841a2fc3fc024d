/*
 * Drives the account screens end to end under Robolectric: each test launches an activity or opens
 * a dialog, types into views, clicks, and calls settle() after actions that reach the server
 * before it asserts. Outcomes are checked on three sides: what server recorded, what Utils
 * reports, and what the UI did, such as toasts, dialogs shown or dismissed, and the next started
 * activity. Dialogs are reached through dialog(), which yields the most recently shown one, so a
 * test grabs each dialog reference right after the click that opens it and before anything newer
 * appears.
 */
package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;

import in.dorsavel.activity.Account;
import in.dorsavel.activity.ChangePassword;
import in.dorsavel.activity.ContactUs;
import in.dorsavel.activity.Home;
import in.dorsavel.activity.Menu;
import in.dorsavel.activity.Profile;
import in.dorsavel.activity.Support;
import in.dorsavel.activity.UpdateBank;
import in.dorsavel.activity.UpdateKyc;
import in.dorsavel.activity.WebActivity;
import in.dorsavel.shopserver.ShopServer;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/** The sign-in and account jobs (PROJECT.md 1-11), each run the way a user runs it. */
public class AccountJobsTest extends AppTest {

    /**
     * Returns whichever dialog was shown most recently, so its answer changes each time another
     * dialog opens.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The login dialog with Ravi's number typed and checked: its sign-in options are shown. */
    private Dialog loginDialogWithRavisNumber() {
        Dialog login = loginDialog();
        // Failing here points at the login setup itself instead of at a later sign-in step.
        assertEquals(View.VISIBLE, in(login, R.id.login_option_layout).getVisibility());
        return login;
    }

    private boolean loginBroadcastSent() {
        // Checks every broadcast sent through the application for action login carrying type S;
        // any match counts, so more than one such broadcast also passes.
        return shadowOf((Application) ctx).getBroadcastIntents().stream()
                .anyMatch(i -> "login".equals(i.getAction()) && "S".equals(i.getStringExtra("type")));
    }

    @Test
    public void job1_signInWithPassword_savesTokenAndProfileAndBroadcastsLogin() {
        Dialog login = loginDialogWithRavisNumber();
        click(in(login, R.id.password));
        // Taken right after the click, before anything else opens, so this is the password dialog
        // and not a later one.
        Dialog pass = dialog();
        type(in(pass, R.id.pass), "Ravi@123");
        click(in(pass, R.id.submit));
        // The checks below read results of the sign-in request, so settle() must run first.
        settle();
        // The stored token carries the Bearer prefix and one space before the member's raw token,
        // exactly as built here.
        assertEquals("Bearer " + str(ravi(), "token"), Utils.getToken(ctx));
        assertEquals("Ravi Kumar", Utils.getUserData(ctx).get("name"));
        assertEquals("DS100001", Utils.getUserData(ctx).get("user_code"));
        assertEquals("25000.00", Utils.getUserData(ctx).get("balance"));
        assertTrue(loginBroadcastSent());
        // Both the login dialog and the password dialog must close on success, not only the one
        // that was submitted.
        assertFalse(login.isShowing() || pass.isShowing());
    }

    @Test
    public void job1_signInWritesNoPasswordOrTokenToTheLog() {
        // Collects every message published to the okhttp3.OkHttpClient java.util.logging logger
        // while sign-in runs.
        Logger http = Logger.getLogger("okhttp3.OkHttpClient");
        StringBuilder log = new StringBuilder();
        Handler h = new Handler() {
            @Override public void publish(LogRecord r) { log.append(r.getMessage()).append('\n'); }
            @Override public void flush() { }
            @Override public void close() { }
        };
        http.addHandler(h);
        try {
            Dialog login = loginDialogWithRavisNumber();
            click(in(login, R.id.password));
            type(in(dialog(), R.id.pass), "Ravi@123");
            click(in(dialog(), R.id.submit));
            settle();
        } finally {
            // Removed in finally so the handler never stays attached after this test, even when a
            // sign-in step throws.
            http.removeHandler(h);
        }
        // Requires the login URL to appear first; without it an empty log would pass the
        // no-secrets check below while proving nothing.
        assertTrue(log.toString(), log.toString().contains("customer/login"));
        // Neither the typed password nor the member's token may appear in any captured line.
        assertFalse(log.toString(), log.toString().contains("Ravi@123") || log.toString().contains(str(ravi(), "token")));
    }

    @Test
    public void job2_signInWithOtp_showsTimerThenVerifiesAndLoadsProfile() {
        Dialog login = loginDialogWithRavisNumber();
        click(in(login, R.id.otp));
        settle();
        Dialog otp = dialog();
        assertEquals("Code has been send to 9876543210", ((TextView) in(otp, R.id.number_msg)).getText().toString());
        // Right after the code is sent, the countdown is visible and the resend button starts
        // disabled.
        assertEquals(View.VISIBLE, in(otp, R.id.timer).getVisibility());
        assertFalse(in(otp, R.id.resendotp).isEnabled());
        // The expected code is read back from server rather than fixed in the test, so it matches
        // whatever code was issued.
        type(in(otp, R.id.otp), server.db.getAsJsonObject("otps").get("9876543210").getAsString());
        click(in(otp, R.id.submit));
        settle();
        assertEquals("Bearer " + str(ravi(), "token"), Utils.getToken(ctx));
        assertEquals("9876543210", Utils.getUserData(ctx).get("mobile"));
        assertTrue(loginBroadcastSent());
        assertFalse(otp.isShowing());
    }

    @Test
    public void job3_register_statesSponsorNameAndNewMemberThenLoginDialog() {
        Home home = launch(Home.class);
        click(home.findViewById(R.id.menu));
        click(in(dialog(), R.id.signup));
        settle();
        Dialog reg = dialog();
        Spinner state = in(reg, R.id.state);
        // The spinner must hold one entry per state returned, with no extra rows.
        assertEquals(arr(server.db, "states").size(), state.getAdapter().getCount());
        state.setSelection(1);
        // Idling the main looper lets work queued by the selection run before the sponsor code is
        // typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(in(reg, R.id.sponsor), "DS100001");
        settle();
        // Typing the sponsor code alone fills in the sponsor's name; no button is pressed.
        assertEquals("Ravi Kumar", ((TextView) in(reg, R.id.sponsername)).getText().toString());
        String[][] fields = {{"name", "Asha Rao"}, {"mobile", "9000000001"}, {"email", "asha@mail.example"}, {"pass", "Asha@123"},
                {"con_pass", "Asha@123"}, {"pincode", "560001"}, {"address", "4 Park Street"}};
        // Each view is found by its resource id name, so the first column must match the layout's
        // id names exactly; getIdentifier returns 0 for a name that does not exist.
        for (String[] f : fields) type(in(reg, ctx.getResources().getIdentifier(f[0], "id", ctx.getPackageName())), f[1]);
        click(in(reg, R.id.submit));
        settle();
        // The newest member is the last element of members, so this reads the registration just
        // submitted.
        JsonObject m = arr(server.db, "members").get(arr(server.db, "members").size() - 1).getAsJsonObject();
        assertEquals("9000000001", str(m, "mobile"));
        assertEquals("DS100001", str(m, "sponsor_code"));
        // Spinner position 1 maps to element 1 of states, so the saved state must be that
        // element's name.
        assertEquals(str(arr(server.db, "states").get(1), "name"), str(m, "state"));
        assertFalse(reg.isShowing());
        assertNotNull(in(dialog(), R.id.login_option_layout));
        // This is the same single-space token that logout leaves in job5, so registering does not
        // sign the new member in.
        assertEquals(" ", Utils.getToken(ctx));
    }

    @Test
    public void job3_sponsorTypedWhileStatesLoad_leavesNoLoaderUp() {
        CountDownLatch typed = new CountDownLatch(1);
        server.route("api/v1/states", q -> {
            typed.await(); // the state list is still loading when the sponsor code is typed
            return ShopServer.ok(arr(server.db, "states"));
        });
        click(launch(Home.class).findViewById(R.id.menu));
        click(in(dialog(), R.id.signup));
        Dialog reg = dialog();
        type(in(reg, R.id.sponsor), "DS100001");
        // Releasing the held states answer only now makes both requests overlap before settle()
        // runs.
        typed.countDown();
        settle();
        assertEquals("Ravi Kumar", ((TextView) in(reg, R.id.sponsername)).getText().toString());
        // Only the registration dialog may still be showing; any leftover loader from the
        // overlapping requests would make this list longer.
        assertEquals(Arrays.asList(reg), ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList()));
    }

    @Test
    public void job4_forgotPassword_setsNewPasswordThenLoginDialog() {
        Home home = launch(Home.class);
        // Opened straight through Utils rather than from the menu, so only the forgot-password
        // flow itself is exercised.
        Utils.ForgetPasswordDialog(home);
        Dialog forgot = dialog();
        type(in(forgot, R.id.mobile), "9876543210");
        click(in(forgot, R.id.submit));
        settle();
        // The stored password must differ from the old one; its new value is not known to the
        // test.
        assertFalse("Ravi@123".equals(str(ravi(), "password")));
        assertEquals("A new password has been sent to your mobile number", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isShowing());
        // After the forgot dialog closes, the newest dialog must be a showing login dialog,
        // recognised by its option layout.
        assertTrue(dialog().isShowing());
        assertNotNull(in(dialog(), R.id.login_option_layout));
    }

    @Test
    public void job5_logoutFromMenu_clearsPrefsAndCartThenHome() {
        signIn();
        CartDBHelper db = new CartDBHelper(ctx);
        // A cart row is added first so that a zero count afterwards proves logout cleared the cart
        // rather than finding it already empty.
        db.insert("1", "1 kg", "kg", "2");
        db.close();
        Menu menu = launch(Menu.class);
        click(menu.findViewById(R.id.logout));
        // The logout button only asks for confirmation; clearing takes effect on yes, and the
        // checks below run without settle().
        click(in(dialog(), R.id.yes));
        assertEquals(" ", Utils.getToken(ctx));
        // After logout, stored user fields read back as empty strings while the token reads as a
        // single space.
        assertEquals("", Utils.getUserData(ctx).get("name"));
        assertEquals(0, new CartDBHelper(ctx).getCartCount());
        assertEquals(Home.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // The menu finishes itself after starting Home.
        assertTrue(menu.isFinishing());
    }

    @Test
    public void job6_accountShowsProfileAndUploadsPickedPhoto() throws Exception {
        signIn();
        Account acc = launch(Account.class);
        String shown = texts(acc.getWindow().getDecorView());
        assertTrue(shown.contains("Ravi Kumar") && shown.contains("DS100001") && shown.contains("9876543210"));
        click(acc.findViewById(R.id.userImg));
        // The photo tap must open the system image picker with ACTION_PICK_IMAGES; the started
        // intent is captured so it can be answered.
        ShadowActivity.IntentForResult picker = shadowOf(acc).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        // The bytes need not be a real image: the check only compares the stored upload size with
        // their length, 26 bytes here.
        byte[] jpeg = "fake-jpeg-bytes-of-a-photo".getBytes();
        // Feeds the picker result back as if the user chose a file, with its uri in the result
        // intent's data.
        shadowOf(acc).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked("me.jpg", jpeg)));
        settle();
        // Matching sizes show the picked content reached the server with its full length.
        assertEquals(jpeg.length, ravi().get("profileimg_size").getAsInt());
        assertEquals("Profile image updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Home.class.getName(), shadowOf(acc).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job7_editProfile_savesNameEmailAddress() {
        signIn();
        Profile p = launch(Profile.class);
        // The form opens prefilled with the saved name before anything is typed.
        assertEquals("Ravi Kumar", ((EditText) p.findViewById(R.id.name)).getText().toString());
        type(p.findViewById(R.id.name), "Ravi K Sharma");
        type(p.findViewById(R.id.email), "ravi.k@mail.example");
        type(p.findViewById(R.id.address), "22 Lake Road");
        click(p.findViewById(R.id.submit));
        settle();
        assertEquals("Ravi K Sharma", str(ravi(), "name"));
        assertEquals("ravi.k@mail.example", str(ravi(), "email"));
        assertEquals("22 Lake Road", str(ravi(), "address"));
        assertEquals("Profile updated successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(Home.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job8_updateKyc_sendsPanAndAadhaar_lockedWhenApproved() {
        signIn();
        UpdateKyc k = launch(UpdateKyc.class);
        type(k.findViewById(R.id.aadharno), "123412341234");
        type(k.findViewById(R.id.panno), "ABCDE1234F");
        click(k.findViewById(R.id.verify));
        settle();
        assertEquals("ABCDE1234F", str(ravi(), "pan_no"));
        // A fresh submission leaves kyc_status at P on the server.
        assertEquals("P", str(ravi(), "kyc_status"));
        assertEquals(Home.class.getName(), shadowOf(k).getNextStartedActivity().getComponent().getClassName());

        // Only the local kyc_status preference is set to A; the server is not told, so the lock
        // below must come from the stored preference.
        ctx.getSharedPreferences(Utils.pref, 0).edit().putString("kyc_status", "A").commit();
        UpdateKyc locked = launch(UpdateKyc.class);
        long before = server.requestCount();
        type(locked.findViewById(R.id.panno), "ZZZZZ9999Z");
        click(locked.findViewById(R.id.verify));
        settle();
        // An unchanged request count proves the locked screen sent nothing before showing the
        // contact_admin toast.
        assertEquals(before, server.requestCount());
        assertEquals(ctx.getString(R.string.contact_admin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job9_updateBank_sendsDetails_lockedWhenApproved() {
        signIn();
        UpdateBank b = launch(UpdateBank.class);
        type(b.findViewById(R.id.holder), "Ravi Kumar");
        type(b.findViewById(R.id.bank_name), "Canara Bank");
        type(b.findViewById(R.id.acc_no), "110022003300");
        type(b.findViewById(R.id.ifsc), "CNRB0001234");
        click(b.findViewById(R.id.verify));
        settle();
        assertEquals("Canara Bank", str(ravi(), "bankname"));
        assertEquals("110022003300", str(ravi(), "ac_number"));
        assertEquals("P", str(ravi(), "bank_status"));
        assertEquals("Bank details submitted for verification", ShadowToast.getTextOfLatestToast());
        Intent home = shadowOf(b).getNextStartedActivity();
        assertEquals(Home.class.getName(), home.getComponent().getClassName());
        assertClearedStack(home);

        ctx.getSharedPreferences(Utils.pref, 0).edit().putString("bank_status", "A").commit();
        UpdateBank locked = launch(UpdateBank.class);
        long before = server.requestCount();
        // Verify is pressed with every field empty, yet the contact_admin toast appears, so the
        // approved check runs before any field validation.
        click(locked.findViewById(R.id.verify));
        settle();
        assertEquals(before, server.requestCount());
        assertEquals(ctx.getString(R.string.contact_admin), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void job10_changePassword_newPasswordSignsIn() {
        signIn();
        ChangePassword c = launch(ChangePassword.class);
        type(c.findViewById(R.id.oldpass), "Ravi@123");
        type(c.findViewById(R.id.newpass), "Ravi@456");
        type(c.findViewById(R.id.conpass), "Ravi@456");
        click(c.findViewById(R.id.submit));
        settle();
        assertEquals("Ravi@456", str(ravi(), "password"));
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // Success closes the screen rather than staying open.
        assertTrue(c.isFinishing());
    }

    @Test
    public void job11_menu_balancesBadgeTogglesAndLinks() {
        signIn();
        // The cart count is set to 3 before launch, so the badge must pick it up when the menu
        // opens.
        Utils.setCartCount(ctx, "3");
        Menu menu = launch(Menu.class);
        String shown = texts(menu.getWindow().getDecorView());
        // Each value is checked on its own, with the value as the failure message, so a miss names
        // what was absent.
        for (String s : new String[]{"Ravi Kumar", "9876543210", "25000.00", "150.00", "1200.00", "2500.00"}) assertTrue(s, shown.contains(s));
        TextView badge = menu.findViewById(R.id.cartcount);
        assertEquals("3", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
        // The prior visibility is captured so the check holds whether the details start shown or
        // hidden; one click must flip it.
        int was = menu.findViewById(R.id.account_details).getVisibility();
        click(menu.findViewById(R.id.account_settings));
        assertEquals(was == View.VISIBLE ? View.GONE : View.VISIBLE, menu.findViewById(R.id.account_details).getVisibility());
        // Each row gives the view to click, the expected path after the server base URL, and the
        // flag extra; terms and refund share a path, so only the flag tells them apart.
        Object[][] links = {{R.id.about, "aboutus", "A"}, {R.id.terms, "terms-and-conditions", "T"},
                {R.id.privacy, "privacy-policy", "P"}, {R.id.refund, "terms-and-conditions", "R"}};
        for (Object[] l : links) {
            click(menu.findViewById((Integer) l[0]));
            Intent web = shadowOf(menu).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(server.baseUrl() + l[1], web.getStringExtra("url"));
            assertEquals(l[2], web.getStringExtra("flag"));
        }
        click(menu.findViewById(R.id.refer));
        Intent share = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share is wrapped in a chooser whose inner intent is a plain ACTION_SEND.
        assertEquals(Intent.ACTION_SEND, ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        click(menu.findViewById(R.id.rate));
        assertEquals("https://play.google.com/store/apps/details?id=in.dorsavel", shadowOf(menu).getNextStartedActivity().getDataString());
        click(menu.findViewById(R.id.help));
        assertEquals(Support.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        click(menu.findViewById(R.id.contact));
        assertEquals(ContactUs.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void job11_infoPageSupportFormAndContactUs() {
        signIn();
        Menu menu = launch(Menu.class);
        click(menu.findViewById(R.id.privacy));
        // getNextStartedActivity only records the intent, so the WebActivity is built and set up
        // from it here to check what it really shows.
        WebActivity web = org.robolectric.Robolectric.buildActivity(WebActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals(ctx.getString(R.string.privacy), ((TextView) web.findViewById(R.id.title)).getText().toString());
        // The WebView shadow reports the URL it was told to load, confirming the privacy path
        // reaches the page.
        assertEquals(server.baseUrl() + "privacy-policy", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        Support sup = launch(Support.class);
        type(sup.findViewById(R.id.name), "Ravi Kumar");
        type(sup.findViewById(R.id.mobile), "9876543210");
        type(sup.findViewById(R.id.email), "ravi@mail.example");
        type(sup.findViewById(R.id.message), "My order has not arrived");
        click(sup.findViewById(R.id.submit));
        settle();
        JsonObject msg = arr(server.db, "support_messages").get(0).getAsJsonObject();
        // The first stored support message must carry member id 1 and the typed text, compared as
        // a pair.
        assertEquals(Arrays.asList("1", "My order has not arrived"), Arrays.asList(str(msg, "member_id"), str(msg, "message")));
        assertTrue(sup.isFinishing());

        String contact = texts(launch(ContactUs.class).getWindow().getDecorView());
        JsonObject cfg = server.db.getAsJsonObject("webconfig");
        // Each of address, phone and email from webconfig must appear on the contact screen, with
        // the key as the failure message.
        for (String k : new String[]{"address", "phone", "email"}) assertTrue(k, contact.contains(str(cfg, k)));
    }
}
