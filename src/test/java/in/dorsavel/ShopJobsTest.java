/*
 * Robolectric tests that walk the shop screens: home, view-all, brand products, search, item
 * details, wishlist, cart and address selection. Each test clicks and types in the activities,
 * then checks view text, counts and visibility, the extras on the next started intent, and the
 * `server.db` records once `settle()` has run. The signed-in member from `signIn` and rows seeded
 * in `server.db` (through `cartRow` and `wishRow`) set what each screen loads, and every record
 * check reads those same arrays back.
 */
package in.dorsavel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.dorsavel.activity.AddAddress;
import in.dorsavel.activity.AddressSelection;
import in.dorsavel.activity.BrandList;
import in.dorsavel.activity.Cart;
import in.dorsavel.activity.GlobalProductList;
import in.dorsavel.activity.Home;
import in.dorsavel.activity.HomeViewAll;
import in.dorsavel.activity.ItemDetails;
import in.dorsavel.activity.Payment;
import in.dorsavel.activity.Search;
import in.dorsavel.activity.Wishlist;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Shop jobs 12-20, each run the way a user runs it, against the shop-server stand-in. */
public class ShopJobsTest extends AppTest {

    @Test
    public void homeShowsBannersRowsCategoriesBrandsServicesWalletsAndBadge() {
        signIn();
        // One seeded cart row for product 2 is what makes the cart badge read "1" below.
        cartRow("2", "", 1);
        Home home = launch(Home.class);
        String featured = rows(home.findViewById(R.id.dynamiclistlayout));
        assertTrue(featured, featured.contains("Best Sellers") && featured.contains("New Arrivals") && featured.contains("Voltix Smartphone X1"));
        // The first slider is built from the banners and must hold at least one child view.
        assertTrue(((android.view.ViewGroup) home.findViewById(R.id.imageSlider1)).getChildCount() > 0);
        // The counts follow the seeded data: 3 categories, 4 brands and 10 recharge services.
        assertEquals(3, ((RecyclerView) home.findViewById(R.id.categorylayout)).getAdapter().getItemCount());
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.brandlist)).getAdapter().getItemCount());
        assertEquals(10, ((RecyclerView) home.findViewById(R.id.recharge_service)).getAdapter().getItemCount());
        String wallets = rows(home.findViewById(R.id.wallet_layout));
        // The wallet cards show three separate balances.
        assertTrue(wallets, wallets.contains("25000.00") && wallets.contains("1200.00") && wallets.contains("2500.00"));
        assertEquals("Ravi Kumar", ((TextView) home.findViewById(R.id.username)).getText().toString());
        assertEquals("DS100001", ((TextView) home.findViewById(R.id.usernumber)).getText().toString());
        assertEquals("1", ((TextView) home.findViewById(R.id.cartcount)).getText().toString());
        // Row 0 of the featured list holds its own product RecyclerView; tapping card 1 starts a
        // screen with product id "3".
        RecyclerView cards = (RecyclerView) row(home, R.id.dynamiclistlayout, 0, R.id.child_recyclerview);
        click(cards.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rootView));
        assertEquals("3", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void homeShowsBrandSectionSecondSliderAndCategoryNamesWhole() {
        // Renaming category 0 to "Handbags and Wallets" checks that the home row shows the full
        // name, written with "&".
        server.db.getAsJsonArray("categories").get(0).getAsJsonObject().addProperty("name", "Handbags and Wallets");
        Home home = launch(Home.class);
        // Without a sign-in, the brand section and the second slider are still visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.brandlayout).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.imageSlider2).getVisibility());
        String cats = rows(home.findViewById(R.id.categorylayout));
        assertTrue(cats, cats.contains("Handbags & Wallets"));
    }

    @Test
    public void viewAllFiltersAddsToCartAndTogglesWishlist() {
        signIn();
        Home home = launch(Home.class);
        // `btnMore` of featured row 0 opens view-all with that row's 4 products.
        click(row(home, R.id.dynamiclistlayout, 0, R.id.btnMore));
        HomeViewAll all = follow(home, HomeViewAll.class);
        assertEquals(4, ((RecyclerView) all.findViewById(R.id.list)).getAdapter().getItemCount());
        // The typed text "pan" filters only once the search button is clicked, leaving the fry pan
        // alone.
        type(all.findViewById(R.id.editText_name), "pan");
        click(all.findViewById(R.id.searchButton));
        assertEquals(1, ((RecyclerView) all.findViewById(R.id.list)).getAdapter().getItemCount());
        assertTrue(rows(all.findViewById(R.id.list)).contains("KitchenPro Non-stick Fry Pan cm 24"));
        click(row(all, R.id.list, 0, R.id.addcart));
        settle();
        JsonObject c = server.db.getAsJsonArray("carts").get(0).getAsJsonObject();
        // The cart record stores product 3, variant 3 and quantity 1.
        assertEquals("3 3 1", str(c, "product_id") + " " + str(c, "variant_id") + " " + str(c, "quantity"));
        // After the add, the row swaps its add button for the already-in-cart mark.
        assertEquals(View.VISIBLE, row(all, R.id.list, 0, R.id.alreadycart).getVisibility());
        click(row(all, R.id.list, 0, R.id.wishlist));
        settle();
        assertEquals("3", str(server.db.getAsJsonArray("wishlist").get(0), "product_id"));
        assertEquals("Added to wishlist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void brandListOpensBrandProductsThatAddToCartAndWishlist() {
        signIn();
        Home home = launch(Home.class);
        // This `btnMore` is the one inside the brand section, not the one in a featured row.
        click(home.findViewById(R.id.brandlayout).findViewById(R.id.btnMore));
        BrandList brands = follow(home, BrandList.class);
        assertEquals(4, ((RecyclerView) brands.findViewById(R.id.list)).getAdapter().getItemCount());
        // Brand row 1 opens `GlobalProductList` with only KitchenPro products, so no "Voltix" text
        // appears.
        click(row(brands, R.id.list, 1, R.id.rootView));
        GlobalProductList gpl = follow(brands, GlobalProductList.class);
        String shown = rows(gpl.findViewById(R.id.list));
        assertTrue(shown, shown.contains("KitchenPro Non-stick Fry Pan") && shown.contains("KitchenPro Pressure Cooker") && !shown.contains("Voltix"));
        click(row(gpl, R.id.list, 1, R.id.addcart));
        settle();
        JsonObject c = server.db.getAsJsonArray("carts").get(0).getAsJsonObject();
        // Row 1 (the pressure cooker) stores product 4, variant 5, quantity 1, and the list's own
        // badge updates to "1".
        assertEquals("4 5 1", str(c, "product_id") + " " + str(c, "variant_id") + " " + str(c, "quantity"));
        assertEquals("1", ((TextView) gpl.findViewById(R.id.cartcount)).getText().toString());
        click(row(gpl, R.id.list, 0, R.id.wishlist));
        settle();
        assertEquals("3", str(server.db.getAsJsonArray("wishlist").get(0), "product_id"));
        click(gpl.findViewById(R.id.cart));
        assertEquals(Cart.class.getName(), shadowOf(gpl).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void searchFromHomeListsMatchesAndOpensDetails() {
        Home home = launch(Home.class);
        // Clicking the home search box opens `Search`, where the actual typing happens.
        click(home.findViewById(R.id.editText_name));
        Search search = follow(home, Search.class);
        type(search.findViewById(R.id.editText_name), "kitchenpro");
        // The list fills only after the search request completes, hence `settle()` before reading
        // rows.
        settle();
        String shown = rows(search.findViewById(R.id.list));
        assertTrue(shown, shown.contains("KitchenPro Non-stick Fry Pan") && shown.contains("KitchenPro Pressure Cooker"));
        click(row(search, R.id.list, 1, R.id.rootView));
        // Search row 1 opens the product with id "4".
        assertEquals("4", shadowOf(search).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void itemDetailsSizesCartBuyWishlistEnquiryPincodeAndGallery() throws Exception {
        signIn();
        ItemDetails d = launch(ItemDetails.class, "id", "1");
        assertEquals("Voltix Smartphone X1", ((TextView) d.findViewById(R.id.name)).getText().toString());
        assertEquals(1, ((RecyclerView) d.findViewById(R.id.relatedlist)).getAdapter().getItemCount());
        // Picking size row 1 switches the variant, and the shown price changes to include 14499.
        click(row(d, R.id.sizelist, 1, R.id.rootView));
        settle();
        assertTrue(((TextView) d.findViewById(R.id.price)).getText().toString().contains("14499"));
        // One plus tap raises the quantity from 1 to 2, as the cart record "1 2 2" (product,
        // variant, quantity) then shows.
        click(d.findViewById(R.id.plus));
        click(d.findViewById(R.id.addcart));
        settle();
        JsonObject c = server.db.getAsJsonArray("carts").get(0).getAsJsonObject();
        assertEquals("1 2 2", str(c, "product_id") + " " + str(c, "variant_id") + " " + str(c, "quantity"));
        click(d.findViewById(R.id.cart));
        assertEquals(Cart.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());
        // Buy-now skips the cart: `Payment` gets type "B" and one item carrying the chosen variant
        // (2, "128 GB") and the quantity 2.
        click(d.findViewById(R.id.buynow));
        Intent pay = shadowOf(d).getNextStartedActivity();
        assertEquals("B", pay.getStringExtra("type"));
        JSONObject item = new JSONObject(pay.getStringExtra("cart"));
        assertEquals("2 128 GB 2", item.getString("vid") + " " + item.getString("vname") + " " + item.getString("qty"));
        click(d.findViewById(R.id.wishlist));
        settle();
        assertEquals("1", str(server.db.getAsJsonArray("wishlist").get(0), "product_id"));
        click(d.findViewById(R.id.enquiry));
        settle();
        assertEquals("1", str(server.db.getAsJsonArray("product_enquiries").get(0), "product_id"));
        // Pincode 560001 is checked through the search button, and the message names the delivery
        // city.
        type(d.findViewById(R.id.pincode), "560001");
        click(d.findViewById(R.id.searchButton));
        settle();
        assertTrue(((TextView) d.findViewById(R.id.zipmsg)).getText().toString().startsWith("Delivery available at Bengaluru"));
        // Tapping the image opens a dialog whose thumbnail list holds 3 images.
        click(d.findViewById(R.id.imgItemclick));
        RecyclerView thumbs = ShadowDialog.getLatestDialog().findViewById(R.id.imagelist);
        assertEquals(3, thumbs.getAdapter().getItemCount());
    }

    /** Buy-now on a product without variants hands Payment the retail price it shows, not the MRP. */
    @Test
    public void buyNowWithoutVariantsSendsTheShownPrice() throws Exception {
        signIn();
        // Product 2 has no variants; its page shows the retail price 1799.00.
        ItemDetails d = launch(ItemDetails.class, "id", "2");
        assertEquals("₹ 1799.00", ((TextView) d.findViewById(R.id.price)).getText().toString());
        click(d.findViewById(R.id.buynow));
        JSONObject item = new JSONObject(shadowOf(d).getNextStartedActivity().getStringExtra("cart"));
        // The item's `sellprice` is the shown 1799.00, while its `mrp` stays 2999.00.
        assertEquals("1799.00 2999.00", item.getString("sellprice") + " " + item.getString("mrp"));
    }

    @Test
    public void wishlistListsAndRemoves() {
        // `signIn` returns the member record, whose id `wishRow` copies into each row.
        JsonObject m = signIn();
        server.db.getAsJsonArray("wishlist").add(wishRow(m, "2"));
        server.db.getAsJsonArray("wishlist").add(wishRow(m, "6"));
        Home home = launch(Home.class);
        click(home.findViewById(R.id.wishlist));
        Wishlist w = follow(home, Wishlist.class);
        String shown = rows(w.findViewById(R.id.list));
        assertTrue(shown, shown.contains("Voltix Wireless Earbuds") && shown.contains("PureGlow Aloe Gel"));
        // Removing row 0 (the earbuds, product 2) leaves only product 6 on the server and drops
        // "Earbuds" from the list.
        click(row(w, R.id.list, 0, R.id.wishlist));
        settle();
        assertEquals(1, server.db.getAsJsonArray("wishlist").size());
        assertEquals("6", str(server.db.getAsJsonArray("wishlist").get(0), "product_id"));
        assertFalse(rows(w.findViewById(R.id.list)).contains("Earbuds"));
    }

    @Test
    public void cartChangesQuantitiesRemovesAndProceeds() {
        signIn();
        cartRow("1", "1", 1);
        // Two seeded rows: product 1 variant 1 ×1, and product 2 with no variant ×2.
        cartRow("2", "", 2);
        Home home = launch(Home.class);
        click(home.findViewById(R.id.cart));
        Cart cart = follow(home, Cart.class);
        String shown = rows(cart.findViewById(R.id.cartlist));
        assertTrue(shown, shown.contains("Voltix Smartphone X1 1 pc 64 GB") && shown.contains("Voltix Wireless Earbuds"));
        // At 1799.00 each, the two earbuds make 3598, so the subtotal 16597 leaves 12999 for the
        // phone row.
        assertTrue(((TextView) cart.findViewById(R.id.subtotal)).getText().toString().contains("16597"));
        // Plus on row 0 raises 1 to 2; minus on row 1 then lowers 2 to 1, each change written to
        // the server.
        click(row(cart, R.id.cartlist, 0, R.id.plus));
        settle();
        assertEquals("2", str(server.db.getAsJsonArray("carts").get(0), "quantity"));
        click(row(cart, R.id.cartlist, 1, R.id.minus));
        settle();
        assertEquals("1", str(server.db.getAsJsonArray("carts").get(1), "quantity"));
        // Removing row 0 deletes that server record and shrinks the list to one row.
        click(row(cart, R.id.cartlist, 0, R.id.cartRemove));
        settle();
        assertEquals(1, server.db.getAsJsonArray("carts").size());
        assertEquals(1, ((RecyclerView) cart.findViewById(R.id.cartlist)).getAdapter().getItemCount());
        // Checkout opens `Payment` with type "C" and the cart content that remains, the earbuds.
        click(cart.findViewById(R.id.submit));
        Intent pay = shadowOf(cart).getNextStartedActivity();
        assertEquals(Payment.class.getName(), pay.getComponent().getClassName());
        assertEquals("C", pay.getStringExtra("type"));
        assertTrue(pay.getStringExtra("cart").contains("Voltix Wireless Earbuds"));
    }

    @Test
    public void addressSelectionListsSelectsAndAddsWithStates() {
        signIn();
        // The flag "C" and an empty cart extra are the extras the selection screen is launched
        // with here.
        AddressSelection sel = launch(AddressSelection.class, "flag", "C", "cart", "");
        assertTrue(rows(sel.findViewById(R.id.addrlist)).contains("12 MG Road"));
        click(sel.findViewById(R.id.add_address));
        AddAddress add = follow(sel, AddAddress.class);
        Spinner states = add.findViewById(R.id.state);
        // The state spinner holds 6 entries, and position 2 is stored as "Maharashtra".
        assertEquals(6, states.getAdapter().getCount());
        states.setSelection(2);
        // Idling the main looper runs the spinner's selection callback before the fields are
        // typed.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(add.findViewById(R.id.name), "Ravi Kumar");
        type(add.findViewById(R.id.mobile), "9876543210");
        type(add.findViewById(R.id.city), "Pune");
        type(add.findViewById(R.id.pincode), "411001");
        type(add.findViewById(R.id.address), "4 FC Road");
        click(add.findViewById(R.id.submit));
        settle();
        assertEquals("Address added successfully", ShadowToast.getTextOfLatestToast());
        // The new address is record 1 because the member's saved address is record 0.
        JsonObject a = server.db.getAsJsonArray("addresses").get(1).getAsJsonObject();
        assertEquals("Maharashtra Pune 411001", str(a, "state") + " " + str(a, "city") + " " + str(a, "pincode"));
        assertTrue(add.isFinishing());
        // In the relaunched list the new address is row 0: its id goes to `Payment` as
        // `shipping_id`, with its pincode as `zip`.
        sel = launch(AddressSelection.class, "flag", "C", "cart", "");
        click(row(sel, R.id.addrlist, 0, R.id.add_sel));
        Intent pay = shadowOf(sel).getNextStartedActivity();
        assertEquals(Payment.class.getName(), pay.getComponent().getClassName());
        assertEquals(str(a, "id") + " C 411001", pay.getStringExtra("shipping_id") + " " + pay.getStringExtra("type") + " " + pay.getStringExtra("zip"));
    }

    private JsonObject wishRow(JsonObject m, String pid) {
        JsonObject r = new JsonObject();
        // Each id is 900 plus the current wishlist size, so rows added in turn get 900, then 901.
        r.addProperty("id", String.valueOf(900 + server.db.getAsJsonArray("wishlist").size()));
        r.addProperty("member_id", str(m, "id"));
        r.addProperty("product_id", pid);
        return r;
    }
}
