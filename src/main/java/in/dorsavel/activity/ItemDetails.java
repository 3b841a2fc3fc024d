/*
 * Shows one product's detail screen. On creation it fetches the product named by the "id" intent
 * extra and fills in the name, rating, prices, description tab, size variants, image slider and
 * related products from the JSON reply. Every server action goes through callApi, which picks a
 * Retrofit call by a short flag string and handles the reply under the same flag: detail load, add
 * to cart, enquiry, wishlist toggle, pincode charges and search. A size choice arrives either from
 * the size list's click listener or from a "sizedata" broadcast. Both overwrite the shared variant
 * fields that add-to-cart and buy-now later read. Local cart and wishlist helpers preset the
 * quantity and the heart icon.
 */
package in.dorsavel.activity;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.graphics.Rect;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import in.dorsavel.R;
import in.dorsavel.adapter.GalleryAdapter;
import in.dorsavel.adapter.RelatedAdapter;
import in.dorsavel.adapter.SizeAdapter;
import in.dorsavel.adapter.SliderAdapter;
import in.dorsavel.databinding.ActivityItemDetailsBinding;
import in.dorsavel.databinding.ImgdialogBinding;
import in.dorsavel.models.BannerModel;
import in.dorsavel.models.ProductModel;
import in.dorsavel.models.SizeModel;
import in.dorsavel.models.SuggestGetSet;
import in.dorsavel.models.TabModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.JsonParseSuggestion;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;
import in.dorsavel.utility.WishlistDBHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ItemDetails extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every view on the screen is reached through it, including
     * the views that callbacks and the receiver update later.
     */
    private ActivityItemDetailsBinding binding;
    /**
     * Set to this in onCreate and then passed as the Context to helpers, dialogs and intents; it
     * stays null before that point.
     */
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Holds the latest Retrofit call. callApi reassigns it on every request, so only the most
     * recent request is reachable through this field.
     */
    private Call<JsonObject> call = null;
    private Intent intent = null;
    /**
     * Stays null until callApi("PD") answers; both the success branch and the not-success branch
     * assign a list. An empty list means the product has no variants, and add-to-cart and buy-now
     * then ask for no size.
     */
    private ArrayList<SizeModel> sizelist = null;
    /**
     * Entry 0 is the product preview image prefixed with Apis.PRODUCTPATH, and later entries are
     * gallery images prefixed with Apis.GALLERYPATH; the slider and the full-screen dialog both
     * read this list.
     */
    private ArrayList<BannerModel> gallerylist = null;
    private BannerModel bm = null;
    private SizeModel sm = null;
    /**
     * Raised by one each time the detail reply adds a tab to tabname.
     */
    private int tabcount = 0;
    /**
     * Starts at 999, so the stock checks in add-to-cart and buy-now pass until a size broadcast
     * supplies a variant's stock. A value of 0 or below blocks both actions with "Product not in
     * stock".
     */
    private int stock = 999;
    /**
     * One entry per tab, in the same order as the tabs are added, so a tab's position indexes its
     * entry directly in onTabSelected.
     */
    private ArrayList<TabModel> tabname = null;
    TabModel tm = null;
    private ArrayList<ProductModel> relatedlist = null;
    private ProductModel pm = null;
    /**
     * selected_size "0" means no size is chosen; the checks parse it with Integer.parseInt and
     * need a value above 0, so variant ids must be numeric text. The product fields are filled by
     * the detail reply, the variant fields by a size choice, and the address fields by buy-now
     * from the saved address.
     */
    private String selected_size = "0", pname = "", vname = "", qty = "0", image = "", mrp = "", selamt = "",
            vunit = "", catid = "", catname = "", deliverytype = "", vid = "", addr = "", name = "", mobile = "",
            zip = "", shipping_id = "", country = "", state = "", city = "",
            pid = "";

    /**
     * Assigned by getLastBestLocation each time that method runs.
     */
    LocationManager locationManager = null;

    /**
     * Used by buy-now to build the one-item cart JSON. The response callback in callApi declares
     * its own local jo, which hides this field inside that callback.
     */
    private JSONObject jo = null;

    /**
     * Re-created in onResume and again on a cart tap. updateSize and the receiver read it; the
     * receiver is registered only after onResume has assigned it, so the receiver always finds it
     * set.
     */
    private CartDBHelper db = null;
    // Get and Save data of suggestions
    private List<String> suggestions;
    /**
     * Filled in step with suggestions, so index i in each list refers to the same suggestion.
     */
    private List<SuggestGetSet> suggestions_all;

    /**
     * Rebuilt on every image tap; the thumbnail click listener loads into this binding's image
     * view.
     */
    private ImgdialogBinding binding2 = null;
    private AlertDialog dialogBuilder2 = null;

    /**
     * A single instance, registered in onResume and unregistered in onPause, so broadcasts reach
     * it only while the screen is in the foreground.
     */
    CartUpdateReceiver sizeReceiver = new CartUpdateReceiver();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityItemDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        // A single Retrofit service instance; callApi uses it to build every request this screen
        // sends.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(this);
        binding.wishlist.setOnClickListener(this);
        binding.minus.setOnClickListener(this);
        binding.plus.setOnClickListener(this);
        binding.cart.setOnClickListener(this);

        binding.enquiry.setOnClickListener(this);

        binding.addcart.setOnClickListener(this);
        binding.buynow.setOnClickListener(this);
        binding.searchButton.setOnClickListener(this);
        binding.searchButtonProduct.setOnClickListener(this);
        binding.imgItemclick.setOnClickListener(this);
        binding.view.setOnClickListener(this);


        // Tapping the search text opens the Search screen instead of searching here; the product
        // search button, by contrast, sends the field's current text through callApi("S").
        binding.editTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(ctx, Search.class);
                startActivity(intent);

            }
        });

        // The loader opened here is dismissed on every path of the callback in callApi, including
        // onFailure and both catch blocks, so it cannot stay on screen after the detail request
        // ends.
        Utils.LoaderDialog(ctx);
        callApi("PD");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh cart helper and badge refresh on each resume, so quantities or counts changed on
        // other screens show when the user comes back.
        db = new CartDBHelper(ctx);
        updateCart();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The three-argument registerReceiver overload exists from API 26 (O). Not exported:
            // only this app's own size taps reach it. Older devices use the two-argument form.
            registerReceiver(sizeReceiver, new IntentFilter("sizedata"), Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(sizeReceiver, new IntentFilter("sizedata"));
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the registration in onResume: each resume registers the receiver once and
        // each pause removes it once.
        unregisterReceiver(sizeReceiver);
    }

    @Override
    public void onClick(View view) {
        // All branches share one try, so a NumberFormatException from non-numeric quantity text,
        // or a JSONException while building the buy-now payload, is printed and the tap has no
        // further effect.
        try {
            if (view == binding.back) {
                onBackPressed();
            } else if (view == binding.wishlist) {
                // Stored in a field because the "AW" callback reads pid again after the reply
                // arrives, to decide whether to add or remove the local wishlist entry.
                pid = getIntent().getStringExtra("id");
                Utils.LoaderDialog(ctx);
                callApi("AW");

            } else if (view == binding.plus) {
                // No upper bound; the quantity text is parsed and rewritten, so "3" becomes "4".
                binding.qty.setText(String.valueOf(Integer.parseInt(binding.qty.getText().toString().trim()) + 1));
            } else if (view == binding.minus) {
                // Keeps the quantity at 1 or more: "2" becomes "1", but "1" stays "1".
                if (Integer.parseInt(binding.qty.getText().toString().trim()) > 1) {
                    binding.qty.setText(String.valueOf(Integer.parseInt(binding.qty.getText().toString().trim()) - 1));
                }
            } else if (view == binding.cart) {
                db = new CartDBHelper(ctx);
                // An empty token means no one is logged in, so the login dialog is shown instead
                // of the cart.
                if (Utils.getToken(ctx).trim().equals("")) {
                    Utils.LoginDialog(ctx);
                } else {
                    // The local cart database decides whether the cart opens; with zero rows a
                    // toast is shown instead.
                    if (db.getCartCount() > 0) {
                        intent = new Intent(ctx, Cart.class);
                        startActivity(intent);
                    } else {
                        Utils.showToast(ctx, "Cart is blank");
                    }
                }
            } else if (view == binding.enquiry) {
                if (Utils.getToken(ctx).trim().equals("")) {
                    Utils.LoginDialog(ctx);
                } else {
                    Utils.LoaderDialog(ctx);
                    callApi("AE");
                }
            }else if (view == binding.addcart) {
                if (Utils.getToken(ctx).trim().equals("")) {
                    Utils.LoginDialog(ctx);
                } else {
                    // && binds tighter than ||, so this reads as (a size is chosen and variants
                    // exist) or (there are no variants). With an empty sizelist it passes even
                    // while selected_size is "0"; with three variants and selected_size "0" the
                    // user sees "Please select size".
                    if (Integer.parseInt(selected_size) > 0 && sizelist.size() > 0 || sizelist.size() == 0) {
                        if (stock > 0) {
                            if (Integer.parseInt(binding.qty.getText().toString().trim()) > 0) {
                                // The request reads the quantity text and the vname, vunit and vid
                                // fields at the moment it is built, so the size must be chosen
                                // before this tap.
                                Utils.LoaderDialog(ctx);
                                callApi("AC");
                            } else {
                                Utils.showToast(ctx, "Please select valid qty");
                            }
                        } else {
                            Utils.showToast(ctx, "Product not in stock");
                        }
                    } else {
                        Utils.showToast(ctx, "Please select size");
                    }
                }
            } else if (view == binding.buynow) {
                if (Utils.getToken(ctx).trim().equals("")) {
                    Utils.LoginDialog(ctx);
                } else {
                    // This branch covers a product with variants and a chosen size. A product
                    // without variants falls to the else branch below, which builds the same
                    // payload with empty variant fields.
                    if (Integer.parseInt(selected_size) > 0 && sizelist.size() > 0) {
                        if (stock > 0) {
                            // A one-item cart in the same JSON shape that the no-variant branch
                            // builds; vid carries selected_size and sellprice carries selamt,
                            // which is the chosen variant's price once a size is picked.
                            jo = new JSONObject();
                            jo.put("pid", getIntent().getStringExtra("id"));
                            jo.put("pname", pname);
                            jo.put("vid", selected_size);
                            jo.put("vname", vname);
                            jo.put("vunit", vunit);
                            jo.put("mrp", mrp);
                            jo.put("catid", catid);
                            jo.put("catname", catname);
                            jo.put("sellprice", selamt);
                            jo.put("qty", binding.qty.getText().toString().trim());
                            jo.put("image", image);
                            jo.put("deliverytype", deliverytype);

                            // The saved address is JSON text with the keys address, name,
                            // mobile_no, pincode, id, country, state and city. If any key is
                            // missing, getString throws, onClick's catch takes it, and Payment is
                            // not opened.
                            if (Utils.getAddr(ctx)!=null && !Objects.equals(Utils.getAddr(ctx), "null") && !Utils.getAddr(ctx).equals("")) {
                                JSONObject jo_addr=new JSONObject(Utils.getAddr(ctx));
                                addr=jo_addr.getString("address");
                                name=jo_addr.getString("name");
                                mobile=jo_addr.getString("mobile_no");
                                zip=jo_addr.getString("pincode");
                                shipping_id=jo_addr.getString("id");
                                country=jo_addr.getString("country");
                                state=jo_addr.getString("state");
                                city=jo_addr.getString("city");
                            } else {
                                // With no saved address, a dashed line stands in the address slot
                                // and every other address extra is empty text.
                                addr="---------------------";
                                name="";
                                mobile="";
                                zip="";
                                shipping_id="";
                                country="";
                                state="";
                                city="";
                            }

                            // Payment receives the address parts as separate extras, the one-item
                            // cart as JSON text under "cart", and "B" under "type".
                            intent = new Intent(ctx, Payment.class);

                            intent.putExtra("addr",addr);
                            intent.putExtra("name",name);
                            intent.putExtra("mobile",mobile);
                            intent.putExtra("zip",zip);
                            intent.putExtra("shipping_id",shipping_id);
                            intent.putExtra("country",country);
                            intent.putExtra("state",state);
                            intent.putExtra("city",city);

                            intent.putExtra("cart", jo.toString());
                            intent.putExtra("type", "B");
                            startActivity(intent);
                        } else {
                            Utils.showToast(ctx, "Product not in stock");
                        }
                    } else {
                        // Without variants, vid, vname and vunit are sent as empty strings and the
                        // price is the product-level retail price loaded by the detail reply.
                        if (sizelist.size() == 0) {
                            jo = new JSONObject();
                            jo.put("pid", getIntent().getStringExtra("id"));
                            jo.put("pname", pname);
                            jo.put("vid", "");
                            jo.put("vname", "");
                            jo.put("vunit", "");
                            jo.put("mrp", mrp);
                            jo.put("catid", catid);
                            jo.put("catname", catname);
                            jo.put("sellprice", selamt);
                            jo.put("qty", binding.qty.getText().toString().trim());
                            jo.put("image", image);
                            jo.put("deliverytype", deliverytype);

                            if (Utils.getAddr(ctx)!=null && !Objects.equals(Utils.getAddr(ctx), "null") && !Utils.getAddr(ctx).equals("")) {
                                JSONObject jo_addr=new JSONObject(Utils.getAddr(ctx));
                                addr=jo_addr.getString("address");
                                name=jo_addr.getString("name");
                                mobile=jo_addr.getString("mobile_no");
                                zip=jo_addr.getString("pincode");
                                shipping_id=jo_addr.getString("id");
                                country=jo_addr.getString("country");
                                state=jo_addr.getString("state");
                                city=jo_addr.getString("city");
                            } else {
                                addr="---------------------";
                                name="";
                                mobile="";
                                zip="";
                                shipping_id="";
                                country="";
                                state="";
                                city="";
                            }

                            intent = new Intent(ctx, Payment.class);

                            intent.putExtra("addr",addr);
                            intent.putExtra("name",name);
                            intent.putExtra("mobile",mobile);
                            intent.putExtra("zip",zip);
                            intent.putExtra("shipping_id",shipping_id);
                            intent.putExtra("country",country);
                            intent.putExtra("state",state);
                            intent.putExtra("city",city);

                            intent.putExtra("cart", jo.toString());
                            intent.putExtra("type", "B");
                            startActivity(intent);
                        } else {
                            Utils.showToast(ctx, "Please select size");
                        }
                    }
                }
            } else if (view == binding.searchButton) {
                // Checks delivery charges for the pincode typed in the pincode field; the reply
                // fills zipmsg.
                Utils.LoaderDialog(ctx);
                callApi("ZC");
            } else if (view == binding.searchButtonProduct) {
                Utils.LoaderDialog(ctx);
                callApi("S");
            } else if(view==binding.imgItemclick){
               // The dialog opens only after the detail reply has filled at least one image;
               // before that, gallerylist is null and the tap does nothing.
               if(gallerylist!=null && gallerylist.size()>0){
                   ImgDialog();
               }
            }else if(view==binding.view){
               // Swaps between the short text view (data) and the full one (dataall), and flips
               // the button label to match the state that is now showing.
               if(binding.dataall.getVisibility()==View.VISIBLE){
                   binding.data.setVisibility(View.VISIBLE);
                   binding.dataall.setVisibility(View.GONE);
                   binding.view.setText("View More");
               }else{
                   binding.data.setVisibility(View.GONE);
                   binding.dataall.setVisibility(View.VISIBLE);
                   binding.view.setText("View Less");
               }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a full-screen dialog with one large image and a sideways strip of thumbnails. It
     * starts on gallery entry 0, and tapping a thumbnail loads that image into the large view.
     */
    private void ImgDialog() {
        try {
            dialogBuilder2 = new AlertDialog.Builder(ctx).create();
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding2 = ImgdialogBinding.inflate(inflater);
            final View dialogView = binding2.getRoot();

            dialogBuilder2.setView(dialogView);
            dialogBuilder2.setCancelable(true);
            dialogBuilder2.getWindow().setBackgroundDrawableResource(R.drawable.menu_background);
            dialogBuilder2.show();

            // The size is set after show(), from the activity window's visible display frame, so
            // the dialog fills the area not covered by system bars.
            Rect displayRectangle = new Rect();
            Window window = ((Activity) ctx).getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            dialogBuilder2.getWindow().setLayout(displayRectangle.width(), displayRectangle.height());
            dialogBuilder2.getWindow().setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            // Gallery entries already carry the PRODUCTPATH or GALLERYPATH prefix, so the full URL
            // is Apis.BASEURL followed by that prefix and the file name.
            Glide.with(this).load(Apis.BASEURL.concat(gallerylist.get(0).getImage())).placeholder(R.drawable.logo).into(binding2.img);

            // A span of 1 in HORIZONTAL orientation gives a single row of thumbnails that scrolls
            // sideways.
            final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
            binding2.imagelist.setAdapter(new GalleryAdapter(ctx, gallerylist, new GalleryAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BannerModel item) {
                    Glide.with(ItemDetails.this).load(Apis.BASEURL.concat(item.getImage())).placeholder(R.drawable.logo).into(binding2.img);
                }
            }));

            binding2.imagelist.setLayoutManager(gridLayoutManager);

            binding2.imagelist.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Shows the sell price and the MRP, and hides the MRP when the sell price is not below it. For
     * example, sellprice "750" and mrp "1000" give 750×100/1000 = 75, and 100 − 75 = 25, shown as
     * "25 %". The "#0" format rounds, so 667 against 1000 gives 33.3, shown as "33 %". An mrp of 0
     * gives a non-finite percentage, but mrp − sell is then not positive, so offlayout stays
     * hidden.
     */
    private void updateData(String name, String sellprice, String mrp) {

        binding.price.setText(getResources().getString(R.string.rupee).concat(" ").concat(sellprice));
        binding.discount.setText(getResources().getString(R.string.rupee).concat(" ").concat(mrp));

        Double sellAmount = Double.parseDouble(sellprice);
        Double mrpAmount = Double.parseDouble(mrp);

        if (Double.parseDouble(sellprice) < Double.parseDouble(mrp)) {
            binding.discount.setVisibility(View.VISIBLE);
        } else {
            binding.discount.setVisibility(View.GONE);
        }

        if ((mrpAmount - sellAmount) > 0) {
            binding.offlayout.setVisibility(View.VISIBLE);
        } else {
            binding.offlayout.setVisibility(View.GONE);
        }
        Double percentage = (100.0 - (((Double.valueOf(sellprice) * 100.0) / Double.valueOf(mrp))));
        binding.offview.setText(new DecimalFormat("#0").format(percentage).concat(" %"));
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
     * Flags: "PD" loads details, "AC" adds to cart, "ZC" checks pincode charges, "S" searches,
     * "AE" sends an enquiry and "AW" toggles the wishlist. The callback captures flag, so each
     * reply is handled by the branch for the request that sent it. Screen values such as the
     * quantity or pincode text are read when the request is built.
     */
    private void callApi(String flag) {
        try {

            if (flag.equals("PD")) {
                call = apiInterface.itemdetails(getIntent().getStringExtra("id"));
            } else if (flag.equals("AC")) {
                call = apiInterface.AddCart(Utils.getToken(ctx), getIntent().getStringExtra("id"),
                        binding.qty.getText().toString().trim(), vname, vunit, vid);
            } else if (flag.equals("ZC")) {
                call = apiInterface.getPincodeCharges(binding.pincode.getText().toString().trim());
            } else if (flag.equals("S")) {
                call = apiInterface.search(binding.editTextName.getText().toString().trim());
            }else if(flag.equals("AE")){
                call=apiInterface.addEnquiry(Utils.getToken(ctx),getIntent().getStringExtra("id"));
            }else if(flag.equals("AW")){
                call=apiInterface.AddWishlist(Utils.getToken(ctx),pid);
            }
            // enqueue sends the request asynchronously; Retrofit on Android delivers onResponse
            // and onFailure on the main thread, which is why the callbacks can touch views
            // directly.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // Dismissed first, before any parsing, so an exception later in this
                        // method still leaves the loader closed.
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        // 200, 401 and 400 each have their own branch; any other code ends with the
                        // failure message.
                        if (response.code() == 200) {
                            // The Gson body is turned into text and parsed again as an org.json
                            // object. "success" is compared as the text "true", so a reply without
                            // that key throws and ends in the catch below.
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("PD")) {
                                    //wishlist
                                    WishlistDBHelper db = new WishlistDBHelper(ctx);
                                    if (db.SingleItemFromCart(getIntent().getStringExtra("id"))) {
                                        binding.wishlist.setImageResource(R.drawable.heart_solid);
                                    } else {
                                        binding.wishlist.setImageResource(R.drawable.heart_outline);
                                    }
                                    db.close();

                                    // Every product field below is read from
                                    // data.product.products[0], and only the first product in that
                                    // array is used.
                                    binding.name.setText(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("name"));
                                    // A JSON null comes back from getString as the text "null",
                                    // which this check treats as no rating.
                                    if (jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("avg_rating")!=null && (!jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("avg_rating").equals("null"))){
                                    // Produces text such as "4.5 (3 Review)". The rating goes
                                    // through Float and back to text, so "4" shows as "4.0"; the
                                    // count is the length of the ratingreview array.
                                    binding.ratRev.setText(String.valueOf(Float.parseFloat(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("avg_rating")))
                                            .concat(" (").concat(String.valueOf(jo.getJSONObject("data")
                                            .getJSONObject("product").getJSONArray("products").getJSONObject(0).getJSONArray("ratingreview").length())).concat(" Review)"));

                                    binding.rating.setRating(Float.parseFloat(jo.getJSONObject("data").getJSONObject("product").getJSONArray("products")
                                            .getJSONObject(0).getString("avg_rating")));
                                }else{
                                    // With no rating, both the text and the star bar show 0, and
                                    // the review count still comes from ratingreview.
                                    binding.ratRev.setText(String.valueOf(Float.parseFloat("0"))
                                            .concat(" (").concat(String.valueOf(jo.getJSONObject("data").getJSONObject("product").getJSONArray("products").getJSONObject(0).getJSONArray("ratingreview").length())).concat(" Review)"));
                                    binding.rating.setRating(Float.parseFloat("0"));
                                }

                                binding.category.setText("Category : ".concat(jo.getJSONObject("data").getString("category")));

                                binding.brand.setText("Brand : ".concat(jo.getJSONObject("data").getString("brand")));
                                // The refund policy is HTML, so Html.fromHtml turns it into styled
                                // text for the view.
                                binding.replacePolicy.setText(Html.fromHtml(jo.getJSONObject("data").getJSONObject("product").getJSONArray("products")
                                        .getJSONObject(0).getString("refundpolicy")));

                                binding.hsn.setText("HSN : " + jo.getJSONObject("data").getJSONObject("product")
                                                .getJSONArray("products").getJSONObject(0).getString("hsn_code"));

                                // mrp and selamt hold the product-level prices; a size choice
                                // later replaces both with the variant's values.
                                mrp = jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0).getString("mrp");
                                // selamt starts as the product's retail price, the price shown
                                // without variants. A size tap or a size broadcast overwrites it
                                // with the variant's sell price.
                                selamt = jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0).getString("retail_price");

                                // image, pname, catid and catname are kept only for the buy-now
                                // payload.
                                image = jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0).getString("img_preview");
                                pname = jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0).getString("name");
                                catid = jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0).getString("category_id");
                                catname = jo.getJSONObject("data").getString("category");

                                updateCart();

                                // Rebuilt on each detail reply. At most one tab, "Product
                                // Details", is added, and only when details is neither empty nor
                                // the text "null".
                                tabname=new ArrayList<>();
                                if (jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0).getString("details").trim()!=null &&
                                        !jo.getJSONObject("data").getJSONObject("product")
                                                .getJSONArray("products").getJSONObject(0).getString("details").trim().equals("null") &&
                                        !jo.getJSONObject("data").getJSONObject("product")
                                                .getJSONArray("products").getJSONObject(0).getString("details").trim().equals("")) {
                                    tm = new TabModel();
                                    tm.setName("Product Details");
                                    tm.setDetail(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("details"));
                                    tabname.add(tm);
                                    tabcount = tabcount + 1;
                                }

                                // Runs after tabname is filled, because the listener reads it.
                                // Adding the first tab selects it, which fires onTabSelected and
                                // fills the description text.
                                createTabLayout();

                                binding.mainlayout.setVisibility(View.VISIBLE);

                                // One SizeModel per entry in variants. Stock is always set to
                                // "9999", and the offline price copies retail_price.
                                sizelist = new ArrayList<>();
                                for (int i = 0; i < jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0)
                                        .getJSONArray("variants").length(); i++) {
                                    sm = new SizeModel();
                                    sm.setProductId(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(i).getString("product_id"));
                                    sm.setId(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(i).getString("id"));
                                    sm.setName(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(i).getString("name"));
                                    sm.setUnit(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(i).getString("unit"));
                                    sm.setMrp(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(i).getString("mrp"));
                                    sm.setRetailPrice(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(i).getString("retail_price"));
                                    sm.setOfflinePrice(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(i).getString("retail_price"));
                                    sm.setStock("9999");

                                    sizelist.add(sm);
                                }

                                // When the list is empty this hides the size row, and the empty
                                // sizelist lets add-to-cart and buy-now skip the size check.
                                populateSize();
                                // With variants, the labels show the first variant's prices until
                                // a size is chosen. Without variants, they show the product-level
                                // prices along with the discount percentage.
                                if (jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0)
                                        .getJSONArray("variants").length() > 0) {
                                    if (Double.parseDouble(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(0).getString("retail_price")) <
                                            Double.parseDouble(jo.getJSONObject("data").getJSONObject("product")
                                                    .getJSONArray("products").getJSONObject(0)
                                                    .getJSONArray("variants").getJSONObject(0).getString("mrp"))) {
                                        binding.discount.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.discount.setVisibility(View.GONE);
                                    }
                                    binding.price.setText(getResources().getString(R.string.rupee) + " " + jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(0).getString("retail_price"));
                                    binding.discount.setText(getResources().getString(R.string.rupee) + " " + jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("variants").getJSONObject(0).getString("mrp"));
                                    // ORs the strike-through flag into the existing paint flags,
                                    // so the view's other flags stay set.
                                    binding.discount.setPaintFlags(binding.discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                }else{
                                    if (Double.parseDouble(jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("retail_price")) <
                                            Double.parseDouble(jo.getJSONObject("data").getJSONObject("product")
                                                    .getJSONArray("products").getJSONObject(0).getString("mrp"))) {
                                        binding.discount.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.discount.setVisibility(View.GONE);
                                    }
                                    binding.price.setText(getResources().getString(R.string.rupee) + " " + jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("retail_price"));
                                    binding.discount.setText(getResources().getString(R.string.rupee) + " " + jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0).getString("mrp"));
                                    binding.discount.setPaintFlags(binding.discount.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    // For example, mrp 1200 and retail_price 900 give 1200 − 900 =
                                    // 300 > 0, so offlayout shows. The percentage is 100 −
                                    // 900×100/1200 = 25, shown as "25 %".
                                    if ((Double.parseDouble(mrp)-Double.parseDouble(jo.getJSONObject("data").getJSONObject("product").getJSONArray("products").getJSONObject(0).getString("retail_price")))>0) {
                                        binding.offlayout.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.offlayout.setVisibility(View.GONE);
                                    }
                                    Double percentage = (100.0-(((Double.valueOf(jo.getJSONObject("data").getJSONObject("product").getJSONArray("products").getJSONObject(0).getString("retail_price")) * 100.0)/ Double.valueOf(mrp))));
                                    binding.offview.setText(new DecimalFormat("#0").format(percentage).concat(" %"));
                                }

                                // The preview image goes first, so the slider and the image dialog
                                // both open on it.
                                gallerylist = new ArrayList<>();
                                bm = new BannerModel();
                                bm.setImage(Apis.PRODUCTPATH + jo.getJSONObject("data").getJSONObject("product").getJSONArray("products").getJSONObject(0).getString("img_preview") );
                                gallerylist.add(bm);
                                for (int i = 0; i < jo.getJSONObject("data").getJSONObject("product")
                                        .getJSONArray("products").getJSONObject(0)
                                        .getJSONArray("gallery").length(); i++) {
                                    bm = new BannerModel();
                                    bm.setImage(Apis.GALLERYPATH + jo.getJSONObject("data").getJSONObject("product")
                                            .getJSONArray("products").getJSONObject(0)
                                            .getJSONArray("gallery").getJSONObject(i).getString("img_preview"));
                                    gallerylist.add(bm);
                                }

                                populateGalleryImage();

                                // Each related product with no avg_rating, the text "null", or
                                // empty text gets the rate "0".
                                relatedlist = new ArrayList<>();
                                for (int i = 0; i < jo.getJSONObject("data").getJSONObject("relatedproducts")
                                        .getJSONArray("products").length(); i++) {
                                    pm = new ProductModel();
                                    pm.setId(jo.getJSONObject("data").getJSONObject("relatedproducts")
                                            .getJSONArray("products").getJSONObject(i).getString("id"));
                                    pm.setName(jo.getJSONObject("data").getJSONObject("relatedproducts")
                                            .getJSONArray("products").getJSONObject(i).getString("name"));
                                    pm.setImage(jo.getJSONObject("data").getJSONObject("relatedproducts")
                                            .getJSONArray("products").getJSONObject(i).getString("img_preview"));
                                    pm.setMrp(jo.getJSONObject("data").getJSONObject("relatedproducts")
                                            .getJSONArray("products").getJSONObject(i).getString("mrp"));
                                    if (jo.getJSONObject("data").getJSONObject("relatedproducts")
                                            .getJSONArray("products").getJSONObject(i).getString("avg_rating")!=null &&
                                            !jo.getJSONObject("data").getJSONObject("relatedproducts")
                                                    .getJSONArray("products").getJSONObject(i).getString("avg_rating") .equals("null") &&
                                            !jo.getJSONObject("data").getJSONObject("relatedproducts")
                                                    .getJSONArray("products").getJSONObject(i).getString("avg_rating") .equals("")) {
                                        pm.setRate(jo.getJSONObject("data").getJSONObject("relatedproducts")
                                                .getJSONArray("products").getJSONObject(i).getString("avg_rating"));
                                    } else {
                                        pm.setRate("0");
                                    }
                                    pm.setSellPrice(jo.getJSONObject("data").getJSONObject("relatedproducts")
                                            .getJSONArray("products").getJSONObject(i).getString("retail_price"));

                                    relatedlist.add(pm);
                                }

                                populateRelatedProducts();
                            } else if (flag.equals("AC")) {
                                // Runs only after the server confirms the add. The local row keys
                                // on the product id, vname and vunit, and stores the quantity
                                // text.
                                db.insert(getIntent().getStringExtra("id"), vname, vunit,
                                        binding.qty.getText().toString().trim());
                                // The stored count goes up by one per successful add, whatever the
                                // quantity: adding 5 of an item moves "2" to "3".
                                Utils.setCartCount(ctx, String.valueOf(Integer.parseInt(Utils.getCartCount(ctx)) + 1));
                                Utils.showToast(ctx, jo.getString("message"));
                                updateCart();
                            }else if(flag.equals("AE")){
                                Utils.showToast(ctx,jo.getString("message"));
                            }else if(flag.equals("AW")){
                            // The same server call serves both directions. Locally, a present
                            // entry is removed and the heart shows as an outline, while an absent
                            // entry is inserted and the heart shows as solid.
                            WishlistDBHelper db=new WishlistDBHelper(ctx);
                            if(db.SingleItemFromCart(pid)){
                                db.removeSingleItemFromCart(pid);
                                binding.wishlist.setImageResource(R.drawable.heart_outline);
                            }else{
                                db.insert(pid);
                                binding.wishlist.setImageResource(R.drawable.heart_solid);
                            }
                            db.close();
                            Utils.showToast(ctx,jo.getString("message"));
                        }else if (flag.equals("ZC")) {
                                // Reads data[0].amount and data[0].freedelivery. The charge text
                                // shows "Free Delivery" when the amount is not above 0, and only
                                // zipmsg is left visible.
                                binding.zipmsg.setText(jo.getString("message"));
                                binding.zipmsg.setVisibility(View.VISIBLE);
                                if (Double.parseDouble(jo.getJSONArray("data").getJSONObject(0).getString("amount")) > 0) {
                                    binding.shipcharge.setText("Shipping Charges : ₹"+jo.getJSONArray("data").getJSONObject(0).getString("amount"));
                                } else {
                                    binding.shipcharge.setText("Shipping Charges : Free Delivery");
                                }
                                binding.shipcharge.setVisibility(View.GONE);
                                binding.freedel.setText("free delivery above ₹"+jo.getJSONArray("data").getJSONObject(0).getString("freedelivery"));
                                binding.freedel.setVisibility(View.GONE);
                            } else if (flag.equals("S")) {
                                // The raw reply JSON is handed to Search as text under "data".
                                intent = new Intent(ctx, Search.class);
                                intent.putExtra("data", response.body().toString());
                                startActivity(intent);
                            }
                        } else {
                            // If a detail load fails, both lists become empty and the size row is
                            // hidden, so later add-to-cart taps see a product without variants.
                            if (flag.equals("PD")) {
                                sizelist = new ArrayList<>();
                                gallerylist = new ArrayList<>();
                                populateSize();
                            } else if (flag.equals("ZC")) {
                                Utils.showToast(ctx, jo.getString("message"));
                                binding.zipmsg.setText("");
                                binding.shipcharge.setText("");
                                binding.zipmsg.setVisibility(View.GONE);
                                binding.shipcharge.setVisibility(View.GONE);
                                binding.freedel.setVisibility(View.GONE);
                            }
                            // On every not-success reply the server's message is shown as a toast.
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
                    // Any parse or view exception while handling the reply is logged, and the
                    // loader is still dismissed.
                    Utils.dismissLoader();
                    Utils.showLog("exc " + e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is only logged; no toast is shown.
                Utils.dismissLoader();
                Utils.showLog("fail " + call + ":::" + t.getMessage());
            }
        });
        } catch (Exception e) {
            // Catches exceptions thrown while building or enqueuing the request, and closes the
            // loader the caller opened.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The slider fades between images and auto-cycles back and forth, changing every 3 seconds.
     */
    private void populateGalleryImage() {
        SliderAdapter adapter = new SliderAdapter(ctx, gallerylist);
        binding.imgItem.setSliderAdapter(adapter);
        binding.imgItem.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION);
        binding.imgItem.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        binding.imgItem.setScrollTimeInSec(3);
        binding.imgItem.startAutoCycle();

        binding.imgItem.setVisibility(View.VISIBLE);
    }

    private void updateCart() {
        // The stored count is text. A value above 0 shows the badge with that number, while "0" or
        // less hides it and resets the text to "0".
        if (Integer.parseInt(Utils.getCartCount(ctx)) > 0) {
            binding.cartcount.setText(Utils.getCartCount(ctx));
            binding.cartcount.setVisibility(View.VISIBLE);
        } else {
            binding.cartcount.setText("0");
            binding.cartcount.setVisibility(View.GONE);
        }
    }

    /**
     * The listener must be set before the tabs are added, because adding the first tab selects it
     * and fills the text. Each selection writes the tab's HTML to both text views and shows the
     * short one.
     */
    private void createTabLayout() {
        try {
            binding.tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    binding.data.setText(Html.fromHtml(tabname.get(tab.getPosition()).getDetail()));
                    binding.dataall.setText(Html.fromHtml(tabname.get(tab.getPosition()).getDetail()));
                    binding.data.setVisibility(View.VISIBLE);
                    binding.dataall.setVisibility(View.GONE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            setDynamicFragmentToTabLayout();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds one tab per tabname entry, in list order, so tab positions match list indexes.
     */
    private void setDynamicFragmentToTabLayout() {
        for (int i = 0; i < tabname.size(); i++) {
            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabname.get(i).getName()));
        }
    }

    /**
     * A size tap copies the variant's id, name, unit, MRP and retail price into the shared fields,
     * then presets the quantity through updateSize.
     */
    private void populateSize() {
        if (sizelist.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
            binding.sizelist.setAdapter(new SizeAdapter(ctx, sizelist, new SizeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(SizeModel item, String flag) {
                    selected_size = item.getId();
                    vid = item.getId();
                    vname = item.getName();
                    vunit = item.getUnit();
                    mrp = item.getMrp();
                    selamt = item.getRetailPrice();
                    Utils.showLog(selamt + "::" + mrp);
                    updateSize();
                }
            }));
            binding.sizelist.setLayoutManager(linearLayoutManager);
            binding.sizelist.setVisibility(View.VISIBLE);
        } else {
            binding.sizelist.setVisibility(View.GONE);
        }
    }

    private void updateSize() {
        // Runs only once a size with a numeric id above 0 is chosen. If the product with this
        // vname and vunit is already in the local cart, its stored quantity is shown; otherwise
        // the quantity is reset to "1".
        if (Integer.parseInt(selected_size) > 0) {
            Utils.showLog(db.SingleItemFromCart(getIntent().getStringExtra("id"), vname, vunit) + "");
            if (db.SingleItemFromCart(getIntent().getStringExtra("id"), vname, vunit)) {
                binding.qty.setText(db.getQty(getIntent().getStringExtra("id"), vname, vunit));
            } else {
                binding.qty.setText("1");
            }
        }
    }

    /**
     * Tapping a related product finishes this screen and starts it again with the same intent and
     * a new "id". The zero-animation transitions around both calls make the swap happen without a
     * visible transition.
     */
    private void populateRelatedProducts() {
        if (relatedlist.size() > 0) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false);
            binding.relatedlist.setAdapter(new RelatedAdapter(ctx, relatedlist, new RelatedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ProductModel item) {
                    finish();
                    overridePendingTransition(0, 0);
                    startActivity(getIntent().putExtra("id", item.getId()));
                    overridePendingTransition(0, 0);
                }
            }));
            binding.relatedlist.setLayoutManager(linearLayoutManager);
            binding.relatedlayout.setVisibility(View.VISIBLE);
        } else {
            binding.relatedlayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reverse-geocodes the newest last-known location, puts the first result's postal code in the
     * pincode field, and runs the "ZC" check. With no permission or no fix, the location is null,
     * the exception is caught, and nothing is filled.
     */
    private void getLocationAddress() {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            Utils.showLog("location " + getLastBestLocation().getLatitude() + ":::" + getLastBestLocation().getLongitude());
            List<Address> addresses = geocoder.getFromLocation(getLastBestLocation().getLatitude(), getLastBestLocation().getLongitude(), 1); // 1 is the maximum number of results
            String postalCode = addresses.get(0).getPostalCode();
            binding.pincode.setText(postalCode);
            callApi("ZC");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns null unless fine or coarse location permission is granted. Otherwise it returns the
     * newer of the GPS and network fixes, and a missing fix counts as time 0. For example, GPS at
     * 1000 and network at 800 give 200 > 0, so GPS is returned. Equal times or no GPS fix return
     * the network fix, which may itself be null.
     */
    private Location getLastBestLocation() {
        try {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            Location locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            long GPSLocationTime = 0;
            if (null != locationGPS) {
                GPSLocationTime = locationGPS.getTime();
            }

            long NetLocationTime = 0;

            if (null != locationNet) {
                NetLocationTime = locationNet.getTime();
            }

            if (0 < GPSLocationTime - NetLocationTime) {
                return locationGPS;
            } else {
                return locationNet;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Backs a dropdown with the outer activity's suggestion lists; the constructor replaces both
     * lists with new empty ones.
     */
    public class SuggestionAdapter extends ArrayAdapter<String> {

        protected static final String TAG = "SuggestionAdapter";

        public SuggestionAdapter(Activity context, String nameFilter) {
            super(context, R.layout.simple_dropdown_item_1line);
            suggestions = new ArrayList<String>();
            suggestions_all = new ArrayList<SuggestGetSet>();
        }

        @Override
        public int getCount() {
            // Count and items come straight from the outer suggestions list, which
            // performFiltering refills.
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
                    // With at least one result the dropdown refreshes; with none, including a null
                    // constraint that leaves count at 0, the data set is marked invalid.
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


    /**
     * Takes a size choice sent by broadcast. The extras type, sizeid, sizename, sizeunit, mrp,
     * sellprice and stock must all be present, since most are trimmed or parsed. It overwrites the
     * same shared variant fields as the size list's listener.
     */
    public class CartUpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String val = intent.getStringExtra("type");
            selected_size = intent.getStringExtra("sizeid");
            vname = intent.getStringExtra("sizename").trim();
            vunit = intent.getStringExtra("sizeunit").trim();
            vid = intent.getStringExtra("sizeid").trim();
            mrp = intent.getStringExtra("mrp").trim();
            selamt = intent.getStringExtra("sellprice").trim();

            // The quantity changes only when this variant is already in the local cart; unlike
            // updateSize, it is not reset to "1" otherwise.
            if(db.SingleItemFromCart(getIntent().getStringExtra("id"), vname, vunit)){
                binding.qty.setText(db.getQty(getIntent().getStringExtra("id"), vname, vunit));
            }

            // stock must be integer text for parseInt. It then decides whether the out-of-stock
            // label shows, and a value of 0 or below blocks add-to-cart and buy-now.
            stock = Integer.parseInt(intent.getStringExtra("stock"));
            if (Double.parseDouble(intent.getStringExtra("stock")) > 0) {
                binding.outstock.setVisibility(View.GONE);
            } else {
                binding.outstock.setVisibility(View.VISIBLE);
            }

            // Only type "update" redraws the price labels, using the untrimmed sellprice and mrp
            // extras.
            if (val.contentEquals("update")) {
                updateData(intent.getStringExtra("sizename"), intent.getStringExtra("sellprice"),
                        intent.getStringExtra("mrp"));
            }
        }

    }


}
