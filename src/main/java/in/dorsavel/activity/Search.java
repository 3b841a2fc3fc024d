/*
 * Runs a product search screen. The search button, a keyboard submit action or typing more than
 * two characters sends the trimmed keyword to the search endpoint through Retrofit. The JSON reply
 * becomes a list of ProductModel rows, each marked with whether the product is in the local cart
 * and wishlist databases, and the rows are shown in a one-column grid whose items open
 * ItemDetails. The fields list, pm, db and call are shared by the listeners, the network callback
 * and populateProducts, and a new search cancels the one before it. The inner SuggestionAdapter
 * keeps dropdown suggestions in the activity's suggestions and suggestions_all lists, refilled by
 * a parser on each filter pass.
 */
package in.dorsavel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.ProductAdapter;
import in.dorsavel.databinding.ActivitySearchBinding;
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

@SuppressWarnings("ALL")
public class Search extends AppCompatActivity {

    /**
     * View binding for the search layout; it is inflated in onCreate and gives the text field,
     * back and search buttons, the product RecyclerView (list) and the empty-state view (norecd).
     */
    private ActivitySearchBinding binding;

    /**
     * Set to this activity in onCreate and used for toasts, the loader dialog, both database
     * helpers and the product adapter.
     */
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Holds the request most recently enqueued, so that the next "S" search can cancel it before
     * it starts.
     */
    private Call<JsonObject> call = null;
    private Intent intent = null;
    /**
     * Replaced with a fresh ArrayList on every parse, filled with one ProductModel per product,
     * and then handed to ProductAdapter by populateProducts.
     */
    private ArrayList<ProductModel> list = null;
    /**
     * Scratch row that is rebuilt for each product inside the parsing loops; it is only meaningful
     * until it is added to list.
     */
    private ProductModel pm = null;
    /**
     * A new cart helper is opened for each parsed product and closed before the loop moves to the
     * next one.
     */
    private CartDBHelper db = null;


    /**
     * Kept in step with suggestions, so index i in both lists refers to the same parsed
     * suggestion. Both stay null until a SuggestionAdapter is constructed.
     */
    private List<SuggestGetSet> suggestions_all;
    private List<String> suggestions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding has to be inflated and set as the content view before the focus, keyboard
        // and listener setup below, because all of them reach views through it.
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;

        //All Objects
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        //Binding Activity
        binding.editTextName.requestFocus();

