/*
 * Shows the signed-in user's wishlist as a one-column product list and lets the user take products
 * off it. onCreate shows the loader and calls callApi with "L". That callback turns the response's
 * data array into ProductModel rows and hands them to populateProducts, which builds a
 * ProductAdapter in "W" mode. Tapping a row's heart stores the row's position and product id in
 * pos and pid, then calls callApi with "AW". On success that row leaves list, the product leaves
 * the local wishlist table and the adapter refreshes. The header buttons open the menu, cart or
 * home screen.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.ProductAdapter;
import in.dorsavel.databinding.ActivityRecyclerListBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;
import in.dorsavel.utility.WishlistDBHelper;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Wishlist extends AppCompatActivity implements View.OnClickListener {
    private ActivityRecyclerListBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Most recent request built by callApi; each call replaces it.
     */
    private Call<JsonObject> call = null;
    private Intent intent = null;
    /**
     * Rows on screen, rebuilt on every "L" response. The adapter is built over this same list, so
     * removing a row here and then notifying the adapter updates the screen.
     */
    private ArrayList<ProductModel> list = null;
    private ProductModel pm = null;
    /**
     * Cart table helper, read only for the cart count that drives the badge and the cart button.
     */
    private CartDBHelper db = null;
    /**
     * Product id and list position of the row whose heart was tapped. Both are set before
     * callApi("AW") and read in its callback, so they must be assigned first.
     */
    private String pid = "";
    private String pos = "";
    /**
     * Built in populateProducts. The "AW" path starts only from this adapter's own click, so it
     * exists whenever that path notifies it.
     */
    private ProductAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        db = new CartDBHelper(ctx);
        // Reuses the generic list layout: sets the title and hides the search bar.
        binding.title.setText(R.string.wishlist);
        binding.searchLayout.setVisibility(View.GONE);
        binding.menu.setOnClickListener(this);
        binding.cart.setOnClickListener(this);
        binding.home.setOnClickListener(this);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();

            }
        });

        // The loader stays up until the "L" callback dismisses it, directly or through
        // populateProducts.
        Utils.LoaderDialog(ctx);
        callApi("L");
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the cart badge shows changes made elsewhere; a
        // count of 3 shows "3", and 0 hides the badge.
        super.onResume();
        //to update counter, if any
        if (db.getCartCount() > 0) {
            binding.cartcount.setText(String.valueOf(db.getCartCount()));
            binding.cartcount.setVisibility(View.VISIBLE);

        } else
            binding.cartcount.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends one of two requests chosen by flag, both with the stored token: "L" fetches the
     * wishlist and "AW" sends pid to the AddWishlist endpoint. The callback branches on the same
     * flag, so a new flag needs both a request here and a handler in onResponse.
     */
    private void callApi(String flag) {
        try {

            if (flag.equals("L")) {
                call = apiInterface.getWishlist(Utils.getToken(ctx));
            } else if (flag.equals("AW")) {
                call = apiInterface.AddWishlist(Utils.getToken(ctx), pid);

            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Any status other than 200, 401 and 400 closes the loader with a failure message.
                        if (response.code() == 200) {
                            // The Gson body is re-parsed as org.json so it can be read with
                            // getString and getJSONArray; success is compared as the text "true".
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {

                                if (flag.equals("L")) {
                                    // A fresh list on each load, so reloading never duplicates
                                    // rows.
                                    list = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        pm = new ProductModel();
                                        pm.setId(jo.getJSONArray("data").getJSONObject(i).getString("product_id"));
                                        pm.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        pm.setBrandName(jo.getJSONArray("data").getJSONObject(i).getString("brand"));
                                        // The wishlist payload has no variant, so the variant
                                        // fields are blank. Every row here is wishlisted, which is
                                        // why the wishlist flag is "1" and the cart flag "0".
                                        pm.setVarientName("");
                                        pm.setVarientUniit("");
                                        pm.setMrp(jo.getJSONArray("data").getJSONObject(i).getString("mrp"));
                                        pm.setSellPrice(jo.getJSONArray("data").getJSONObject(i).getString("price"));
                                        pm.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        // The rating falls back to "1" when avg_rating is JSON
                                        // null (org.json returns the text "null") or empty; "4.5"
                                        // is kept as is.
                                        String avgrating = "1";
                                        if (jo.getJSONArray("data").getJSONObject(i).getString("avg_rating") != null && !jo.getJSONArray("data").getJSONObject(i).getString("avg_rating").equals("null") && !jo.getJSONArray("data").getJSONObject(i).getString("avg_rating").equals(""))
                                            avgrating = jo.getJSONArray("data").getJSONObject(i).getString("avg_rating");
                                        pm.setRate(avgrating);
                                        pm.setReview(jo.getJSONArray("data").getJSONObject(i).getString("review_count"));
                                        pm.setCart("0");
                                        pm.setWishlist("1");

                                        list.add(pm);
                                    }
                                    // populateProducts also dismisses the loader.
                                    populateProducts();
                                } else if (flag.equals("AW")) {
                                    Utils.dismissLoader();
                                    // pos was stored as text at the tap, so it is parsed back to
                                    // an int to remove by index rather than by object.
                                    list.remove(Integer.parseInt(pos));
                                    // The other screens read the heart from the local table.
                                    WishlistDBHelper db = new WishlistDBHelper(ctx);
                                    // This local db shadows the CartDBHelper field, so only the
                                    // wishlist table is touched. It is closed at once because it
                                    // lives only in this block.
                                    db.removeSingleItemFromCart(pid);
                                    db.close();
                                    adapter.notifyDataSetChanged();
                                }


                            } else {
                                // When a list load fails, an empty list is shown so the no-records
                                // view replaces any old rows; the server's message is then shown
                                // as a toast.
                                if (flag.equals("L")) {
                                    list = new ArrayList<>();
                                    populateProducts();
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 clears the stored preferences through Utils.removePref before
                            // telling the user.
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }

                    } catch (Exception e) {
                        // A missing key or bad JSON ends here: the loader closes and nothing else
                        // changes.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // On a network failure only the loader closes; the user sees no message.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a new ProductAdapter over list on each call and chooses between the list and the
     * empty-state view; with 0 rows only norecd is visible.
     */
    private void populateProducts() {
        try {
            Utils.dismissLoader();
            if (list.size() > 0) {
                // A span count of 1 makes the grid a single column.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                adapter = new ProductAdapter(ctx, list, "W", new ProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item, String flag, Integer position) {
                        // "S" and "A" open the detail screen for the item's id; "W" is the heart.
                        if (flag.equals("S") || flag.equals("A")) {
                            intent = new Intent(ctx, ItemDetails.class);
                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                        } else if (flag.equals("W")) {
                            // A blank token means nobody is signed in, so the login dialog appears
                            // and no request is sent.
                            if (Utils.getToken(ctx).trim().equals("")) {
                                Utils.LoginDialog(ctx);
                            } else {
                                // Kept in fields because callApi's callback reads them later.
                                pos = String.valueOf(position);
                                pid = item.getId();
                                Utils.LoaderDialog(ctx);
                                callApi("AW");
                            }
                        }
                    }
                });
                binding.list.setAdapter(adapter);
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);
                binding.norecd.setVisibility(View.GONE);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.norecd.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @Override
    public void onClick(View v) {
        // Each view is compared by identity against the binding's buttons.
        if (v == binding.menu) {
            intent = new Intent(ctx, Menu.class);
            startActivity(intent);
        } else if (v == binding.cart) {
            // A new helper reads the current count. The cart opens only when it holds at least one
            // item, and this screen then finishes.
            db = new CartDBHelper(ctx);
            if (db.getCartCount() > 0) {

                intent = new Intent(ctx, Cart.class);
                startActivity(intent);
                finish();
            } else {
                Utils.showToast(ctx, "No item in cart");
            }
        } else if (v == binding.home) {
            intent = new Intent(ctx, Home.class);
            // Clear-top plus clear-task leaves Home as the only entry in the task; with
            // no-history, Home itself is not kept once the user leaves it.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(intent);
            finish();
        }
    }
}
