/*
 * Shows a one-column product grid for the category, subcategory or brand named by the Intent
 * extras "type" and "id", and lets a signed-in user add products to the cart or toggle them in the
 * wishlist. onCreate shows a loader and calls callApi("L"). Every request goes through callApi,
 * which keeps the Retrofit call in a shared field and, on a 200 reply whose success is "true",
 * branches on the same flag to refill the list, update the local cart and wishlist databases, and
 * refresh the adapter. The adapter callbacks built in populateProducts write pos, pid, vname and
 * vunit before calling callApi, and the reply handler reads those fields back. onResume refreshes
 * the cart badge from the local cart database.
 */
package in.dorsavel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.ProductAdapter;
import in.dorsavel.databinding.ActivityRecyclerListBinding;
import in.dorsavel.models.CategoryModel;
import in.dorsavel.models.ProductModel;
import in.dorsavel.models.SuggestGetSet;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.JsonParseSuggestion;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;
import in.dorsavel.utility.WishlistDBHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GlobalProductList extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate to this activity and passed as the Context to every helper, dialog and
     * Intent.
     */
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Holds the most recent request, and each callApi call replaces it.
     */
    private Call<JsonObject> call = null;
    private Intent intent = null;
    /**
     * Rows shown in the grid, rebuilt on every L load; the AC and AW replies index into it with
     * pos.
     */
    private ArrayList<ProductModel> list = null;
    private ProductModel pm = null;
    private ArrayList<CategoryModel> categorylist = null;
    private CategoryModel categorymodel = null;
    /**
     * Selection state that the adapter callbacks write before an AC or AW request and the reply
     * handler reads afterwards; pos is the adapter position stored as text and turned back into an
     * index with Integer.parseInt.
     */
    private String pid = "", vname = "", vunit = "", pos = "";
    /**
     * Created in populateProducts only when the list is non-empty; the AC and AW replies call
     * notifyDataSetChanged on it.
     */
    private ProductAdapter adapter = null;
    /**
     * Cart helper reassigned by the L loader and by updateCart; the AC reply inserts through
     * whichever instance the field holds at that moment.
     */
    private CartDBHelper db = null;
    private ActivityRecyclerListBinding binding;

    /**
     * Filled by SuggestionAdapter's filter, with names here and the full parsed objects in
     * suggestions_all at the same index.
     */
    private List<String> suggestions;
    private List<SuggestGetSet> suggestions_all;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated through view binding, and every view in this class is reached
        // through binding.
        binding = ActivityRecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = GlobalProductList.this;
        // One RetrofitAPI instance is created here and reused for every request this screen makes.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.title.setText(getIntent().getStringExtra("name"));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.cart.setOnClickListener(this);
        binding.order.setOnClickListener(this);
        binding.rechargeBillpay.setOnClickListener(this);
        binding.home.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        // Tapping the search box opens the Search screen instead of typing here; only the S flag
        // reads this field's text.
        binding.editTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(ctx, Search.class);
                startActivity(intent);
            }
        });

        // The loader shown here is dismissed on every reply, failure or exception path of callApi.
        Utils.LoaderDialog(ctx);
        callApi("L");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recounting on each resume keeps the badge in step with cart changes made on other
        // screens.
        updateCart();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    // Flags: L = load product list, AC = add to cart, AW = toggle wishlist, S = search
    private void callApi(String flag) {
        try {
            // Because flag is tested first, the type extra is read only for L requests; C and SC
            // both load category products by id, and B loads brand products.
            if (flag.equals("L") && getIntent().getStringExtra("type").equals("C")) {
                call = apiInterface.getCategoryProducts(getIntent().getStringExtra("id"));
            } else if (flag.equals("L") && getIntent().getStringExtra("type").equals("SC")) {
                call = apiInterface.getCategoryProducts(getIntent().getStringExtra("id"));
            } else if (flag.equals("L") && getIntent().getStringExtra("type").equals("B")) {
                call = apiInterface.getBrandProducts(getIntent().getStringExtra("id"));
            } else if (flag.equals("AC")) {
                // The cart request always sends quantity "1" together with the product id and the
                // variant fields saved by the item callback.
                call = apiInterface.AddCart(Utils.getToken(ctx), pid, "1", vname, vunit, vunit);
            } else if (flag.equals("AW")) {
                call = apiInterface.AddWishlist(Utils.getToken(ctx), pid);
            } else if (flag.equals("S")) {
                // The search request uses the trimmed text of editTextName.
                call = apiInterface.search(binding.editTextName.getText().toString().trim());
            }
            // The request runs asynchronously, and Retrofit on Android delivers these callbacks on
            // the main thread, so the handlers update views directly.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Only a 200 reply parses the body. 401 and 400 show a toast, and other
                        // codes show the failure message.
                        if (response.code() == 200) {
                            Utils.dismissLoader();
                            // The Gson body is turned back into text and parsed again with
                            // org.json, so missing keys throw JSONException into the catch below.
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("L")) {
                                    // Fresh lists replace the previous ones, so a reload never
                                    // mixes old and new rows.
                                    list = new ArrayList<ProductModel>();
                                    categorylist = new ArrayList<CategoryModel>();
                                    db = new CartDBHelper(ctx);
                                    // Products are read from data.products.products, one JSON
                                    // object per row.
                                    for (int i = 0; i < jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").length(); i++) {
                                        pm = new ProductModel();
                                        pm.setId(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"));
                                        pm.setName(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("name"));
                                        // These defaults stay in place for a product whose
                                        // variants array is empty, so its cart key is the id with
                                        // an empty variant name and variant id "0".
                                        pm.setVarientName("");
                                        pm.setVarientUniit("0");
                                        pm.setBrandName("");

                                        if (!jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("mrp").equals(null)
                                                && !jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("mrp").equals("null")
                                                && !jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("mrp").equals("")) {
                                            pm.setMrp(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("mrp"));
                                        } else {
                                            pm.setMrp(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("mrp"));
                                        }
                                        pm.setSellPrice(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("retail_price"));
                                        // When variants exist, the first variant's name, id, mrp
                                        // and retail_price override the product-level values; for
                                        // example, a first variant with id "7" makes the row's
                                        // cart key use "7".
                                        if (jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").length() > 0) {
                                            pm.setVarientName(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("name"));
                                            pm.setVarientUniit(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("id"));
                                            pm.setMrp(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("mrp"));
                                            pm.setSellPrice(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("retail_price"));
                                        }
                                        pm.setImage(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("img_preview"));
                                        // A rating that reads as the text "null" or as empty stays
                                        // "0"; for example, a JSON null avg_rating comes back from
                                        // getString as "null" and leaves the default.
                                        String avgrating = "0";
                                        if (jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating") != null
                                                && !jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating").equals("null")
                                                && !jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating").equals("")
                                        ) {
                                            avgrating = jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating");
                                        }
                                        pm.setRate(avgrating);
                                        pm.setReview(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("rating_count"));
                                        // The cart lookup uses the same key the AC branch inserts.
                                        if (db.SingleItemFromCart(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"), pm.getVarientName(), pm.getVarientUniit())) {
                                            pm.setCart("1");
                                        } else {
                                            pm.setCart("0");
                                        }
                                        // This local WishlistDBHelper hides the cart field db
                                        // inside the loop, and it is opened and closed once for
                                        // each product.
                                        WishlistDBHelper db = new WishlistDBHelper(ctx);
                                        if (db.SingleItemFromCart(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"))) {
                                            pm.setWishlist("1");
                                        } else {
                                            pm.setWishlist("0");
                                        }
                                        db.close();
                                        list.add(pm);
                                    }
                                    // The grid is rebuilt only after every product has been
                                    // parsed, so a JSON error partway through leaves the previous
                                    // grid on screen.
                                    populateProducts();
                                } else if (flag.equals("AC")) {
                                    // The row is marked first, then the local cart gets the same
                                    // id, variant name and variant id that the L loader looks up.
                                    // The server's data.count is stored through
                                    // Utils.setCartCount, but the badge itself is recounted from
                                    // the local database by updateCart.
                                    list.get(Integer.parseInt(pos)).setCart("1");
                                    db.insert(pid, vname, vunit, "1");
                                    Utils.setCartCount(ctx, jo.getJSONObject("data").getString("count"));
                                    Utils.showToast(ctx, jo.getString("message"));
                                    adapter.notifyDataSetChanged();
                                    updateCart();
                                } else if (flag.equals("AW")) {
                                    WishlistDBHelper db = new WishlistDBHelper(ctx);
                                    // The toggle follows the row's current local flag, not the
                                    // reply: a row at "1" is set to "0" and removed from the local
                                    // wishlist, and any other value is set to "1" and inserted.
                                    if (list.get(Integer.parseInt(pos)).getWishlist().equals("1")) {
                                        list.get(Integer.parseInt(pos)).setWishlist("0");
                                        db.removeSingleItemFromCart(pid);
                                    } else {
                                        list.get(Integer.parseInt(pos)).setWishlist("1");
                                        db.insert(pid);
                                    }
                                    db.close();
                                    Utils.showToast(ctx, jo.getString("message"));
                                    adapter.notifyDataSetChanged();
                                } else if (flag.equals("S")) {
                                    // The raw reply body goes to the Search screen as the "data"
                                    // extra.
                                    intent = new Intent(ctx, Search.class);
                                    intent.putExtra("data", response.body().toString());
                                    startActivity(intent);
                                }
                            } else {
                                // When success is not "true", only an L request clears the grid so
                                // that the empty-state view shows; AC and AW leave the rows
                                // untouched.
                                if (flag.equals("L")) {
                                    list = new ArrayList<ProductModel>();
                                    populateProducts();
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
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
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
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

    private void populateProducts() {
        try {
            // An empty list hides the grid and shows the norecd view; otherwise a new adapter is
            // built on every call.
            if (list.size() > 0) {
                // A span count of 1 lays the grid out as a single column.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                // In the callback, flag A leads to an AC request, S opens ItemDetails with the
                // product id, and W leads to an AW request.
                adapter = new ProductAdapter(ctx, list, "C", new ProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item, String flag, Integer position) {
                        if (flag.equals("A")) {

                            // An empty stored token shows the login dialog instead of sending a
                            // request.
                            if (Utils.getToken(ctx).trim().equals("")) {//Go to Login Page
                                Utils.LoginDialog(ctx);
                            } else {
                                // The position is kept as text in pos and parsed again by the AC
                                // reply to find the row to mark.
                                pos = String.valueOf(position);
                                pid = item.getId();
                                // vname gets the variant name and vunit gets the variant id, in the
                                // same order as the setters used when loading.
                                vname = item.getVarientName();
                                vunit = item.getVarientUniit();
                                // The loader stays up until the AC reply or failure dismisses it.
                                Utils.LoaderDialog(ctx);
                                callApi("AC");
                            }
                        } else if (flag.equals("S")) {
                            intent = new Intent(ctx, ItemDetails.class);

                            intent.putExtra("id", item.getId());
                            startActivity(intent);
                        } else if (flag.equals("W")) {
                            if (Utils.getToken(ctx).trim().equals("")) {//Go to Login Page
                                Utils.LoginDialog(ctx);
                            } else {
                                // Only pos and pid are needed for a wishlist request; vname and
                                // vunit keep their previous values.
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
    public void onClick(View view) {
        // Clicks are matched by comparing the clicked view with the binding's views.
        if (view == binding.menu) {
            intent = new Intent(ctx, Menu.class);
            startActivity(intent);
        } else if (view == binding.order) {
            intent = new Intent(ctx, OrderList.class);
            startActivity(intent);
        } else if (view == binding.rechargeBillpay) {
            intent = new Intent(ctx, HomeRecharge.class);
            startActivity(intent);
        } else if (view == binding.cart) {
            intent = new Intent(ctx, Cart.class);
            startActivity(intent);
        } else if (view == binding.home) {
            intent = new Intent(ctx, Home.class);
            startActivity(intent);
            // Only the home button finishes this screen after starting the next one; the other
            // buttons leave it on the back stack.
            finish();
        }
    }

    private void updateCart() {
        // A new cart helper replaces the db field, and the badge shows the local row count only
        // when it is above zero; for example, 3 rows show "3", and 0 rows hide the badge.
        db = new CartDBHelper(ctx);
        if (db.getCartCount() > 0) {
            binding.cartcount.setText(String.valueOf(db.getCartCount()));
            binding.cartcount.setVisibility(View.VISIBLE);
        } else {
            binding.cartcount.setVisibility(View.GONE);
        }
    }
    /**
     * Inner adapter that keeps its data in the outer suggestions and suggestions_all lists instead
     * of in ArrayAdapter's own storage, so getCount and getItem read those lists.
     */
    public class SuggestionAdapter extends ArrayAdapter<String> {
        @SuppressWarnings("unused")
        protected static final String TAG = "SuggestionAdapter";

        public SuggestionAdapter(Activity context, String nameFilter) {
            super(context, R.layout.simple_dropdown_item_1line);
            // Building an adapter replaces both outer lists with empty ones, so a new adapter
            // reports a count of 0 until its filter runs.
            suggestions = new ArrayList<String>();
            suggestions_all = new ArrayList<SuggestGetSet>();
        }

        @SuppressWarnings("unused")
        @Override
        public int getCount() {
            return suggestions.size();
        }

        @Override
        public String getItem(int index) {
            return suggestions.get(index);
        }



        @Override
        public Filter getFilter() {
            Filter myFilter = new Filter() {
                @SuppressWarnings("unchecked")
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    // Filter runs performFiltering on a worker thread; a null constraint returns
                    // empty results with a count of 0.
                    FilterResults filterResults = new FilterResults();
                    JsonParseSuggestion jp = new JsonParseSuggestion();
                    if (constraint != null) {
                        // Suggestions for the typed text come from JsonParseSuggestion, and both
                        // lists are cleared and refilled index by index so that each name lines up
                        // with its full object.
                        List<SuggestGetSet> new_suggestions = jp.getParseJsonWCF(constraint.toString());
                        suggestions.clear();
                        suggestions_all.clear();
                        for (int i = 0; i < new_suggestions.size(); i++) {
                            suggestions.add(i, new_suggestions.get(i).getName());
                            suggestions_all.add(i, new_suggestions.get(i));
                        }
                        // The results point at the same suggestions list that getItem reads.
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                    }
                    return filterResults;
                }

                @SuppressWarnings("unused")
                @Override
                protected void publishResults(CharSequence contraint, FilterResults results) {
                    // publishResults runs on the UI thread; a count above zero refreshes the
                    // dropdown, and zero or null results invalidate it.
                    if (results != null && results.count > 0) {
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetInvalidated();
                    }
                }
            };
            return myFilter;
        }

    }
}
