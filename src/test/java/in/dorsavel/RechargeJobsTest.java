/*
 * Drives each recharge flow end to end against the test server: a test signs in, launches a screen
 * with its extras, types and taps, and follows the screen chain through startedBy, which returns
 * the activity each tap opened. It then checks both what the screens show and what the server
 * kept: the recharge rows in server.db and the balance on the member object that signIn returned.
 * Screens hand data to each other only through intent extras, so each test also asserts on the
 * extras of the intents the screens start.
 */
package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.dorsavel.activity.BBPSScreen;
import in.dorsavel.activity.DthScreen;
import in.dorsavel.activity.HomeRecharge;
import in.dorsavel.activity.Operator;
import in.dorsavel.activity.Plan;
import in.dorsavel.activity.RechargeConfirm;
import in.dorsavel.activity.RechargeReport;
import in.dorsavel.activity.RechargeScreen;
import in.dorsavel.activity.TransactionReceipt;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Jobs 25-29: recharge home, prepaid, DTH, bill payment, recharge report. */
public class RechargeJobsTest extends AppTest {

    /** Job 25: header and wallet cards from the profile, the ten service tiles and where they lead, the report tab. */
    @Test
    public void rechargeHomeShowsWalletsAndRoutesServices() throws Exception {
        signIn();
        HomeRecharge home = launch(HomeRecharge.class);
        String header = texts(home.findViewById(R.id.user_layout));
        // The header takes the member's name and member code from the profile answer, not from
        // anything typed here.
        assertTrue(header, header.contains("Ravi Kumar") && header.contains("DS100001"));
        String wallets = rows(home.findViewById(R.id.wallet_layout));
        // Each wallet card shows its figures as two-decimal strings; 25000.00 is the same main
        // balance the later tests subtract from.
        for (String s : new String[]{"Main Wallet", "25000.00", "1200.00", "Cashback Wallet", "150.00", "2500.00"}) assertTrue(wallets, wallets.contains(s));
        RecyclerView services = home.findViewById(R.id.service_list);
        // Exactly ten tiles; the checks below use positions 0, 1 and 3, so reordering the tiles
        // breaks this test.
        assertEquals(10, services.getAdapter().getItemCount());

        // The prepaid tile opens RechargeScreen directly, while the DTH and bill tiles go through
        // Operator and pass type D or B to choose which operators are listed.
        RechargeScreen prepaid = startedBy(home, item(services, 0).findViewById(R.id.layoutMenu));
        assertEquals("Prepaid", texts(prepaid.findViewById(R.id.title)).trim());
        click(item(services, 1).findViewById(R.id.layoutMenu));
        // getNextStartedActivity takes the intent off the queue, so each click is checked against
        // its own intent and not an earlier one.
        Intent dth = shadowOf(home).getNextStartedActivity();
        assertEquals(Operator.class.getName(), dth.getComponent().getClassName());
        assertEquals("dth", dth.getStringExtra("tag"));
        assertEquals("D", dth.getStringExtra("type"));
        click(item(services, 3).findViewById(R.id.layoutMenu));
        Intent bill = shadowOf(home).getNextStartedActivity();
        assertEquals("electricity", bill.getStringExtra("tag"));
        assertEquals("B", bill.getStringExtra("type"));
        click(home.findViewById(R.id.order));
        assertEquals(RechargeReport.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** Job 26: prepaid: number -> operators -> Plan (typed amount) -> RechargeConfirm -> customer/recharge -> receipt. */
    @Test
    public void prepaidRechargeFromNumberToReceipt() throws Exception {
        JsonObject m = signIn();
        RechargeScreen screen = launch(RechargeScreen.class, "tag", "prepaid", "name", "Prepaid");
        type(screen.findViewById(R.id.number), "9876543210");
        // The operator list is fetched after the number is typed, so the request must settle
        // before the rows are read.
        settle();
        String ops = rows(screen.findViewById(R.id.list));
        assertTrue(ops, ops.contains("Jio") && ops.contains("Airtel") && ops.contains("Vi"));

        // Row 0 is Jio, which the confirmation summary below must name.
        Plan plan = startedBy(screen, item(screen.findViewById(R.id.list), 0));
        assertTrue(texts(plan.getWindow().getDecorView()).contains("9876543210"));
        type(plan.findViewById(R.id.amount), "199");
        RechargeConfirm confirm = startedBy(plan, R.id.amount_proceed);
        String summary = texts(confirm.getWindow().getDecorView());
        assertTrue(summary, summary.contains("Jio") && summary.contains("₹ 199"));

        TransactionReceipt receipt = startedBy(confirm, R.id.proceed);
        // The database starts with no recharges, so row 0 is the one just sent.
        JsonObject r = arr(server.db, "recharges").get(0).getAsJsonObject();
        assertEquals("9876543210", str(r, "mobileno"));
        assertEquals("Jio", str(r, "operator_name"));
        // 25000.00 - 199 = 24801.00; the check reads the member object, so it shows the server
        // debited the wallet.
        assertEquals("24801.00", str(m, "balance"));
        String shown = texts(receipt.getWindow().getDecorView());
        // The receipt must echo the id the server gave the recharge, the amount with two decimals,
        // the pending status and the prepaid tag.
        assertTrue(shown, shown.contains(str(r, "transaction_id")) && shown.contains("₹ 199.00") && shown.contains("pending") && shown.contains("prepaid"));
    }

    /** Job 27: DTH: operator list with search -> DthScreen -> customer/recharge -> receipt. */
    @Test
    public void dthRechargeFromOperatorToReceipt() throws Exception {
        JsonObject m = signIn();
        Operator ops = launch(Operator.class, "tag", "dth", "name", "DTH", "type", "D");
        RecyclerView list = ops.findViewById(R.id.list);
        // Both DTH operators are listed before the search; typing "tata" filters them on the
        // phone, leaving a single row.
        assertEquals(2, list.getAdapter().getItemCount());
        type(ops.findViewById(R.id.operatorsearch), "tata");
        assertEquals("Tata Play\n", rows(list));

        // After the filter, position 0 is Tata Play, which the stored operator_name confirms.
        DthScreen dth = startedBy(ops, item(list, 0));
        type(dth.findViewById(R.id.number), "1023456789");
        type(dth.findViewById(R.id.amount), "350");
        TransactionReceipt receipt = startedBy(dth, R.id.proceed);
        JsonObject r = arr(server.db, "recharges").get(0).getAsJsonObject();
        assertEquals("1023456789", str(r, "mobileno"));
        assertEquals("Tata Play", str(r, "operator_name"));
        // 25000.00 - 350 = 24650.00.
        assertEquals("24650.00", str(m, "balance"));
        String shown = texts(receipt.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Tata Play") && shown.contains("₹ 350.00") && shown.contains("dth"));
    }

    /** Job 28: bill payment: the form is built from operatorfields; the subscriber field and the amount are sent; receipt. */
    @Test
    public void billPaymentFormFromOperatorFieldsToReceipt() throws Exception {
        JsonObject m = signIn();
        Operator ops = launch(Operator.class, "tag", "electricity", "name", "Electricity", "type", "B");
        // Position 1 of the electricity list is BESCOM, whose operatorfields build three inputs.
        BBPSScreen bbps = startedBy(ops, item(ops.findViewById(R.id.list), 1)); // BESCOM
        LinearLayout form = bbps.findViewById(R.id.mainlayout);
        assertEquals(3, form.getChildCount());
        String[] values = {"CN7788990011", "BU-452", "1200"};
        for (int i = 0; i < 3; i++) type((EditText) form.getChildAt(i), values[i]);
        // The last input is the amount; its hint comes from the field data, not from a layout.
        assertEquals("Enter Amount", ((EditText) form.getChildAt(2)).getHint().toString());

        TransactionReceipt receipt = startedBy(bbps, R.id.proceed);
        JsonObject r = arr(server.db, "recharges").get(0).getAsJsonObject();
        // The first field's value is stored as mobileno, and 25000.00 - 1200 = 23800.00.
        assertEquals("CN7788990011", str(r, "mobileno"));
        assertEquals("BESCOM", str(r, "operator_name"));
        assertEquals("23800.00", str(m, "balance"));
        String shown = texts(receipt.getWindow().getDecorView());
        assertTrue(shown, shown.contains("CN7788990011") && shown.contains("₹ 1200.00"));
    }

    /** Job 29: the recharge report lists the member's recharges with operator, number, amount, status and date. */
    @Test
    public void rechargeReportListsRecharges() throws Exception {
        signIn();
        // The recharge is posted straight to the API rather than through the screens; operatorId 2
        // appears in the report as Airtel.
        post("api/v1/customer/recharge", "operatorId=2&mobile=9123456780&amount=249");
        RechargeReport report = launch(RechargeReport.class);
        String shown = rows(report.findViewById(R.id.list));
        // The expected date is formatted with Locale.US so its digits match the report's
        // default-locale output.
        assertTrue(shown, shown.contains("Airtel , 9123456780 of ₹249.00") && shown.contains("pending")
                && shown.contains(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(new Date())));
        // on a phone set to Persian, whose dates are written in its own digits, the range still reaches the server
        Locale was = Locale.getDefault();
        Locale.setDefault(new Locale("fa"));
        try {
            assertTrue(rows(launch(RechargeReport.class).findViewById(R.id.list)).contains("9123456780"));
        } finally {
            // Restoring in finally keeps later tests on the original locale even when the
            // assertion fails.
            Locale.setDefault(was);
        }
    }
}
