package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.dorsavel.activity.AddressSelection;
import in.dorsavel.activity.BBPSScreen;
import in.dorsavel.activity.Cart;
import in.dorsavel.activity.DthScreen;
import in.dorsavel.activity.Home;
import in.dorsavel.activity.HomeRecharge;
import in.dorsavel.activity.Operator;
import in.dorsavel.activity.OrderConfirmation;
import in.dorsavel.activity.Payment;
import in.dorsavel.activity.RechargeConfirm;
import in.dorsavel.shopserver.ShopServer;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** Rules of the checkout and recharge screens, and the issue-8 slips in that area. */
public class OrderRechargeRulesTest extends AppTest {

    /** An amount above the wallet balance sends nothing and shows wallet_error, on all three recharge screens. */
    @Test
    public void rechargeAboveTheWalletBalanceSendsNothing() {
        JsonObject m = signIn(); // balance 25000.00
        Activity[] screens = rechargeOnAllThree("25000.50", "30000", "99999", ctx.getString(R.string.wallet_error));
        assertEquals(0, arr(server.db, "recharges").size());
        assertEquals("25000.00", str(m, "balance"));
        for (Activity a : screens) assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Issue 10: a DTH recharge without the subscriber id sends nothing. */
    @Test
    public void otherForms_fieldChecksSendNothing() {
        signIn();
        DthScreen dth = launch(DthScreen.class, "number", "", "opcode", "4", "operator", "Tata Play", "mplan", "1",
                "operatorimage", "uploads/operator/tata-play.png", "tag", "dth", "mofus", "0");
        type(dth.findViewById(R.id.amount), "300");
        sendsNothing(dth.findViewById(R.id.proceed));
        assertEquals(ctx.getString(R.string.dth_number_error), String.valueOf(((EditText) dth.findViewById(R.id.number)).getError()));
        assertNull(shadowOf(dth).getNextStartedActivity());
    }

    /** Slip 7: Payment's start-up requests run on three threads; each keeps its own Call, so every part arrives. */
    @Test
    public void paymentKeepsEachRequestsCallLocal() throws Exception {
        for (Field f : Payment.class.getDeclaredFields()) assertTrue("shared Call field " + f.getName(), f.getType() != retrofit2.Call.class);
        signIn();
        cartRow("5", "7", 1);
        Cart cart = launch(Cart.class);
        for (int round = 0; round < 3; round++) {
            Payment pay = startedBy(cart, R.id.submit);
            assertTrue(texts(pay.findViewById(R.id.shippingaddress)).contains("12 MG Road"));               // GA
            assertTrue(rows(pay.findViewById(R.id.cartlist)).contains("PureGlow Face Wash"));              // GC
            String prices = rows(pay.findViewById(R.id.pricelist));
            assertTrue(prices, prices.contains("Delivery Charge") && prices.contains("₹ 40"));             // ZC
        }
    }

    /** Slip 11: the address chosen in AddressSelection is the one shipped to, and OrderConfirmation lists the cart it gets. */
    @Test
    public void paymentShipsToTheChosenAddressAndConfirmationListsTheCart() throws Exception {
        signIn();
        JsonObject office = new JsonObject(); // newer, so the server lists it first (Payment's default)
        for (String[] kv : new String[][]{{"id", "2"}, {"member_id", "1"}, {"name", "Ravi Office"}, {"mobile_no", "9876543210"}, {"country", "India"},
                {"state", "Maharashtra"}, {"city", "Mumbai"}, {"pincode", "400001"}, {"address", "7 Nariman Point"}}) office.addProperty(kv[0], kv[1]);
        arr(server.db, "addresses").add(office);
        cartRow("3", "4", 1);
        Payment pay = startedBy(launch(Cart.class), R.id.submit);
        assertTrue(texts(pay.findViewById(R.id.shippingaddress)).contains("7 Nariman Point"));

        AddressSelection pick = startedBy(pay, R.id.change_addr);
        RecyclerView list = pick.findViewById(R.id.addrlist);
        Payment chosen = startedBy(pick, item(list, 1).findViewById(R.id.add_sel)); // 12 MG Road
        assertTrue(texts(chosen.findViewById(R.id.shippingaddress)).contains("12 MG Road"));
        click(chosen.findViewById(R.id.cod));
        OrderConfirmation done = startedBy(chosen, R.id.submit);

        JsonObject order = arr(server.db, "orders").get(0).getAsJsonObject();
        assertEquals("1", str(order, "shipping_id"));
        assertEquals("cod", str(order, "payment_mode"));
        assertTrue(texts(done.getWindow().getDecorView()).contains("Thank You!"));
        assertTrue(rows(done.findViewById(R.id.cartlist)).contains("KitchenPro Non-stick Fry Pan"));
    }

    /** Cart's own change-address route hands its cart on, so the confirmation that ends it lists the cart. */
    @Test
    public void cartChangeAddressRouteEndsInAConfirmationListingTheCart() throws Exception {
        signIn();
        cartRow("3", "4", 1);
        AddressSelection pick = startedBy(launch(Cart.class), R.id.change_addr);
        Payment pay = startedBy(pick, item(pick.findViewById(R.id.addrlist), 0).findViewById(R.id.add_sel));
        click(pay.findViewById(R.id.cod));
        OrderConfirmation done = startedBy(pay, R.id.submit);
        assertEquals("cod", str(arr(server.db, "orders").get(0), "payment_mode"));
        assertTrue(rows(done.findViewById(R.id.cartlist)).contains("KitchenPro Non-stick Fry Pan"));
    }

    /** Slip 18: HomeRecharge's home tab opens Home. */
    @Test
    public void rechargeHomeTabOpensHome() {
        signIn();
        HomeRecharge home = launch(HomeRecharge.class);
        click(home.findViewById(R.id.home));
        assertEquals(Home.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /** A search typed while the operator list is missing (its request failed) filters nothing and leaves the screen up. */
    @Test
    public void operatorSearchWithoutAListKeepsTheScreen() {
        server.route("api/v1/operator", q -> {
            throw new ShopServer.HttpError(500, "Server error");
        });
        Operator ops = launch(Operator.class, "tag", "dth", "name", "DTH", "type", "D");
        type(ops.findViewById(R.id.operatorsearch), "tata");
        assertEquals("", rows(ops.findViewById(R.id.list)));
        assertFalse(ops.isFinishing());
    }

    /** A recharge the server refuses (amount 0) shows the server's message on all three recharge screens. */
    @Test
    public void aRefusedRechargeShowsTheServersMessage() {
        signIn();
        Activity[] screens = rechargeOnAllThree("0", "0", "0", "Enter a valid amount");
        for (Activity a : screens) assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** A recharge answer whose receipt can't be read tells the user to look the recharge up, not to try again. */
    @Test
    public void anUnreadableReceiptPointsToTheRechargeReport() {
        signIn();
        JsonObject d = new JsonObject();
        d.addProperty("transaction_id", "RC1");
        server.route("api/v1/customer/recharge", q -> ShopServer.ok("Recharge submitted", d));
        RechargeConfirm confirm = launch(RechargeConfirm.class, "number", "9876543210", "opcode", "1", "operator", "Jio",
                "operatorimage", "uploads/operator/jio.png", "tag", "prepaid", "amount", "199", "validity", "-", "desc", "-");
        click(confirm.findViewById(R.id.proceed));
        settle();
        assertEquals("Recharge sent: check its status in the Recharge Report", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(confirm).getNextStartedActivity());
    }

    /**
     * Recharges on all three recharge screens (RechargeConfirm for Jio, DthScreen for Tata Play, BBPSScreen for
     * BESCOM) with the amounts given, and checks each shows the toast expected; returns the three screens.
     */
    private Activity[] rechargeOnAllThree(String prepaid, String dthAmount, String bill, String expected) {
        RechargeConfirm confirm = launch(RechargeConfirm.class, "number", "9876543210", "opcode", "1", "operator", "Jio",
                "operatorimage", "uploads/operator/jio.png", "tag", "prepaid", "amount", prepaid, "validity", "-", "desc", "-");
        ShadowToast.reset();
        click(confirm.findViewById(R.id.proceed));
        settle();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());

        DthScreen dth = launch(DthScreen.class, "number", "", "opcode", "4", "operator", "Tata Play", "mplan", "1",
                "operatorimage", "uploads/operator/tata-play.png", "tag", "dth", "mofus", "0");
        type(dth.findViewById(R.id.number), "1023456789");
        type(dth.findViewById(R.id.amount), dthAmount);
        ShadowToast.reset();
        click(dth.findViewById(R.id.proceed));
        settle();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());

        BBPSScreen bbps = launch(BBPSScreen.class, "number", "", "opcode", "9", "operator", "BESCOM",
                "operatorimage", "uploads/operator/bescom.png", "tag", "electricity");
        LinearLayout form = bbps.findViewById(R.id.mainlayout);
        String[] values = {"CN7788990011", "BU-452", bill};
        for (int i = 0; i < 3; i++) type((EditText) form.getChildAt(i), values[i]);
        ShadowToast.reset();
        click(bbps.findViewById(R.id.proceed));
        settle();
        assertEquals(expected, ShadowToast.getTextOfLatestToast());
        return new Activity[]{confirm, dth, bbps};
    }
}
