/*
 * Robolectric tests, run against AppTest's per-test shop server, check how the account screens
 * handle answers other than success. They also check that field checks stop a request before it is
 * sent, and what the Utils formatters return for given inputs. Each test drives screens through
 * AppTest's helpers, then compares toasts, field errors, stored prefs, the server's request count
 * and the server's own member record. Tests that need a user already signed in call signIn first;
 * those that test the login flow open Home's login dialog instead.
 */
package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import in.dorsavel.activity.ChangePassword;
import in.dorsavel.activity.Support;
import in.dorsavel.activity.UpdateBank;
import in.dorsavel.activity.UpdateKyc;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.Utils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

/** Rules of the account screens: server answers other than success, field checks, formatters and the slips. */
public class AccountRulesTest extends AppTest {

    /**
     * Returns the field's error as a String, or null when none is set, so tests compare plain
     * strings with the resource text.
     */
    private static String error(EditText e) {
        return e.getError() == null ? null : e.getError().toString();
    }

    /**
     * Fills old, new and confirm in that order, taps submit and settles, so any request and its
     * answer are handled before the caller asserts; the activity is returned so callers can check
     * whether it finished.
     */
    private ChangePassword changePassword(String old, String nw, String con) {
        ChangePassword c = launch(ChangePassword.class);
        type(c.findViewById(R.id.oldpass), old);
        type(c.findViewById(R.id.newpass), nw);
        type(c.findViewById(R.id.conpass), con);
        click(c.findViewById(R.id.submit));
        settle();
        return c;
    }

    @Test
    public void changePassword_401SignsOut_400ShowsNoData() {
        signIn();
        // signIn put the fresh token in the prefs; overwriting it only on the server record makes
        // the app send a token the server no longer holds.
        ravi().addProperty("token", "expired");
        ChangePassword c = changePassword("Ravi@123", "Ravi@456", "Ravi@456");
        assertEquals(ctx.getString(R.string.unauthuser), ShadowToast.getTextOfLatestToast());
        // Signed out, the prefs give back a single space for the token and an empty name.
        assertEquals(" ", Utils.getToken(ctx));
        assertEquals("", Utils.getUserData(ctx).get("name"));
        assertFalse(c.isFinishing());

        // Signs in afresh, since the first half cleared the token and profile.
        signIn();
        Apis.BASEURL = server.baseUrl() + "gone/"; // every path unknown: the server answers 400
        changePassword("Ravi@123", "Ravi@456", "Ravi@456");
        assertEquals(ctx.getString(R.string.nodata), ShadowToast.getTextOfLatestToast());
        // The failed request leaves the stored profile and the server's password as they were.
        assertEquals("Ravi Kumar", Utils.getUserData(ctx).get("name"));
        assertEquals("Ravi@123", str(ravi(), "password"));
    }

    @Test
    public void businessFailure_showsMessageAndChangesNothing() {
        // deepCopy snapshots the member, because signIn returns the live record the server keeps,
        // which would always equal itself.
        JsonObject before = signIn().deepCopy();
        ChangePassword c = changePassword("Wrong@1", "Ravi@456", "Ravi@456");
        assertEquals("Old password is incorrect", ShadowToast.getTextOfLatestToast());
        assertFalse(c.isFinishing());
        assertEquals(before, ravi());

        // Clears the prefs so the sign-in below starts with no stored token.
        Utils.removePref(ctx);
        Dialog login = loginDialog();
        // The password button opens a second dialog, which getLatestDialog then returns.
        click(in(login, R.id.password));
        Dialog pass = ShadowDialog.getLatestDialog();
        type(in(pass, R.id.pass), "Wrong@1");
        click(in(pass, R.id.submit));
        settle();
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        // A wrong password stores no token and leaves the password dialog up for another try.
        assertEquals(" ", Utils.getToken(ctx));
        assertTrue(pass.isShowing());
    }

