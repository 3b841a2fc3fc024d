/*
 * Shows the products of one category as a single-column list, lets the user filter them by name,
 * and lets the user add a product to the cart or toggle it in the wishlist. onCreate parses the
 * JSON string passed in the "data" extra, keeps only the category whose name matches the "name"
 * extra, builds one ProductModel per product, and marks each product's cart and wishlist flags
 * from the local database helpers. populateProducts builds a fresh adapter for whichever list it
 * is given, and that list becomes shownlist. A tap on a product stores its id, variant and
 * position in fields before callApi runs, because the asynchronous callback reads those fields to
 * update the model at that position, the local database and the adapter.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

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

public class HomeViewAll extends AppCompatActivity {
    private ActivityRecyclerListBinding binding;
    private Context ctx=null;
    private RetrofitAPI apiInterface=null;
    private Call<JsonObject> call=null;
    private Intent intent=null;
    /**
     * list holds every parsed product of the category, while srchlist is reused and cleared by
     * each search. shownlist points at whichever list was last passed to populateProducts, so a
     * click position always indexes the list on screen.
     */
    private ArrayList<ProductModel> list = null,srchlist=new ArrayList<ProductModel>(),shownlist=null;
    private ProductModel pm=null;
    /**
     * These fields carry the tapped item from the click handler to callApi and its callback. pos
     * is kept as a string and is read back with Integer.parseInt.
     */
    private String pid="",vname="",vunit="",pos="";
    private ProductAdapter adapter=null;
    /**
     * The cart helper is opened once here and used twice: to flag products already in the cart
     * while parsing, and to record a successful add in the callback.
     */
    private CartDBHelper db=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityRecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx=this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        db = new CartDBHelper(ctx);
        binding.title.setText(getIntent().getStringExtra("name"));
        binding.editTextName.setHint("Search product via name");

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Search products by name
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty or whitespace-only keyword only shows a toast and leaves the current
                // list on screen. Otherwise the match is a case-insensitive substring test on the
                // display name, which already has the unit and variant name appended. For example,
                // "Rice" with unit "1" and variant "kg" becomes "Rice 1 kg", so searching "1 kg"
                // finds it.
                if (binding.editTextName.getText().toString().trim().length() > 0) {
                    srchlist.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase())) {
                            srchlist.add(list.get(i));
                        }
                    }
                    populateProducts(srchlist);
                }
                else{
                    Utils.showToast(ctx,"Please enter valid keyword");
                }
            }
        });
        binding.editTextName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // The keyboard actions listed here are handled like the search button, with one
                // difference: an empty keyword restores the full list instead of showing a toast.
                // Other actions return false and fall through to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_GO ||
                        actionId == EditorInfo.IME_ACTION_NEXT ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        actionId == EditorInfo.IME_ACTION_DONE) {
                    if (binding.editTextName.getText().toString().trim().length() > 0) {
                        srchlist.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase())) {
                                srchlist.add(list.get(i));
                            }
                        }
                        populateProducts(srchlist);
                    }
                    else{
                        populateProducts(list);
                    }
                    handled = true;
                }
                return handled;
            }
        });

        try {    //Categories list
            // The category name from JSON is lowercased and then compared with equalsIgnoreCase,
            // so case never matters. If several entries match, the products of all of them are
            // appended. If none match, list stays empty and populateProducts shows the norecd
            // view.
            JSONObject jo = new JSONObject(getIntent().getStringExtra("data"));   //Category data passed in the intent
            list = new ArrayList<>();
            // Each product's values come from the first entry of its lowest_retail_price array. An
            // empty array throws here, which jumps to the catch below and skips populateProducts,
            // so none of the products parsed so far are shown.
            for(int j=0;j<jo.getJSONArray("data").length();j++) {
                if (jo.getJSONArray("data").getJSONObject(j).getString("name").toLowerCase().equalsIgnoreCase(getIntent().getStringExtra("name"))) {
                    //Product list
                    for (int i = 0; i < jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").length(); i++) {
                        pm = new ProductModel();
                        pm.setId(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"));
                        // The display name is built as "name unit variant", joined by single
                        // spaces, and both the search and the list use this combined string.
                        pm.setName(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("name").concat(" ").concat(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit")).concat(" ").concat(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name")));
                        // The variant name and unit are stored separately because the cart lookup,
                        // the cart insert and the AddCart call all key on them.
                        pm.setVarientName(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name"));
                        pm.setVarientUniit(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit"));
                        pm.setBrandName(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONObject("brand").getString("name"));
                        // org.json returns "null" for a JSON null, so a price-level mrp of "null"
                        // or "" makes the code fall back to the product-level mrp field.
                        if(!jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp").equals(null) && !jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp").equals("null") && !jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp").equals(""))
                            pm.setMrp(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("mrp"));
                        else
                            pm.setMrp(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("mrp"));
                        pm.setSellPrice(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("retail_price"));
                        pm.setImage(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("img_preview"));
                        // The rating defaults to "0" when avg_rating is JSON null or empty.
                        String avgrating="0";
                        if(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating")!=null && !"null".equals(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating")) && !"".equals(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating")))
                            avgrating=jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("avg_rating");
                        pm.setRate(avgrating);
                        pm.setReview(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("rating_count"));
                        // The cart flag is "1" only when the cart database holds this exact id,
                        // variant name and unit together, so another variant of the same product
                        // counts as not in the cart.
                        if (db.SingleItemFromCart(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id"),jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("name"),jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getJSONArray("lowest_retail_price").getJSONObject(0).getString("unit")))
                            pm.setCart("1");
                        else
                            pm.setCart("0");
                        // A wishlist helper is opened and closed for each product and matches by
                        // id alone. Inside this block, the local name db hides the cart helper
                        // field.
                        WishlistDBHelper db = new WishlistDBHelper(ctx);
                        if (db.SingleItemFromCart(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products").getJSONObject(i).getString("id")))
                            pm.setWishlist("1");
                        else
                            pm.setWishlist("0");
                        db.close();
                        list.add(pm);
                    }
                }
            }
            populateProducts(list);
        } catch (Exception e) {
            Utils.showLog(e.getMessage());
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

    private void populateProducts(ArrayList<ProductModel> templist){
        try{
            // shownlist is assigned before the size check, so it always matches what the adapter
            // shows, or the empty state.
            shownlist=templist;   //pos indexes the list the adapter shows
            if(templist.size()>0){
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                // A new adapter in mode "C" is created on every call. Its listener receives "A"
                // for add to cart, "S" to open details and "W" for the wishlist.
                adapter=new ProductAdapter(ctx, templist, "C", new ProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item,String flag,Integer position) {
                        if(flag.equals("A")){
                            // Without a stored token, only the login dialog opens and no field is
                            // changed.
                            if(Utils.getToken(ctx).trim().equals(""))
                                Utils.LoginDialog(ctx);
                            else{
                                // Position, id and variant are stored before the loader and
                                // callApi, because the enqueued callback reads these fields rather
                                // than the arguments.
                                pos=String.valueOf(position);
                                pid=item.getId();
                                vname=item.getVarientName();
                                vunit=item.getVarientUniit();
                                Utils.LoaderDialog(ctx);
                                callApi("AC");
                            }
                        }
                        else if(flag.equals("S")){
                            intent = new Intent(ctx, ItemDetails.class);
                            intent.putExtra("id",item.getId());
                            startActivity(intent);
                        } else if (flag.equals("W")) {
                            if(Utils.getToken(ctx).trim().equals(""))
                                Utils.LoginDialog(ctx);
                            else{
                                // Only pos and pid are set for the wishlist. vname and vunit keep
                                // their last values, which AddWishlist does not use.
                                pos=String.valueOf(position);
                                pid=item.getId();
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
            }
            else{
                binding.list.setVisibility(View.GONE);
                binding.norecd.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void callApi(String flag){
        try {
            // The cart add always sends quantity "1" with the stored id and variant.
            if (flag.equals("AC"))
                call = apiInterface.AddCart(Utils.getToken(ctx), pid, "1",vname,vunit,vname);
            else if (flag.equals("AW"))
                call = apiInterface.AddWishlist(Utils.getToken(ctx), pid);
            // The loader opened by the click handler is dismissed on every outcome below,
            // including failures and exceptions.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Local state changes only when the HTTP status is 200 and the body's
                        // success field is the string "true". Any other result just shows a
                        // message.
                        if (response.code() == 200) {
                            Utils.dismissLoader();
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("AC")) {
                                    // srchlist holds the same ProductModel objects as list, so
                                    // marking the item here also shows it as in the cart after the
                                    // full list is restored.
                                    shownlist.get(Integer.parseInt(pos)).setCart("1");
                                    db.insert(pid,vname,vunit,"1");     //Add product in cart db
                                    // The cart badge count is taken from data.count in the
                                    // response, not computed locally.
                                    Utils.setCartCount(ctx, jo.getJSONObject("data").getString("count"));
                                    Utils.showToast(ctx, jo.getString("message"));
                                    adapter.notifyDataSetChanged();
                                }
                                else if(flag.equals("AW")){
                                    WishlistDBHelper db = new WishlistDBHelper(ctx);
                                    // The same AddWishlist request is used both to add and to
                                    // remove. The local flag and the wishlist table flip according
                                    // to the item's current value: "1" removes the item and sets
                                    // "0", anything else inserts it and sets "1".
                                    if(shownlist.get(Integer.parseInt(pos)).getWishlist().equals("1")){
                                        shownlist.get(Integer.parseInt(pos)).setWishlist("0");
                                        db.removeSingleItemFromCart(pid);
                                    }
                                    else{
                                        shownlist.get(Integer.parseInt(pos)).setWishlist("1");
                                        db.insert(pid);      //Add product in wishlist db
                                    }
                                    db.close();
                                    Utils.showToast(ctx, jo.getString("message"));
                                    adapter.notifyDataSetChanged();
                                }
                            } else {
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
                    // On a network failure only the loader is closed and the error is logged. No
                    // toast is shown and no model changes.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        }catch (Exception e){
            // This catches errors while building or enqueuing the request, so the loader opened by
            // the click handler is still dismissed.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }
}
