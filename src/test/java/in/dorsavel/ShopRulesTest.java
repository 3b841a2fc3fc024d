package in.dorsavel;

import static org.junit.Assert.*;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.dorsavel.activity.AddAddress;
import in.dorsavel.activity.Cart;
import in.dorsavel.activity.GlobalProductList;
import in.dorsavel.activity.Home;
import in.dorsavel.activity.HomeViewAll;
import in.dorsavel.activity.ItemDetails;
import in.dorsavel.activity.Search;
import in.dorsavel.activity.Wishlist;
import in.dorsavel.shopserver.ShopServer;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.WishlistDBHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The local cart and wishlist tables, and the issue 8 slips of the shop screens. */
public class ShopRulesTest extends AppTest {

    @Test
    public void cartTableKeepsOneRowPerProductVariantAndUnitAndSharesTheFileWithTheWishlist() {
        WishlistDBHelper wish = new WishlistDBHelper(ctx);   // the first to open a fresh file
        assertTrue(wish.insert("3"));
        assertTrue(wish.SingleItemFromCart("3"));
        assertFalse(wish.SingleItemFromCart("4"));
        CartDBHelper cart = new CartDBHelper(ctx);
        cart.insert("1", "64 GB", "1 pc", "1");
        cart.insert("1", "64 GB", "1 pc", "3");                  // quantity replaced, not added
        cart.insert("1", "128 GB", "1 pc", "1");
        assertEquals(2, cart.getCartCount());
        assertEquals("3", cart.getQty("1", "64 GB", "1 pc"));
        assertFalse(cart.SingleItemFromCart("1", "64 GB", ""));
        cart.removeSingleItemFromCart("1", "64 GB", "1 pc");
        assertEquals(1, cart.getCartCount());
        cart.removeItemFromCart();
        assertEquals(0, cart.getCartCount());
        wish.removeSingleItemFromCart("3");
        assertFalse(wish.SingleItemFromCart("3"));
    }

    @Test
    public void cartScreenRefillsTheLocalTableThatItemDetailsReadsTheQuantityFrom() {
        signIn();
        cartRow("1", "2", 3);
        new CartDBHelper(ctx).insert("5", "100", "ml", "1");      // a stale local row
        launch(Cart.class);
        CartDBHelper local = new CartDBHelper(ctx);
        assertEquals(1, local.getCartCount());
        assertEquals("3", local.getQty("1", "128 GB", "1 pc"));
        ItemDetails d = launch(ItemDetails.class, "id", "1");
        click(row(d, R.id.sizelist, 1, R.id.rootView));
        assertEquals("3", ((TextView) d.findViewById(R.id.qty)).getText().toString());
    }

    /** Slips 1 and 8: the view-all screen reads Home's row as sent, and a filtered tap marks the row shown. */
    @Test
    public void viewAllReadsHomesRowAndMarksTheFilteredRow() {
        signIn();
        Home home = launch(Home.class);
        click(row(home, R.id.dynamiclistlayout, 1, R.id.btnMore));
        HomeViewAll all = follow(home, HomeViewAll.class);
        assertEquals(3, ((RecyclerView) all.findViewById(R.id.list)).getAdapter().getItemCount());   // New Arrivals, two without variants
        EditText box = all.findViewById(R.id.editText_name);
        type(box, "cooker");
        click(all.findViewById(R.id.searchButton));
        click(row(all, R.id.list, 0, R.id.addcart));
        settle();
        assertEquals("4", str(server.db.getAsJsonArray("carts").get(0), "product_id"));
        assertEquals(View.VISIBLE, row(all, R.id.list, 0, R.id.alreadycart).getVisibility());
        type(box, "");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(View.VISIBLE, row(all, R.id.list, 0, R.id.addcart).getVisibility());   // Earbuds untouched
        assertEquals(View.VISIBLE, row(all, R.id.list, 1, R.id.alreadycart).getVisibility());
        type(box, "no such thing");
        click(all.findViewById(R.id.searchButton));
        assertEquals(View.VISIBLE, all.findViewById(R.id.norecd).getVisibility());
        assertEquals(View.GONE, all.findViewById(R.id.list).getVisibility());
    }