    @Test
    public void signInDialogs_fieldChecksSendNothing() {
        Dialog login = loginDialog();
        click(in(login, R.id.password));
        Dialog pass = ShadowDialog.getLatestDialog();
        // Taken before either empty submit; settling only after both means a request from either
        // would have changed the count.
        long n = server.requestCount();
        click(in(pass, R.id.submit));
        assertEquals(ctx.getString(R.string.error_field_required_pass), error(in(pass, R.id.pass)));

        pass.dismiss();
        // The forgot-password dialog is opened straight through Utils, with the login dialog's
        // context.
        Utils.ForgetPasswordDialog(login.getContext());
        Dialog forgot = ShadowDialog.getLatestDialog();
        click(in(forgot, R.id.submit));
        assertEquals(ctx.getString(R.string.error_field_required_mobile), error(in(forgot, R.id.mobile)));
        settle();
        assertEquals(n, server.requestCount());

        // The forgot dialog's login link leads to a dialog whose sign-up link opens registration.
        click(in(forgot, R.id.login));
        click(in(ShadowDialog.getLatestDialog(), R.id.signup));
        settle();
        Dialog reg = ShadowDialog.getLatestDialog();
        // Recounted after registration has opened and settled, so only the submit is measured.
        n = server.requestCount();
        type(in(reg, R.id.name), "Asha Rao");
        click(in(reg, R.id.submit)); // sponsor, the first field, left empty
        settle();
        assertEquals(ctx.getString(R.string.error_field_required_sponsor), error(in(reg, R.id.sponsor)));
        assertEquals(n, server.requestCount());
        // The members list keeps its seeded size: no one was registered.
        assertEquals(2, arr(server.db, "members").size());
    }

    @Test
    public void accountForms_fieldChecksSendNothing() {
        signIn();
        JsonObject before = ravi().deepCopy();
        // Counted before any screen opens, so the final check also covers requests the four
        // screens could make when launched, not just on submit.
        long n = server.requestCount();
        UpdateKyc kyc = launch(UpdateKyc.class);
        // Nine characters, one fewer than the PAN used in the slip test; the check answers with
        // pan_error.
        type(kyc.findViewById(R.id.panno), "ABCDE1234");
        click(kyc.findViewById(R.id.verify));
        assertEquals(ctx.getString(R.string.pan_error), error(kyc.findViewById(R.id.panno)));

        UpdateBank bank = launch(UpdateBank.class);
        type(bank.findViewById(R.id.holder), "Ravi Kumar");
        type(bank.findViewById(R.id.bank_name), "Canara Bank");
        type(bank.findViewById(R.id.acc_no), "110022003300");
        // Emptied explicitly, since signIn stored an ifsc the screen may have filled in.
        type(bank.findViewById(R.id.ifsc), "");
        click(bank.findViewById(R.id.verify));
        assertEquals(ctx.getString(R.string.error_field_required_ifsc), error(bank.findViewById(R.id.ifsc)));

        // New and confirm differ; the mismatch comes as a toast rather than a field error, and the
        // screen stays open.
        Activity pw = changePassword("Ravi@123", "Ravi@456", "Ravi@789");
        assertEquals(ctx.getString(R.string.pass_not_match), ShadowToast.getTextOfLatestToast());
        assertFalse(pw.isFinishing());

        Support sup = launch(Support.class);
        type(sup.findViewById(R.id.name), "Ravi Kumar");
        type(sup.findViewById(R.id.mobile), "9876543210");
        type(sup.findViewById(R.id.email), "ravi@mail.example");
        click(sup.findViewById(R.id.submit));
        // Support's message error is a literal, not a resource.
        assertEquals("Please enter your message", error(sup.findViewById(R.id.message)));
        // One settle covers all four submits before the count and record are compared.
        settle();
        assertEquals(n, server.requestCount());
        assertEquals(before, ravi());
    }