        // The soft keyboard is forced open, and the window's soft input state is set to visible,
        // so the user can type straight into the focused field as soon as the screen appears.
        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(INPUT_METHOD_SERVICE);
        inputMethodManager.toggleSoftInputFromWindow(binding.editTextName.getApplicationWindowToken(),
                InputMethodManager.SHOW_FORCED, 0);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        //Back
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        //Search Button
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword must still contain at least one character after trimming. Input made
                // only of spaces, such as "   ", gives the toast and sends no request.
                if (binding.editTextName.getText().toString().trim().length() > 0) {
                    if (Utils.internet_check(ctx)) {
                        // The loader dialog opens before the request. It is closed by
                        // populateProducts on success, or by the error branches and onFailure in
                        // callApi.
                        Utils.LoaderDialog(ctx);
                        callApi("S");
                    } else {
                        Utils.showToast(ctx, getResources().getString(R.string.nointernet));
                    }
                } else {
                    Utils.showToast(ctx, "Please enter valid keyword");
                }
            }
        });

        //Text Change
        binding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A request goes out on every edit once the trimmed text is longer than 2
                // characters, so typing "sho" sends one and each later keystroke sends another,
                // cancelling the one before. No loader is opened here, unlike the button and
                // keyboard paths.
                if (binding.editTextName.getText().toString().trim().length() > 2) {
                    // Connectivity is checked on every qualifying keystroke, so each keystroke
                    // made while offline shows the no-internet toast again.
                    if (Utils.internet_check(ctx)) {
                        callApi("S");
                    } else {
                        Utils.showToast(ctx, getResources().getString(R.string.nointernet));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        //Keyboard search
        binding.editTextName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // All five of these IME actions count as submit. Any other action returns false,
                // so the system keeps its default handling for it.
                if (actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (binding.editTextName.getText().toString().trim().length() > 0) {
                        if (Utils.internet_check(ctx)) {
                            Utils.LoaderDialog(ctx);
                            callApi("S");
                        } else {
                            Utils.showToast(ctx, getResources().getString(R.string.nointernet));
                        }
                    } else {
                        Utils.showToast(ctx, "Please enter valid keyword");

                    }
                    // The event is consumed even when the text is empty or there is no connection,
                    // so an action such as NEXT does not go on to move focus.
                    handled = true;
                }
                return handled;
            }
        });

    }

    /**
     * Builds the product list from JSON passed in the launching Intent under "data", read from
     * data.products. Any missing key throws, and the catch then drops the whole list before
     * populateProducts runs, not just the bad product.
     */
    private void defaultcall() {
        try {
            JSONObject jo = new JSONObject(getIntent().getStringExtra("data"));
            list = new ArrayList<>();
            for (int i = 0; i < jo.getJSONObject("data").getJSONArray("products").length(); i++) {
                pm = new ProductModel();
                pm.setId(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("id"));
                // The display name joins the product name with the unit and the name of the first
                // lowest_retail_price entry. For example, "Rice", "5" and "kg" become "Rice 5 kg".
                pm.setName(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("name").concat(" ").concat(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit")).concat(" ").concat(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name")));
                pm.setVarientName(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name"));
                pm.setVarientUniit(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit"));
                pm.setBrandName(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONObject("brand").getString("name"));
                pm.setMrp(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("mrp"));
                pm.setSellPrice(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("retail_price"));
                pm.setImage(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("img_preview"));
                String avgrating;
                // Android's JSONObject.getString returns the text "null" for a JSON null, so a
                // rating of null or "" is stored as "0". Any other value is kept as it is.
                if (jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("avg_rating") != null && !jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("avg_rating").equals("null") && !jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("avg_rating").equals("")) {
                    avgrating = jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("avg_rating");
                } else {
                    avgrating = "0";
                }
                pm.setRate(avgrating);
                pm.setReview(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("rating_count"));

                db = new CartDBHelper(ctx);
                // A product counts as in the cart when the cart database matches its id together
                // with this variant's name and unit, so the same product with another variant
                // shows as not in the cart.
                if (db.SingleItemFromCart(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("id"),
                        jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name"),
                        jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit"))) {
                    pm.setCart("1");
                } else {
                    pm.setCart("0");
                }

                WishlistDBHelper wishlistDb = new WishlistDBHelper(ctx);
                // The wishlist is matched by product id alone, with no variant.
                if (wishlistDb.SingleItemFromCart(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("id"))) {
                    pm.setWishlist("1");
                } else {
                    pm.setWishlist("0");
                }
                wishlistDb.close();

                db.close();

                list.add(pm);
            }
            populateProducts();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    //Different Api Call For Different Action
    private void callApi(String flag) {
        // flag picks the request: "DS" calls searchDelault with no keyword, and "S" sends the
        // trimmed text field. Both share the response handling below, which branches on the same
        // flag because the two replies have different shapes.
        try {

            if (flag.equals("DS")) {

                //Products
                call = apiInterface.searchDelault();
            } else if (flag.equals("S")) {

                //Products: a search still in flight is cancelled, so its late answer can't replace this one's
                if (call != null) call.cancel();
                // The keyword is read when the request is built, so characters typed after this
                // point belong to the next request.
                call = apiInterface.search(binding.editTextName.getText().toString().trim());
            }

            // The request runs asynchronously. On Android, Retrofit delivers onResponse and
            // onFailure on the main thread, which lets the callbacks touch views and the loader
            // directly.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Any status other than 200, 401 and 400 closes the loader with a failure message.
                        if (response.code() == 200) {
                            // The Gson body is converted to an org.json object through its text
                            // form. Because getString turns a boolean true into "true", either a
                            // boolean or a string "true" in "success" passes the check.
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                // Search replies nest their rows at data.products.products, while
                                // "DS" replies put the rows directly in the data array.
                                if (flag.equals("S")) {
                                    list = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").length(); i++) {
                                        pm = new ProductModel();
                                        pm.setId(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"));
                                        // Search rows keep the bare product name, without the unit
                                        // and variant text that the "DS" path appends. The brand
                                        // is blank because no brand is read from this reply.
                                        pm.setName(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("name"));
                                        pm.setMrp(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("mrp"));
                                        pm.setSellPrice(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("retail_price"));

                                        pm.setBrandName("");
                                        pm.setImage(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("img_preview"));
                                        String avgrating;
                                        if (jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating") != null && !jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating").equals("null") && !jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating").equals("")) {
                                            avgrating = jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating");
                                        } else {
                                            avgrating = "0";
                                        }
                                        pm.setRate(avgrating);
                                        pm.setReview(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("rating_count"));

                                        db = new CartDBHelper(ctx);
                                        // When variants exist, the first variant overwrites the
                                        // mrp and retail price read above. For example, a product
                                        // mrp of 100 with a first-variant mrp of 90 shows 90. The
                                        // variant's id is stored as the unit and is also used in
                                        // the cart lookup.
                                        if (jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").length() > 0) {
                                            pm.setVarientName(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("name"));
                                            pm.setVarientUniit(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("id"));
                                            pm.setMrp(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("mrp"));
                                            pm.setSellPrice(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("retail_price"));
                                            if (db.SingleItemFromCart(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"),
                                                    jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("name"),
                                                    jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("variants").getJSONObject(0).getString("id"))) {
                                                pm.setCart("1");
                                            } else {
                                                pm.setCart("0");
                                            }
                                        } else {
                                            pm.setVarientName("");
                                            pm.setVarientUniit("");
                                            // With no variants, the variant fields are blank, and
                                            // the cart is checked with the product id and two
                                            // empty strings.
                                            if (db.SingleItemFromCart(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"),
                                                    "",
                                                    "")) {
                                                pm.setCart("1");
                                            } else {
                                                pm.setCart("0");
                                            }
                                        }

                                        WishlistDBHelper wishlistDb = new WishlistDBHelper(ctx);
                                        if (wishlistDb.SingleItemFromCart(jo.getJSONObject("data").getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"))) {
                                            pm.setWishlist("1");
                                        } else {
                                            pm.setWishlist("0");
                                        }
                                        wishlistDb.close();

                                        db.close();

                                        list.add(pm);
                                    }
                                    // populateProducts closes the loader and swaps in the new
                                    // list, or shows the empty-state view if the reply had no
                                    // rows.
                                    populateProducts();
                                } else if (flag.equals("DS")) {
                                    list = new ArrayList<>();
                                    // Each element of the data array is a product carrying its own
                                    // lowest_retail_price array and brand, and only the first
                                    // price entry is read.
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        Utils.showLog(jo.getJSONArray("data").getJSONObject(i).toString());
                                        pm = new ProductModel();
                                        pm.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        pm.setName(jo.getJSONArray("data").getJSONObject(i).getString("name").concat(" ").concat(jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit")).concat(" ").concat(jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name")));
                                        pm.setVarientName(jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name"));
                                        pm.setVarientUniit(jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit"));
                                        pm.setBrandName(jo.getJSONArray("data").getJSONObject(i).getJSONObject("brand").getString("name"));
                                        // The mrp comes from the first price entry unless that
                                        // entry's text is "null" or empty, in which case the
                                        // product-level mrp is used. For example, a price-entry
                                        // mrp of null with a product mrp of "250" stores "250".
                                        if (!jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp").equals(null)
                                                && !jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp").equals("null")
                                                && !jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp").equals("")) {
                                            pm.setMrp(jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp"));
                                        } else {
                                            pm.setMrp(jo.getJSONArray("data").getJSONObject(i).getString("mrp"));
                                        }
                                        pm.setSellPrice(jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("retail_price"));
                                        pm.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        String avgrating;
                                        if (jo.getJSONArray("data").getJSONObject(i).getString("avg_rating") != null && !jo.getJSONArray("data").getJSONObject(i).getString("avg_rating").equals("null") && !jo.getJSONArray("data").getJSONObject(i).getString("avg_rating").equals("")) {
                                            avgrating = jo.getJSONArray("data").getJSONObject(i).getString("avg_rating");
                                        } else {
                                            avgrating = "0";
                                        }
                                        pm.setRate(avgrating);
                                        pm.setReview(jo.getJSONArray("data").getJSONObject(i).getString("rating_count"));

                                        db = new CartDBHelper(ctx);
                                        if (db.SingleItemFromCart(jo.getJSONArray("data").getJSONObject(i).getString("id"),
                                                jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name"),
                                                jo.getJSONArray("data").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit"))) {
                                            pm.setCart("1");
                                        } else {
                                            pm.setCart("0");
                                        }

                                        WishlistDBHelper wishlistDb = new WishlistDBHelper(ctx);
                                        if (wishlistDb.SingleItemFromCart(jo.getJSONArray("data").getJSONObject(i).getString("id"))) {
                                            pm.setWishlist("1");
                                        } else {
                                            pm.setWishlist("0");
                                        }
                                        wishlistDb.close();

                                        db.close();
                                        list.add(pm);
                                    }
                                    populateProducts();
                                }
                            } else {
                                // When success is not "true", a search clears the list so the
                                // empty-state view appears, and for either flag the server's
                                // message is shown as a toast.
                                if (flag.equals("S")) {
                                    list = new ArrayList<>();
                                    populateProducts();
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the stored preferences through Utils.removePref and
                            // shows the unauthorised message. The results already on screen stay
                            // as they were.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        } else if (response.code() == 400) {
                            // A 400 shows the no-data message and leaves the current results in
                            // place, unlike the unsuccessful-reply branch above, which clears them
                            // for a search.
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        // A parsing error closes the loader but never reaches populateProducts, so
                        // the products on screen stay as they were even if list was already
                        // reassigned.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // This also runs when a request is cancelled by a newer search. In that case
                    // it only closes the loader and logs, without showing a toast.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches errors thrown while the request is being built or enqueued, before any
            // callback runs.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    //Product Recyler View
    private void populateProducts() {
        try {
            // Closing the loader here means every path that reaches populateProducts leaves no
            // dialog open.
            Utils.dismissLoader();
            // An empty list hides the RecyclerView and shows the empty-state view. This happens
            // both for a reply with zero rows and for an unsuccessful search reply.
            if (list.size() > 0) {
                // A grid with a span count of 1 lays the products out in a single column.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                // A new adapter is built on each call, with the flag "S". A tap passes only the
                // item's id to ItemDetails, under the extra "id".
                binding.list.setAdapter(new ProductAdapter(ctx, list, "S", new ProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item, String flag, Integer pos) {
                        intent = new Intent(ctx, ItemDetails.class);
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    }
                }));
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


    /**
     * ArrayAdapter for a dropdown of suggestion names. It reads from the activity's suggestions
     * list instead of the adapter's own storage, which is why getCount and getItem are overridden.
     */
    public class SuggestionAdapter extends ArrayAdapter<String> {
        protected static final String TAG = "SuggestionAdapter";

        /**
         * Replaces both activity-level suggestion lists with empty ones, so building a new adapter
         * discards whatever an earlier adapter had filled.
         */
        public SuggestionAdapter(Activity context, String nameFilter) {
            super(context, R.layout.simple_dropdown_item_1line);
            suggestions = new ArrayList<String>();
            suggestions_all = new ArrayList<SuggestGetSet>();
        }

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
                @Override
                protected FilterResults performFiltering(CharSequence constraint) {
                    FilterResults filterResults = new FilterResults();
                    JsonParseSuggestion jp = new JsonParseSuggestion();
                    if (constraint != null) {
                        List<SuggestGetSet> new_suggestions = jp.getParseJsonWCF(constraint.toString());
                        // Both lists are cleared, then filled in the same loop, which keeps a name
                        // at index i paired with its full SuggestGetSet at the same index.
                        suggestions.clear();
                        suggestions_all.clear();
                        for (int i = 0; i < new_suggestions.size(); i++) {
                            suggestions.add(new_suggestions.get(i).getName());
                            suggestions_all.add(new_suggestions.get(i));
                        }
                        filterResults.values = suggestions;
                        filterResults.count = suggestions.size();
                    }
                    return filterResults;
                }

                @Override
                protected void publishResults(CharSequence contraint, FilterResults results) {
                    // A positive count refreshes the dropdown. A count of 0, from a null
                    // constraint or no matches, invalidates the data set so the dropdown closes.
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
