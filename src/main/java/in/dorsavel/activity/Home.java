/*
 * Builds the home screen from a fixed grid of recharge and bill-pay tiles plus data from several
 * REST calls: banner sliders, category and brand strips, product sections, wallet cards and a cart
 * badge. onCreate fills the services grid, asks for permissions and starts threads that each pass
 * a flag to callApi. callApi picks a Retrofit endpoint and, in its callback, parses the JSON into
 * field lists and hands them to a populate method. Some replies start further calls, C to SC to BD
 * and CL to WL. onResume refreshes the address line and cart badge, and onClick routes header
 * taps, asking for login when no token is stored.
 */
package in.dorsavel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import in.dorsavel.R;
import in.dorsavel.adapter.Brand2Adapter;
import in.dorsavel.adapter.CategoryAdapter;
import in.dorsavel.adapter.ParentItemAdapter;
import in.dorsavel.adapter.RecServiceAdapter;
import in.dorsavel.adapter.SliderAdapter;
import in.dorsavel.adapter.WalletListAdapter;
import in.dorsavel.databinding.ActivityHomeBinding;
import in.dorsavel.models.BannerModel;
import in.dorsavel.models.BrandModel;
import in.dorsavel.models.CategoryModel;
import in.dorsavel.models.ChildItem;
import in.dorsavel.models.ParentItem;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.models.SuggestGetSet;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.CartDBHelper;
import in.dorsavel.utility.JsonParseSuggestion;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.UtilPermissions;
import in.dorsavel.utility.Utils;
import in.dorsavel.utility.WishlistDBHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements View.OnClickListener so the header buttons registered in onCreate share the single
 * onClick dispatcher below, which tells them apart by comparing the view with the binding fields.
 */
public class Home extends AppCompatActivity implements View.OnClickListener {

    /**
     * View binding inflated in onCreate; every populate method and response branch reaches its
     * views through it, so it must be set before any network call is started.
     */
    private ActivityHomeBinding binding;

    /**
     * Set to this activity in onCreate and used as the Context for adapters, intents, preferences
     * and helpers, including from callbacks and worker threads.
     */
    private Context ctx = null;
    /**
     * Cart database helper opened in onCreate and closed in onDestroy; the CL response branch
     * opens its own local helper of the same type instead of using this one.
     */
    private CartDBHelper db = null;
    /**
     * Product sections for the dynamic list; the DL reply rebuilds all three lists, but only
     * itemList is filled and handed to ParentItemAdapter.
     */
    List<ParentItem> itemList = null, flashList = null, mostList = null;

    /**
     * Retrofit service built once in onCreate; callApi takes every endpoint from it.
     */
    private RetrofitAPI apiInterface = null;

    /**
     * Banners split by the btype of each row in the B reply: bannerlist for C, bannerlist2 for CL,
     * bannerlist3 for CW, each feeding one slider.
     */
    ArrayList<BannerModel> bannerlist = null, bannerlist2 = null, bannerlist3 = null;
    BannerModel bannermodel = null;

    /**
     * The CSB reply rebuilds both lists; the C and SC replies also replace categorylist, SC with
     * its own rows.
     */
    ArrayList<CategoryModel> categorylist = null, subcategorylist = null;
    CategoryModel categorymodel = null;

    /**
     * Brands for the horizontal strip: at most six from CSB, or every row from BD.
     */
    ArrayList<BrandModel> brandlist = null;
    BrandModel brandModel = null;

    /**
     * Scratch value that ChildItemList writes for each product before passing it to the ChildItem
     * constructor.
     */
    float rating = 0.0f;
    /**
     * Shared Intent reused by most navigation points just before each startActivity call.
     */
    Intent intent = null;
    /**
     * allbrand holds the whole CSB reply as a JSON string and is passed to BrandList by the more
     * button; it stays empty until a successful CSB reply arrives.
     */
    String catid = "", allbrand = "";
    /**
     * Filled by the GE branch of callApi with products, each given a background color.
     */
    ArrayList<CategoryModel> gelist = null;
    /**
     * Reassigned from the system location service on every getLastBestLocation call.
     */
    LocationManager locationManager = null;
    /**
     * The ten fixed service tiles built by populateServices.
     */
    ArrayList<ServiceModel> service_rec_bill = null;
    ServiceModel sm = null;
    /**
     * One map per wallet card, built by populateWallet with name, amount, bg and transfer1 keys
     * for WalletListAdapter.
     */
    ArrayList<HashMap<String, String>> walletlist = null;
    HashMap<String, String> hm = null;

    /**
     * Shared with the inner SuggestionAdapter: suggestions holds the names it shows, and
     * suggestions_all holds the parsed objects at the same indexes.
     */
    private List<SuggestGetSet> suggestions_all;
    private List<String> suggestions;

    /**
     * Request code passed to requestPermissions and returned to onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 0;

    /**
     * Turns the newest known location into one address line and writes it to the address view. It
     * runs on a worker thread started in onResume, so the text is set through runOnUiThread. When
     * no location is available or the geocoder finds nothing, the call throws inside the try, the
     * trace is printed and the address text stays as it was.
     */
    private void getLocationAddress() {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());