    @Test
    public void getRounfoff_documentedCases() {
        // Each pair is input, expected: trailing zeros drop, three decimals round to two, a
        // trailing dot or a non-digit after the dot gives 0, and text with no dot returns
        // unchanged.
        String[][] cases = {{"12.00", "12"}, {"12.0", "12"}, {"12", "12"}, {"12.346", "12.35"}, {"12.50", "12.5"},
                {"12.", "0"}, {"abc", "abc"}, {"1.x", "0"}};
        // The input doubles as the failure message, so a failing case names itself.
        for (String[] c : cases) assertEquals(c[0], c[1], Utils.getRounfoff(c[0]));
        assertEquals("0", Utils.getRounfoff(null));
    }

    @Test
    public void dateFormatters_documentedCases() {
        TimeZone was = TimeZone.getDefault();
        // The formatters' results depend on the default zone, here five and a half hours ahead of
        // UTC; finally restores the old zone for later tests.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
        try {
            assertEquals("05/03/2024", Utils.dateFormat1("2024-03-05"));
            assertEquals("05/03/2024", Utils.dateFormat1("2024-03-05 10:20:30"));
            // A time with no zone is read as UTC: 20:00 plus 5:30 is 01:30 on the 6th.
            assertEquals("06/03/2024", Utils.dateFormat2("2024-03-05T20:00:00"));
            assertEquals("05/03/2024", Utils.dateFormat2("2024-03-05T10:00:00.000000Z"));
            // 18:30 plus 5:30 wraps to 00:00; below, 10:05 plus 5:30 gives 15:35.
            assertEquals("00:00", Utils.timeFormat("2024-03-05T18:30:00"));
            assertEquals("15:35", Utils.timeFormat("2024-03-05T10:05:00"));
            assertEquals("2024", Utils.dateFormatYear("2024-03-05"));
            assertEquals("05", Utils.dateFormatDate("2024-03-05"));
            // Empty, day-first and null input each give an empty string from all three formatters.
            for (String bad : new String[]{"", "05/03/2024", null}) {
                assertEquals("", Utils.dateFormat1(bad));
                assertEquals("", Utils.dateFormat2(bad));
                assertEquals("", Utils.timeFormat(bad));
            }
        } finally {
            TimeZone.setDefault(was);
        }
    }

    @Test
    public void slip12_updateKycShowsStoredPan() {
        // Set before signIn, which copies pan_no and adhar_no into the stored profile.
        ravi().addProperty("pan_no", "ABCDE1234F");
        ravi().addProperty("adhar_no", "123412341234");
        signIn();
        UpdateKyc kyc = launch(UpdateKyc.class);
        assertEquals("ABCDE1234F", ((TextView) kyc.findViewById(R.id.panno)).getText().toString());
        assertEquals("123412341234", ((TextView) kyc.findViewById(R.id.aadharno)).getText().toString());
    }

    @Test
    public void slip13_signInStoresProfileBankname_andSetTokenPersists() {
        // Set on the server before signing in through the dialogs, so the stored bankname must
        // come from the server's answer.
        ravi().addProperty("bankname", "Canara Bank");
        Dialog login = loginDialog();
        click(in(login, R.id.password));
        Dialog pass = ShadowDialog.getLatestDialog();
        type(in(pass, R.id.pass), "Ravi@123");
        click(in(pass, R.id.submit));
        settle();
        assertEquals("Canara Bank", Utils.getUserData(ctx).get("bankname"));
        assertEquals("Canara Bank", ((TextView) launch(UpdateBank.class).findViewById(R.id.bank_name)).getText().toString());

        // setToken stores token and type apart; getToken joins them with a space.
        Utils.setToken(ctx, "tok-123", "Bearer");
        assertEquals("Bearer tok-123", Utils.getToken(ctx));
        // Mode 0 is MODE_PRIVATE; reading the raw prefs shows the two keys setToken writes.
        android.content.SharedPreferences p = ctx.getSharedPreferences(Utils.pref, 0);
        assertEquals("tok-123", p.getString("token", null));
        assertEquals("Bearer", p.getString("token_type", null));
    }
}