    /** Slip 5: a product with a rating still shows its page. */
    @Test
    public void itemDetailsWithARatingShowsThePage() {
        server.db.getAsJsonArray("products").get(1).getAsJsonObject().addProperty("avg_rating", "4.5");
        ItemDetails d = launch(ItemDetails.class, "id", "2");
        assertEquals(View.VISIBLE, d.findViewById(R.id.mainlayout).getVisibility());
        assertEquals("4.5 (0 Review)", ((TextView) d.findViewById(R.id.rat_rev)).getText().toString());
        assertTrue(((TextView) d.findViewById(R.id.price)).getText().toString().contains("1799"));
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.relatedlist)).getAdapter().getItemCount());
    }

    /** Slip 6: the Cashback Wallet card shows the cashback balance. */
    @Test
    public void homeCashbackCardShowsCashbackBalance() {
        signIn();
        Home home = launch(Home.class);
        RecyclerView cards = home.findViewById(R.id.wallet_layout);
        rows(cards);
        for (int i = 0; i < cards.getAdapter().getItemCount(); i++) {
            View card = cards.findViewHolderForAdapterPosition(i).itemView;
            if (((TextView) card.findViewById(R.id.name)).getText().toString().equals("Cashback Wallet")) {
                assertTrue(((TextView) card.findViewById(R.id.wallet1)).getText().toString().contains("150.00"));
                return;
            }
        }
        fail("no Cashback Wallet card");
    }

    /** Slip 9: the product list sends the variant id as varient_id and shows the product as in the cart afterwards. */
    @Test
    public void productListSendsVariantIdAndKeepsInCartState() throws Exception {
        signIn();
        List<String> sent = spy("api/v1/customer/addtocart", "varient_id");
        GlobalProductList gpl = launch(GlobalProductList.class, "id", "1", "name", "Voltix", "type", "B");
        click(row(gpl, R.id.list, 0, R.id.addcart));
        settle();
        assertEquals("[1]", sent.toString());
        gpl = launch(GlobalProductList.class, "id", "1", "name", "Voltix", "type", "B");
        assertEquals(View.VISIBLE, row(gpl, R.id.list, 0, R.id.alreadycart).getVisibility());
        assertEquals(View.VISIBLE, row(gpl, R.id.list, 1, R.id.addcart).getVisibility());
    }

    /** Slip 10: a removal on the wishlist screen clears the local table, so the product list's next tap adds it back. */
    @Test
    public void wishlistRemovalClearsLocalTable() {
        signIn();
        GlobalProductList gpl = launch(GlobalProductList.class, "id", "3", "name", "PureGlow", "type", "B");
        click(row(gpl, R.id.list, 0, R.id.wishlist));
        settle();
        assertTrue(new WishlistDBHelper(ctx).SingleItemFromCart("5"));
        Wishlist w = launch(Wishlist.class);
        click(row(w, R.id.list, 0, R.id.wishlist));
        settle();
        assertEquals(0, server.db.getAsJsonArray("wishlist").size());
        assertFalse(new WishlistDBHelper(ctx).SingleItemFromCart("5"));
        gpl = launch(GlobalProductList.class, "id", "3", "name", "PureGlow", "type", "B");
        click(row(gpl, R.id.list, 0, R.id.wishlist));
        settle();
        assertEquals("Added to wishlist", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.db.getAsJsonArray("wishlist").size());
    }

    /** Issue 10: the product enquiry signed out, and a new address with no state, send nothing. */
    @Test
    public void otherForms_fieldChecksSendNothing() {
        ItemDetails d = launch(ItemDetails.class, "id", "1");
        sendsNothing(d.findViewById(R.id.enquiry)); // no token: the login dialog instead
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.mobile));

        signIn();
        server.route("api/v1/states", q -> ShopServer.fail("No states")); // leaves only "Please select State", id 0
        AddAddress add = launch(AddAddress.class);
        int[] ids = {R.id.name, R.id.mobile, R.id.city, R.id.pincode, R.id.address};
        String[] values = {"Ravi Kumar", "9876543210", "Pune", "411001", "4 FC Road"};
        for (int i = 0; i < ids.length; i++) type(add.findViewById(ids[i]), values[i]);
        sendsNothing(add.findViewById(R.id.submit));
        assertEquals("Please select state first", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** Search as the user types: the answer for text typed earlier, arriving last, doesn't replace the current results. */
    @Test
    public void searchShowsTheResultsOfTheLatestText() throws Exception {
        ShopServer.Route real = served("api/v1/search-product");
        server.route("api/v1/search-product", q -> {
            if (q.field("keyword").equals("volt")) server.db.wait(300); // lets the later search be answered first
            return real.handle(q);
        });
        Home home = launch(Home.class);
        click(home.findViewById(R.id.editText_name));
        Search search = follow(home, Search.class);
        type(search.findViewById(R.id.editText_name), "volt");
        type(search.findViewById(R.id.editText_name), "kitchenpro");
        settle();
        String shown = rows(search.findViewById(R.id.list));
        assertTrue(shown, shown.contains("KitchenPro Pressure Cooker") && !shown.contains("Voltix"));
    }

    /** Records one field of every request to path, then lets the server's own route answer. */
    private List<String> spy(String path, String field) throws Exception {
        ShopServer.Route real = served(path);
        List<String> seen = new ArrayList<>();
        server.route(path, q -> {
            seen.add(q.field(field));
            return real.handle(q);
        });
        return seen;
    }

    /** The server's own route for path. */
    @SuppressWarnings("unchecked")
    private ShopServer.Route served(String path) throws Exception {
        Field f = ShopServer.class.getDeclaredField("routes");
        f.setAccessible(true);
        return ((Map<String, ShopServer.Route>) f.get(server)).get(path);
    }
}