            // getLastBestLocation is called once for latitude and again for longitude; with a
            // result limit of one, only index 0 is read below.
            List<Address> addresses = geocoder.getFromLocation(getLastBestLocation().getLatitude(), getLastBestLocation().getLongitude(), 1); // 1 is the max number of results returned

            // The shown text is the first address line, then a spaced dash, then the postal code;
            // a null postal code makes concat throw, which lands in the catch.
            final String cur_address = addresses.get(0).getAddressLine(0).concat(" - ").concat(addresses.get(0).getPostalCode());
            runOnUiThread(new Runnable() {
                public void run() {
                    binding.address.setText(cur_address);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks whichever of the GPS and network providers has the newer last fix. Without either
     * location permission it returns null before querying. A missing fix counts as time 0. For
     * example, GPS at 5000 ms and network at 3000 ms gives 2000 > 0, so GPS is returned. A tie, a
     * newer network fix or a missing GPS fix returns the network location, which may itself be
     * null.
     */
    private Location getLastBestLocation() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Both checks must fail for the early return, so holding either the fine or the coarse
            // permission is enough to continue.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding must be inflated and set as content before anything below touches the views.
        super.onCreate(savedInstanceState);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;

        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        db = new CartDBHelper(ctx);

        // The header first shows the stored name and user code; a later P reply overwrites them
        // with fresh server values.
        binding.username.setText(Utils.getUserData(ctx).get("name"));
        binding.usernumber.setText(Utils.getUserData(ctx).get("user_code"));

        // populateServices needs no network, so the services grid appears even when the internet
        // check below fails.
        populateServices();

        // The window pans instead of resizing when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS};
        // On API 33 (TIRAMISU) and above the request covers notifications, location and media
        // images; below it, location, internet, wake lock and external storage. Either array
        // replaces the one built just above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // The system prompt appears only when some permission in the chosen array is missing; the
        // answer comes back to onRequestPermissionsResult with PERMISSION_ALL.
        if (!UtilPermissions.hasPermissions(Home.this, PERMISSIONS))
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);

        binding.cart.setOnClickListener(this);
        binding.ebook.setOnClickListener(this);
        binding.rechargeBillpay.setOnClickListener(this);
        binding.home.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        binding.btnMore.setOnClickListener(this);
        binding.wishlist.setOnClickListener(this);
        // The search box acts as a button: tapping it opens the Search screen instead of taking
        // input here.
        binding.editTextName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(ctx, Search.class);
                startActivity(intent);
            }
        });

        // Each call starts on its own thread, but each thread only builds and enqueues a Retrofit
        // call, which returns at once; the replies then arrive independently and in any order.
        if (Utils.internet_check(ctx)) {
            Thread t1 = new Thread(new Runnable() {
                public void run() {
                    callApi("B");
                }
            });
            t1.start();

            // The loader is shown after B has started. The DL branch, any error status, a reply
            // without success, a parse failure and onFailure dismiss it; a successful B, CSB or P
            // reply does not.
            Utils.LoaderDialog(ctx);
            Thread t2 = new Thread(new Runnable() {
                public void run() {
                    callApi("DL");
                }
            });
            t2.start();

            Thread t3 = new Thread(new Runnable() {
                public void run() {
                    callApi("CSB");
                }
            });
            t3.start();

            Thread t4 = new Thread(new Runnable() {
                @SuppressLint("SetTextI18n")
                public void run() {
                    // Logs the stored mobile number before the visibility decision below.
                    Utils.showLog(Utils.getUserData(ctx).get("mobile"));
                    // A non-empty stored mobile number decides whether the wallet and user rows
                    // are shown and whether the profile is fetched. Without it, P is never
                    // requested.
                    // The rows are shown or hidden on the main thread, since views may not be
                    // touched from this one.
                    if (Utils.getUserData(ctx).get("mobile") != null && !Utils.getUserData(ctx).get("mobile").equals("")) {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                binding.walletSummeryLayout.setVisibility(View.VISIBLE);
                                binding.userLayout.setVisibility(View.VISIBLE);
                            }
                        });
                        callApi("P");
                    } else {
                        runOnUiThread(new Runnable() {
                            public void run() {
                                binding.walletSummeryLayout.setVisibility(View.GONE);
                                binding.userLayout.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            });
            t4.start();
        } else {
            // With no connection none of the start-up calls run, so only the services grid and the
            // stored header text are filled.
            Utils.showToast(ctx, "Please check Internet connection");
        }
    }

    /**
     * Builds the ten fixed recharge and bill-pay tiles from string resources and shows them in a
     * four-column grid, giving rows of 4, 4 and 2. Each tile uses its tag string as both image key
     * and slug, and the slug alone decides where a tap leads. Every tile gets id 1, so the id does
     * not tell tiles apart.
     */
    private void populateServices() {
        try {
            service_rec_bill = new ArrayList<>();

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.prepaid));
            sm.setImage(getResources().getString(R.string.prepaid_tag));
            sm.setSlug(getResources().getString(R.string.prepaid_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.dth));
            sm.setImage(getResources().getString(R.string.dth_tag));
            sm.setSlug(getResources().getString(R.string.dth_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.postpaid));
            sm.setImage(getResources().getString(R.string.postpaid_tag));
            sm.setSlug(getResources().getString(R.string.postpaid_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.electricity));
            sm.setImage(getResources().getString(R.string.electricity_tag));
            sm.setSlug(getResources().getString(R.string.electricity_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.water));
            sm.setImage(getResources().getString(R.string.water_tag));
            sm.setSlug(getResources().getString(R.string.water_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.broadband));
            sm.setImage(getResources().getString(R.string.broadband_tag));
            sm.setSlug(getResources().getString(R.string.broadband_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.landline));
            sm.setImage(getResources().getString(R.string.landline_tag));
            sm.setSlug(getResources().getString(R.string.landline_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.gas));
            sm.setImage(getResources().getString(R.string.gas_tag));
            sm.setSlug(getResources().getString(R.string.gas_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.fastag));
            sm.setImage(getResources().getString(R.string.fastag_tag));
            sm.setSlug(getResources().getString(R.string.fastag_tag));
            service_rec_bill.add(sm);

            sm = new ServiceModel();
            sm.setId("1");
            sm.setName(getResources().getString(R.string.insurance));
            sm.setImage(getResources().getString(R.string.insurance_tag));
            sm.setSlug(getResources().getString(R.string.insurance_tag));
            service_rec_bill.add(sm);

            // An empty list hides the grid instead of attaching an adapter.
            if (service_rec_bill.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
                RecServiceAdapter ra = new RecServiceAdapter(ctx, service_rec_bill, "C", new RecServiceAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ServiceModel item, String flag) {
                        // Prepaid
                        if (item.getSlug().equalsIgnoreCase(getResources().getString(R.string.prepaid_tag))) {
                            intent = new Intent(ctx, RechargeScreen.class);
                            intent.putExtra("tag", item.getSlug());
                            intent.putExtra("name", item.getName());
                            startActivity(intent);
                        }
                        // DTH and other bill payments
                        else {
                            // DTH opens Operator with type D. Every other non-prepaid slug, from
                            // postpaid to insurance, opens Operator with type B. Tag and name are
                            // passed through in each case.
                            if (item.getSlug().equalsIgnoreCase(getResources().getString(R.string.dth_tag))) {
                                intent = new Intent(ctx, Operator.class);
                                intent.putExtra("tag", item.getSlug());
                                intent.putExtra("name", item.getName());
                                intent.putExtra("type", "D");
                                startActivity(intent);
                            } else {
                                intent = new Intent(ctx, Operator.class);
                                intent.putExtra("tag", item.getSlug());
                                intent.putExtra("name", item.getName());
                                intent.putExtra("type", "B");
                                startActivity(intent);
                            }
                        }
                    }
                });
                binding.rechargeService.setAdapter(ra);
                binding.rechargeService.setLayoutManager(gridLayoutManager);
                binding.rechargeService.setVisibility(View.VISIBLE);
            } else {
                binding.rechargeService.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so the address and cart badge reflect changes made
        // elsewhere.
        super.onResume();

        // The geocoder lookup can go to the network, so it runs off the main thread.
        new Thread(new Runnable() {
            public void run() {
                getLocationAddress();
            }
        }).start();

        // The badge reads the stored cart count as an integer. A value such as 3 is shown; 0 or
        // less hides the badge and resets its text to 0. The stored value must be numeric text,
        // because parseInt throws otherwise.
        if (Integer.parseInt(Utils.getCartCount(ctx)) > 0) {
            binding.cartcount.setText(Utils.getCartCount(ctx));
            binding.cartcount.setVisibility(View.VISIBLE);
        } else {
            binding.cartcount.setText("0");
            binding.cartcount.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Closes the helper opened in onCreate and clears the field, so a second close is not
        // attempted through it.
        if (db != null) {
            db.close();
            db = null;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, finishAffinity also finishes every activity below this
        // one in the task that shares its affinity.
        finishAffinity();
    }

    /**
     * Starts one request chosen by flag and handles its reply. Retrofit on Android delivers the
     * callback on the main thread, so the handlers below update views directly even when callApi
     * was started from a worker thread. The callback captures the flag, which picks the parsing
     * branch. A 200 reply must carry success equal to true; otherwise the server's message is
     * shown. Codes 401, 400 and any other code each get their own toast.
     */
    @SuppressLint("NewApi")
    private void callApi(String flag) {
        // The Call is local: the start-up threads run callApi at the same time.
        Call<JsonObject> call = null;
        try {
            // Each flag maps to one endpoint. A flag not listed leaves call null, and the
            // enqueue then throws into the outer catch, which dismisses the loader.
            if (flag.equals("B")) {
                call = apiInterface.getBanner();
            } else if (flag.equals("DL")) {
                call = apiInterface.getDynamicList();
            } else if (flag.equals("CSB")) {
                call = apiInterface.getCat_SubCat_Brand();
            } else if (flag.equals("C")) {
                call = apiInterface.getCategory();
            } else if (flag.equals("SC")) {
                call = apiInterface.getSubCategory();
            } else if (flag.equals("P")) {
                call = apiInterface.getProfile(Utils.getToken(ctx));
            } else if (flag.equals("BD")) {
                call = apiInterface.getBrand();
            } else if (flag.equals("S")) {
                // The search term is read from the edit box when the call is built, trimmed of
                // surrounding spaces.
                call = apiInterface.search(binding.editTextName.getText().toString().trim());
            } else if (flag.equals("CL")) {
                call = apiInterface.getCart(Utils.getToken(ctx));
            } else if (flag.equals("WL")) {
                call = apiInterface.getWishlist(Utils.getToken(ctx));
            }

            // enqueue returns at once, so callApi never blocks the thread that called it.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            // The Gson body is turned into text and reparsed with org.json, so
                            // each field below is read through JSONObject getters, which throw on
                            // a missing key and send control to the catch.
                            final JSONObject jo = new JSONObject(response.body().toString());

                            if (jo.getString("success").equals("true")) {
                                // B rebuilds all three banner lists, so a repeated reply replaces
                                // earlier banners. A row whose btype is C, CL or CW, in any case,
                                // goes to the first, second or third slider, and any other btype
                                // is dropped. For example, rows typed c, CW and X give one banner
                                // in slider one, none in slider two and one in slider three.
                                if (flag.equals("B")) {
                                    bannerlist = new ArrayList<>();
                                    bannerlist2 = new ArrayList<>();
                                    bannerlist3 = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        bannermodel = new BannerModel();
                                        bannermodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        bannermodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        bannermodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("image"));

                                        if (jo.getJSONArray("data").getJSONObject(i).getString("btype").equalsIgnoreCase("C")) {
                                            bannerlist.add(bannermodel);
                                        } else if (jo.getJSONArray("data").getJSONObject(i).getString("btype").equalsIgnoreCase("CL")) {
                                            bannerlist2.add(bannermodel);
                                        } else if (jo.getJSONArray("data").getJSONObject(i).getString("btype").equalsIgnoreCase("CW")) {
                                            bannerlist3.add(bannermodel);
                                        }
                                    }
                                    populateBanner();
                                } else if (flag.equals("CSB")) {
                                    categorylist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONObject("data").getJSONArray("category").length(); i++) {
                                        categorymodel = new CategoryModel();
                                        categorymodel.setId(jo.getJSONObject("data").getJSONArray("category").getJSONObject(i).getString("id"));
                                        categorymodel.setName(jo.getJSONObject("data").getJSONArray("category").getJSONObject(i).getString("name"));
                                        categorymodel.setParentId(jo.getJSONObject("data").getJSONArray("category").getJSONObject(i).getString("parent_id"));
                                        categorymodel.setSlug(jo.getJSONObject("data").getJSONArray("category").getJSONObject(i).getString("slug"));
                                        categorymodel.setImage(jo.getJSONObject("data").getJSONArray("category").getJSONObject(i).getString("img_preview"));
                                        categorymodel.setDesc(jo.getJSONObject("data").getJSONArray("category").getJSONObject(i).getString("description"));
                                        categorylist.add(categorymodel);
                                    }

                                    populateCategory();

                                    subcategorylist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONObject("data").getJSONArray("subcategory").length(); i++) {
                                        categorymodel = new CategoryModel();
                                        categorymodel.setId(jo.getJSONObject("data").getJSONArray("subcategory").getJSONObject(i).getString("id"));
                                        categorymodel.setName(jo.getJSONObject("data").getJSONArray("subcategory").getJSONObject(i).getString("name"));
                                        categorymodel.setParentId(jo.getJSONObject("data").getJSONArray("subcategory").getJSONObject(i).getString("parent_id"));
                                        categorymodel.setSlug(jo.getJSONObject("data").getJSONArray("subcategory").getJSONObject(i).getString("slug"));
                                        categorymodel.setImage(jo.getJSONObject("data").getJSONArray("subcategory").getJSONObject(i).getString("img_preview"));
                                        categorymodel.setDesc(jo.getJSONObject("data").getJSONArray("subcategory").getJSONObject(i).getString("description"));
                                        subcategorylist.add(categorymodel);
                                    }

                                    populateSubCategory();

                                    brandlist = new ArrayList<>();
                                    int bsize;
                                    // Only the first six brands are listed: ten brands give bsize
                                    // 6, four give 4.
                                    if (jo.getJSONObject("data").getJSONArray("brand").length() > 6) {
                                        bsize = 6;
                                    } else {
                                        bsize = jo.getJSONObject("data").getJSONArray("brand").length();
                                    }
                                    // The full reply is kept so the brand list screen can show
                                    // every brand, not just the six listed here.
                                    allbrand = jo.toString();
                                    for (int i = 0; i < bsize; i++) {
                                        brandModel = new BrandModel();
                                        brandModel.setId(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("id"));
                                        brandModel.setName(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("name"));
                                        brandModel.setSlug(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("slug"));
                                        brandModel.setImage(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("img_preview"));
                                        brandModel.setDesc(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("description"));
                                        brandlist.add(brandModel);
                                    }

                                    populateBrand();
                                } else if (flag.equals("C")) {
                                    categorylist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        categorymodel = new CategoryModel();
                                        categorymodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        categorymodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        categorymodel.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        categorymodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        categorymodel.setDesc(jo.getJSONArray("data").getJSONObject(i).getString("description"));
                                        categorylist.add(categorymodel);
                                    }
                                    callApi("SC");
                                    populateCategory();
                                } else if (flag.equals("GE")) {
                                    // GE reads products from data.products and stores each
                                    // product's brand name as its description.
                                    gelist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONObject("data").getJSONArray("products").length(); i++) {
                                        categorymodel = new CategoryModel();
                                        categorymodel.setId(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("id"));
                                        categorymodel.setName(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("name"));
                                        categorymodel.setImage(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getString("img_preview"));
                                        categorymodel.setDesc(jo.getJSONObject("data").getJSONArray("products").getJSONObject(i).getJSONObject("brand").getString("name"));
                                        // Colors follow the index in steps of four: 0, 4, 8, 12
                                        // and 16 share the first, 1 through 17 the second, and so
                                        // on. Only indexes 0 to 19 are listed, so items from index
                                        // 20 on get no setColor call.
                                        if ((i == 0) || (i == 4) || (i == 8) || (i == 12) || (i == 16)) {
                                            categorymodel.setColor("#DFF5F8");
                                        } else if ((i == 1) || (i == 5) || (i == 9) || (i == 13) || (i == 17)) {
                                            categorymodel.setColor("#f0f0ee");
                                        } else if ((i == 2) || (i == 6) || (i == 10) || (i == 14) || (i == 18)) {
                                            categorymodel.setColor("#dcf6f9");
                                        } else if ((i == 3) || (i == 7) || (i == 11) || (i == 15) || (i == 19)) {
                                            categorymodel.setColor("#fcebfe");
                                        }
                                        gelist.add(categorymodel);
                                    }
                                } else if (flag.equals("SC")) {
                                    // SC replaces categorylist and starts BD, then calls
                                    // populateSubCategory, whose body is empty, so this branch
                                    // does not display the new rows.
                                    categorylist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        categorymodel = new CategoryModel();
                                        categorymodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        categorymodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        categorymodel.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        categorymodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        categorymodel.setDesc(jo.getJSONArray("data").getJSONObject(i).getString("description"));
                                        categorylist.add(categorymodel);
                                    }
                                    callApi("BD");
                                    populateSubCategory();
                                } else if (flag.equals("BD")) {
                                    // BD lists every brand in the reply, with no six-item cap.
                                    brandlist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        brandModel = new BrandModel();
                                        brandModel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        brandModel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        brandModel.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        brandModel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        brandModel.setDesc(jo.getJSONArray("data").getJSONObject(i).getString("description"));
                                        brandlist.add(brandModel);
                                    }
                                    populateBrand();
                                } else if (flag.equals("DL")) {
                                    // DL dismisses the loader shown in onCreate. Each entry in
                                    // data becomes one section made of its name and id, the whole
                                    // reply as a JSON string, and up to four products from
                                    // products.products built by ChildItemList.
                                    Utils.dismissLoader();

                                    itemList = new ArrayList<>();
                                    flashList = new ArrayList<>();
                                    mostList = new ArrayList<>();

                                    for (int j = 0; j < jo.getJSONArray("data").length(); j++) {
                                        ParentItem item = new ParentItem(jo.getJSONArray("data").getJSONObject(j).getString("name"), jo.getJSONArray("data").getJSONObject(j).getString("id"), jo.toString(), ChildItemList(jo.getJSONArray("data").getJSONObject(j).getJSONObject("products").getJSONArray("products")));
                                        itemList.add(item);
                                    }
                                    dynamicDataPopulate();
                                } else if (flag.equals("P")) {
                                    // P stores the profile through Utils.setUserData in its fixed
                                    // argument order, with an empty string passed between address
                                    // and user_code. It then refreshes the header image, name,
                                    // code and cart badge from the stored values and builds the
                                    // wallet cards.
                                    Utils.setUserData(ctx, jo.getJSONObject("data").getString("id"), jo.getJSONObject("data").getString("profileimg"), jo.getJSONObject("data").getString("name"), jo.getJSONObject("data").getString("mobile"), jo.getJSONObject("data").getString("email"), jo.getJSONObject("data").getString("address"), "", jo.getJSONObject("data").getString("user_code"), jo.getJSONObject("data").getString("balance"), jo.getJSONObject("data").getString("earnbalance"), jo.getJSONObject("data").getString("investmentbalance"), jo.getJSONObject("data").getString("cashbackbalance"), jo.getJSONObject("data").getString("totalteam"), jo.getJSONObject("data").getString("sponsor_code"), jo.getJSONObject("data").getString("pan_no"), jo.getJSONObject("data").getString("ac_holder"), jo.getJSONObject("data").getString("ac_number"), jo.getJSONObject("data").getString("ifsc"), jo.getJSONObject("data").getString("bankname"), jo.getJSONObject("data").getString("kyc_status"), jo.getJSONObject("data").getString("bank_status"), jo.getJSONObject("data").getString("adhar_no"));
                                    Utils.setCartCount(ctx, jo.getJSONObject("data").getString("cartcount"));

                                    // The image URL is Apis.BASEURL followed by the stored
                                    // profileimg path, with the logo drawable shown while loading.
                                    Glide.with(getApplicationContext()).load(Apis.BASEURL.concat(Utils.getUserData(ctx).get("profileimg"))).placeholder(R.drawable.logo).into(binding.userImg);
                                    binding.username.setText(Utils.getUserData(ctx).get("name"));
                                    binding.usernumber.setText(Utils.getUserData(ctx).get("user_code"));

                                    // cartcount is parsed as an integer: 2 shows the badge with 2,
                                    // while 0 hides it and resets the text to 0.
                                    if (Integer.parseInt(jo.getJSONObject("data").getString("cartcount")) > 0) {
                                        binding.cartcount.setText(jo.getJSONObject("data").getString("cartcount"));
                                        binding.cartcount.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.cartcount.setText("0");
                                        binding.cartcount.setVisibility(View.GONE);
                                    }
                                    populateWallet();
                                } else if (flag.equals("CL")) {
                                    // CL mirrors the server cart into the local database and uses
                                    // a local helper that shadows the db field and is closed at
                                    // the end of the branch. The table is cleared first, then each
                                    // line with quantity above zero is inserted. A variant_id
                                    // other than 0 keeps the product id and variant name; a
                                    // variant_id of 0 is stored with empty product id and variant
                                    // name but with its unit and quantity. The badge then shows
                                    // the local row count, and WL is started to refresh the
                                    // wishlist.
                                    CartDBHelper db = new CartDBHelper(ctx);
                                    db.removeItemFromCart();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        if (Integer.parseInt(jo.getJSONArray("data").getJSONObject(i).getString("quantity")) > 0) {
                                            if (!jo.getJSONArray("data").getJSONObject(i).getString("variant_id").equals("0") && !jo.getJSONArray("data").getJSONObject(i).getString("variant_id").equals(null)) {
                                                db.insert(jo.getJSONArray("data").getJSONObject(i).getString("product_id"), jo.getJSONArray("data").getJSONObject(i).getString("variant_name"), jo.getJSONArray("data").getJSONObject(i).getString("unit"), jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                            } else {
                                                db.insert("", "", jo.getJSONArray("data").getJSONObject(i).getString("unit"), jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                            }
                                        }
                                    }
                                    if (db.getCartCount() > 0) {
                                        binding.cartcount.setText(String.valueOf(db.getCartCount()));
                                        binding.cartcount.setVisibility(View.VISIBLE);
                                    } else {
                                        Utils.setCartCount(ctx, "0");
                                        binding.cartcount.setText("0");
                                        binding.cartcount.setVisibility(View.GONE);
                                    }
                                    db.close();

                                    callApi("WL");
                                } else if (flag.equals("WL")) {
                                    // WL clears the local wishlist table through
                                    // removeItemFromCart, then inserts each product_id in reply
                                    // order.
                                    WishlistDBHelper db = new WishlistDBHelper(ctx);
                                    db.removeItemFromCart();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        db.insert(jo.getJSONArray("data").getJSONObject(i).getString("product_id"));
                                    }
                                    db.close();
                                } else if (flag.equals("S")) {
                                    // S passes the raw reply body to the Search screen as the data
                                    // extra.
                                    Utils.dismissLoader();
                                    intent = new Intent(ctx, Search.class);
                                    intent.putExtra("data", response.body().toString());
                                    startActivity(intent);
                                }
                            } else {
                                // When a CSB reply lacks success, all three lists are emptied and
                                // shown, which hides the category and brand views instead of
                                // leaving earlier rows in place.
                                if (flag.equals("CSB")) {

                                    subcategorylist = new ArrayList<>();
                                    categorylist = new ArrayList<>();
                                    brandlist = new ArrayList<>();

                                    populateBrand();
                                    populateCategory();
                                    populateSubCategory();
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 clears stored preferences through Utils.removePref before the
                            // unauthorised-user toast.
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
                        // Any parse error, missing key or failure in a populate method ends here;
                        // lists already built earlier in the branch stay as they are.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network or conversion failures only dismiss the loader and log; no message
                    // reaches the user.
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
     * Builds four wallet cards from the balances stored by the P reply: main, earning, cashback
     * and investment. Each card has a background name and a transfer label of Add Fund, Payout or
     * empty. The cards sit in one horizontal row, and tapping any card opens MyWallet whatever the
     * flag.
     */
    private void populateWallet() {
        try {
            walletlist = new ArrayList<>();
            hm = new HashMap<>();
            hm.put("name", "Main Wallet");
            hm.put("amount", Utils.getUserData(ctx).get("balance"));
            hm.put("bg", "wallet_bg");
            hm.put("transfer1", "Add Fund");
            walletlist.add(hm);

            hm = new HashMap<>();
            hm.put("name", "Earning Wallet");
            hm.put("amount", Utils.getUserData(ctx).get("earnbalance"));
            hm.put("bg", "wallet_bg1");
            hm.put("transfer1", "Payout");
            walletlist.add(hm);

            hm = new HashMap<>();
            hm.put("name", "Cashback Wallet");
            hm.put("amount", Utils.getUserData(ctx).get("cashbackbalance"));
            hm.put("bg", "wallet_bg2");
            hm.put("transfer1", "");
            walletlist.add(hm);

            hm = new HashMap<>();
            hm.put("name", "Investment Wallet");
            hm.put("amount", Utils.getUserData(ctx).get("investmentbalance"));
            hm.put("bg", "wallet_bg");
            hm.put("transfer1", "");
            walletlist.add(hm);

            // A span count of 1 with horizontal orientation lays the cards out as a single
            // scrolling row.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
            WalletListAdapter wa = new WalletListAdapter(ctx, walletlist, new WalletListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HashMap<String, String> item, String flag) {
                    intent = new Intent(ctx, MyWallet.class);
                    startActivity(intent);
                }
            });
            binding.walletLayout.setAdapter(wa);
            binding.walletLayout.setLayoutManager(gridLayoutManager);
            binding.walletSummeryLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows categorylist in a one-row horizontal strip, or hides the strip when the list is empty.
     * A tap opens GlobalProductList with the category id, name and type C. A null list throws into
     * the catch and leaves the view unchanged.
     */
    private void populateCategory() {
        try {
            if (categorylist.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, GridLayoutManager.HORIZONTAL, false);
                CategoryAdapter ca = new CategoryAdapter(ctx, categorylist, "CT", new CategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(CategoryModel item, String flag) {
                        intent = new Intent(ctx, GlobalProductList.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("type", "C");
                        startActivity(intent);
                    }
                });
                binding.categorylayout.setAdapter(ca);
                binding.categorylayout.setLayoutManager(gridLayoutManager);
                binding.categorylayout.setVisibility(View.VISIBLE);
            } else {
                binding.categorylayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called after CSB and SC replies and after a failed CSB reply, but its body is empty, so
     * subcategory rows are built without being displayed.
     */
    private void populateSubCategory() {
    }

    /**
     * Shows brandlist in a horizontal row; a tap opens GlobalProductList with the brand id, name
     * and type B. Visibility is toggled on brandlayout rather than on brandlist, so that whole
     * view appears or disappears with the list.
     */
    private void populateBrand() {
        try {
            if (brandlist.size() > 0) {
                LinearLayoutManager gridLayoutManager = new LinearLayoutManager(this, GridLayoutManager.HORIZONTAL, false);
                Brand2Adapter ba = new Brand2Adapter(ctx, brandlist, "C", new Brand2Adapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BrandModel item, String flag) {
                        intent = new Intent(ctx, GlobalProductList.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("type", "B");
                        startActivity(intent);
                    }
                });
                binding.brandlist.setAdapter(ba);
                binding.brandlist.setLayoutManager(gridLayoutManager);

                binding.brandlayout.setVisibility(View.VISIBLE);
            } else {
                binding.brandlayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows itemList as a vertical list of sections through ParentItemAdapter. Unlike the other
     * populate methods it has no try block and no empty check, so an empty list still makes the
     * view visible.
     */
    private void dynamicDataPopulate() {
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(ctx);
        final ParentItemAdapter parentItemAdapter3 = new ParentItemAdapter(itemList, ctx);
        binding.dynamiclistlayout.setAdapter(parentItemAdapter3);
        binding.dynamiclistlayout.setLayoutManager(layoutManager3);
        binding.dynamiclistlayout.setVisibility(View.VISIBLE);
    }

    /**
     * Sets up each of the three sliders only when its list holds banners, with a fade transition,
     * back-and-forth cycling and a four-second interval. An empty list leaves that slider as it
     * was. A null list throws into the catch and skips any slider after it.
     */
    private void populateBanner() {
        try {
            if (bannerlist.size() > 0) {
                SliderAdapter adapter = new SliderAdapter(ctx, bannerlist);
                binding.imageSlider1.setSliderAdapter(adapter);
                binding.imageSlider1.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION);
                binding.imageSlider1.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.imageSlider1.setScrollTimeInSec(4);
                binding.imageSlider1.startAutoCycle();
                binding.imageSlider1.setVisibility(View.VISIBLE);
            }
            if (bannerlist2.size() > 0) {
                SliderAdapter adapter = new SliderAdapter(ctx, bannerlist2);
                binding.imageSlider2.setSliderAdapter(adapter);
                binding.imageSlider2.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION);
                binding.imageSlider2.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.imageSlider2.setScrollTimeInSec(4);
                binding.imageSlider2.startAutoCycle();
                binding.imageSlider2.setVisibility(View.VISIBLE);
            }
            if (bannerlist3.size() > 0) {
                SliderAdapter adapter = new SliderAdapter(ctx, bannerlist3);
                binding.imageSlider3.setSliderAdapter(adapter);
                binding.imageSlider3.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION);
                binding.imageSlider3.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.imageSlider3.setScrollTimeInSec(4);
                binding.imageSlider3.startAutoCycle();
                binding.imageSlider3.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns at most four products of one section into ChildItem objects: seven products give 4,
     * two give 2. An avg_rating of "null" or empty counts as 0; any other value is parsed as a
     * float. A product with variants takes the first variant's name, id, mrp and retail_price.
     * Without variants the variant name is empty, the variant id is 0, and prices come from the
     * product itself. An exception stops the loop and returns the items built so far.
     */
    private List<ChildItem> ChildItemList(JSONArray jsonArray) {
        List<ChildItem> ChildItemList = new ArrayList<>();
        try {
            int size;
            if (jsonArray.length() > 4) {
                size = 4;
            } else {
                size = jsonArray.length();
            }
            for (int k = 0; k < size; k++) {
                JSONObject product = jsonArray.getJSONObject(k);
                if (product.getString("avg_rating").equals(null) || product.getString("avg_rating").equals("null") || product.getString("avg_rating").equals("")) {
                    rating = 0.0f;
                } else {
                    rating = Float.parseFloat(product.getString("avg_rating"));
                }
                if (product.getJSONArray("variants").length() > 0) {
                    ChildItemList.add(new ChildItem(product.getString("name"), product.getJSONArray("variants").getJSONObject(0).getString("name"), product.getString("id"), product.getJSONArray("variants").getJSONObject(0).getString("id"), rating, product.getString("img_preview"), product.getJSONArray("variants").getJSONObject(0).getString("mrp"), product.getJSONArray("variants").getJSONObject(0).getString("retail_price")));
                } else {
                    ChildItemList.add(new ChildItem(product.getString("name"), "", product.getString("id"), "0", rating, product.getString("img_preview"), product.getString("mrp"), product.getString("retail_price")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ChildItemList;
    }

    /**
     * Routes header taps by comparing the view with the binding fields. Menu, ebook, recharge,
     * cart and wishlist need a stored token and show the login dialog when it is blank after
     * trimming. The more button opens BrandList with the full brand JSON without a login check,
     * and the home button does nothing.
     */
    @Override
    public void onClick(View view) {
        if (view == binding.menu) {
            if (Utils.getToken(ctx).trim().equals("")) {
                Utils.LoginDialog(Home.this);
            } else {
                intent = new Intent(ctx, Menu.class);
                startActivity(intent);
            }
        } else if (view == binding.ebook) {
            if (Utils.getToken(ctx).trim().equals("")) {
                Utils.LoginDialog(Home.this);
            } else {
                intent = new Intent(ctx, EbookHome.class);
                startActivity(intent);
            }
        } else if (view == binding.rechargeBillpay) {
            if (Utils.getToken(ctx).trim().equals("")) {
                Utils.LoginDialog(Home.this);
            } else {
                intent = new Intent(ctx, HomeRecharge.class);
                startActivity(intent);
            }
        } else if (view == binding.cart) {
            if (Utils.getToken(ctx).trim().equals("")) {
                Utils.LoginDialog(Home.this);
            } else {
                intent = new Intent(ctx, Cart.class);
                startActivity(intent);
            }
        } else if (view == binding.home) {
        } else if (view == binding.btnMore) {
            intent = new Intent(ctx, BrandList.class);
            intent.putExtra("brands", allbrand);
            startActivity(intent);
        } else if (view == binding.wishlist) {
            if (Utils.getToken(ctx).trim().equals("")) {
                Utils.LoginDialog(Home.this);
            } else {
                // A local Intent is used here, so the shared intent field keeps its previous
                // value.
                Intent intent = new Intent(ctx, Wishlist.class);
                startActivity(intent);
            }
        }
    }

    /**
     * Drop-down adapter whose data lives in the outer suggestions and suggestions_all lists.
     * Creating one resets both lists, discarding whatever an earlier instance held. getCount and
     * getItem read suggestions directly rather than the ArrayAdapter's own storage.
     */
    public class SuggestionAdapter extends ArrayAdapter<String> {

        protected static final String TAG = "SuggestionAdapter";

        public SuggestionAdapter(Activity context, String nameFilter) {
            super(context, R.layout.simple_dropdown_item_1line);
            suggestions = new ArrayList<>();
            suggestions_all = new ArrayList<>();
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
                    // A positive count redraws the drop-down from the refilled lists; zero or
                    // missing results mark the data invalid.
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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Map<String, Integer> PermissionsMap = new HashMap<>();
        int i = 0;
        for (String permission : permissions) {
            PermissionsMap.put(permission, grantResults[i]);
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                break;
            }
            i++;
        }
    }
}
