package in.dorsavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import in.dorsavel.activity.AddressSelection;
import in.dorsavel.activity.BBPSScreen;
import in.dorsavel.activity.Cart;
import in.dorsavel.activity.Category;
import in.dorsavel.activity.EbookProductDetails;
import in.dorsavel.activity.EbookProductList;
import in.dorsavel.activity.Enquiry;
import in.dorsavel.activity.GlobalProductList;
import in.dorsavel.activity.Home;
import in.dorsavel.activity.MyTeam;
import in.dorsavel.activity.Operator;
import in.dorsavel.activity.PackProductList;
import in.dorsavel.activity.RechargeReport;
import in.dorsavel.activity.TabLayout;
import in.dorsavel.activity.UpgradeReport;
import in.dorsavel.activity.Wishlist;
import in.dorsavel.shopserver.ShopServer;
import in.dorsavel.utility.Apis;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What every screen does with the server's answer when it is not the data it asked for. */
public class ServerAnswersTest extends AppTest {

    private static final String[] BBPS = {"number", "", "opcode", "5", "operator", "BESCOM", "operatorimage", "", "tag", "electricity"};

    /** Each screen's opening requests answered 500: its loader closes and the failure is shown, the list screens' search included. */
    @Test
    public void aServerErrorClosesTheLoaderWithAMessage() {
        signIn();
        Object[][] screens = {
                {Wishlist.class, new String[0], "customer/wishlist"},
                {AddressSelection.class, new String[]{"flag", "C", "cart", ""}, "customer/useraddress"},
                {Cart.class, new String[0], "customer/cartlist"},
                {Category.class, new String[0], "ebookcategories"},
                {GlobalProductList.class, new String[]{"id", "1", "name", "Voltix", "type", "B"}, "brandwiseproducts"},
                {Operator.class, new String[]{"tag", "dth", "name", "DTH", "type", "D"}, "operator"},
                {BBPSScreen.class, BBPS, "operatorfields"},
                {RechargeReport.class, new String[0], "customer/report/recharge"},
                {EbookProductDetails.class, new String[]{"id", "1", "name", "Yoga at Home"}, "ebooks"},
                {EbookProductList.class, new String[]{"id", "1", "name", "Health and Wellness"}, "categorywiseebook"},
                {Enquiry.class, new String[]{"type", "buyservice"}, "brands", "services"},
                {UpgradeReport.class, new String[0], "customer/report/packagePurchase"},
                {MyTeam.class, new String[0], "customer/getteamreport"},
                {PackProductList.class, new String[]{"type", "S", "packageId", "3"}, "packageproducts"},
                {TabLayout.class, new String[]{"flag", "FR"}, "webconfig", "customer/report/fundrequest"},
                {TabLayout.class, new String[]{"flag", "PO"}, "webconfig", "customer/report/payouts"},
        };
        for (Object[] s : screens) {
            for (int i = 2; i < s.length; i++) {
                server.route(Apis.API + s[i], q -> {
                    throw new ShopServer.HttpError(500, "Server error");
                });
            }
            ShadowToast.reset();
            @SuppressWarnings("unchecked")
            Activity a = launch((Class<Activity>) s[0], (String[]) s[1]);
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                assertFalse(s[0] + " left a dialog up", d.isShowing());
            }
            assertEquals(s[0] + "", ctx.getString(R.string.failed), ShadowToast.getTextOfLatestToast());
            if (a instanceof EbookProductList) {
                type(a.findViewById(R.id.editText_name), "yog"); // nothing loaded to search in
            }
        }
    }

    /** A 401 signs the member out and opens Home on a cleared back stack. */
    @Test
    public void aSignOutClearsTheBackStack() {
        signIn();
        Object[][] screens = {
                {Cart.class, new String[0], "customer/cartlist"},
                {Category.class, new String[0], "ebookcategories"},
                {BBPSScreen.class, BBPS, "operatorfields"},
                {RechargeReport.class, new String[0], "customer/report/recharge"},
        };
        for (Object[] s : screens) {
            server.route(Apis.API + s[2], q -> {
                throw new ShopServer.HttpError(401, "Unauthenticated");
            });
            @SuppressWarnings("unchecked")
            Activity a = launch((Class<Activity>) s[0], (String[]) s[1]);
            Intent home = shadowOf(a).getNextStartedActivity();
            assertEquals(Home.class.getName(), home.getComponent().getClassName());
            int cleared = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK;
            assertEquals(s[0] + " flags", cleared, home.getFlags() & cleared);
        }
    }
}
