/*
 * Runs the e-book home screen. It asks for runtime permissions, shows the signed-in user's name,
 * code and photo, and loads banners, the book list and e-book categories through three API calls.
 * onCreate starts three threads that each pass a flag to callApi, which only enqueues the request.
 * The shared Retrofit callback parses the data array for that flag into a list field and hands it
 * to populateBanner, populateProducts or populateCategory, which bind it to a slider or a
 * RecyclerView. Each resume looks up the last known location on a background thread and shows its
 * locality and postal code. Taps on list items and on the bottom buttons open other screens.
 */
package in.dorsavel.activity;

import android.Manifest;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import in.dorsavel.R;
import in.dorsavel.adapter.CategoryAdapter;
import in.dorsavel.adapter.EbookProductAdapter;
import in.dorsavel.adapter.SliderAdapter;
import in.dorsavel.databinding.ActivityEbookHomeBinding;
import in.dorsavel.models.BannerModel;
import in.dorsavel.models.CategoryModel;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.UtilPermissions;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookHome extends AppCompatActivity implements View.OnClickListener{
    private ActivityEbookHomeBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    /**
     * Filled by the B response with the banners whose btype is EA, then handed to the slider.
     */
    ArrayList<BannerModel> bannerlist = null;
    ArrayList<BannerModel> bannerlist2 = null;
    ArrayList<BannerModel> bannerlist3 = null;
    /**
     * bannermodel, categorymodel and productModel are scratch fields reused during parsing. Each
     * loop pass assigns a fresh object before adding it, so list entries are never shared.
     */
    BannerModel bannermodel = null;
    ArrayList<CategoryModel> categorylist = null;
    ArrayList<ProductModel> plist = null;
    CategoryModel categorymodel = null;
    ProductModel productModel = null;
    /**
     * Shared Intent field, reassigned before each navigation.
     */
    Intent intent = null;
    /**
     * Holds the id of the category the user tapped last, set just before its list opens.
     */
    String catid = "";

    /**
     * Request code passed to requestPermissions and handed back in onRequestPermissionsResult.
     */
    private static final int PERMISSION_ALL = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityEbookHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS};
        // From API 33 (TIRAMISU) the request asks for notification and media-image access. Below
        // that level it asks for the storage and wake-lock entries instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.INTERNET, Manifest.permission.WAKE_LOCK, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        // The request goes out only when UtilPermissions.hasPermissions reports false. The user's
        // answer arrives later in onRequestPermissionsResult.
        if (!UtilPermissions.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }
        // The search box works as a button: a tap opens the Search screen and nothing is typed
        // here.
        binding.editTextName.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                intent = new Intent(ctx, Search.class);
                startActivity(intent);
            }
        });
        binding.username.setText(Utils.getUserData(ctx).get("name"));
        binding.usernumber.setText(Utils.getUserData(ctx).get("user_code"));
        // profileimg is a server path joined to Apis.BASEURL. The app logo shows while it loads.
        Glide.with(getApplicationContext()).load(Apis.BASEURL.concat(Utils.getUserData(ctx).get("profileimg"))).placeholder(R.drawable.logo).into(binding.userImg);
        // Each thread only enqueues its request, so the three responses can arrive in any order.
        // The loader opened below is closed when the DL book-list response succeeds, or on any
        // error path of any of the three calls.
        if (Utils.internet_check(ctx)) {
            Thread t1 = new Thread(new Runnable() {
                public void run() {
                    callApi("B");
                }
            });
            t1.start();
            Utils.LoaderDialog(ctx);
            Thread t2 = new Thread(new Runnable() {
                public void run() {
                    callApi("DL");
                }
            });
            t2.start();
            Thread t3 = new Thread(new Runnable() {
                public void run() {
                    callApi("C");
                }
            });
            t3.start();
        } else {
            Utils.showToast(ctx, "Please check Internet connection");
        }
        binding.menu.setOnClickListener(this);
        binding.category.setOnClickListener(this);
        binding.home.setOnClickListener(this);
        binding.rechargeBillpay.setOnClickListener(this);
        binding.shopping.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The address lookup runs on every resume, so it can fill in once location permission has
        // been granted. The geocoder lookup can go to the network, so it runs off the main thread.
        new Thread(new Runnable() {
            public void run() {
                getLocationAddress();
            }
        }).start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * flag picks the request: B for banners, DL for the book list and C for e-book categories.
     * With any other flag, call stays null, enqueue throws, and the outer catch closes the loader.
     */
    private void callApi(final String flag) {
        // The Call is local: the start-up threads run callApi at the same time.
        Call<JsonObject> call = null;
        try {
            if (flag.equals("B")) call = apiInterface.getBanner();
            else if (flag.equals("DL")) call = apiInterface.getBooklist();
            else if (flag.equals("C")) call = apiInterface.getCategoryEbook();
            // Retrofit runs this callback on the main thread, so the populate methods can change
            // views directly. The flag captured from the enclosing call decides how the body is
            // parsed.
            call.enqueue(new Callback<JsonObject>() {
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            // A list is built only when success is the string "true". Any other
                            // value closes the loader and shows the server's message, whatever the
                            // flag.
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("B")) {
                                    bannerlist = new ArrayList<BannerModel>();
                                    // The data array is looked up again for each field. A missing
                                    // key makes getString throw, which skips populateBanner and
                                    // lands in the catch below.
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        bannermodel = new BannerModel();
                                        bannermodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        bannermodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        bannermodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("image"));
                                        // Only items whose btype equals EA, ignoring case, reach
                                        // the slider. For example, items with btypes EA, ea and HB
                                        // give a list of two.
                                        if (jo.getJSONArray("data").getJSONObject(i).getString("btype").equalsIgnoreCase("EA")){
                                            bannerlist.add(bannermodel);
                                        }
                                    }
                                    populateBanner();
                                } else if (flag.equals("C")) {
                                    categorylist = new ArrayList<CategoryModel>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        categorymodel = new CategoryModel();
                                        categorymodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        categorymodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        categorymodel.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        // The category image is taken from img_preview, not from
                                        // an image key.
                                        categorymodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        categorymodel.setDesc(jo.getJSONArray("data").getJSONObject(i).getString("description"));
                                        categorylist.add(categorymodel);
                                    }
                                    populateCategory();
                                } else if (flag.equals("DL")) {
                                    // The loader closes here, before parsing, whether or not the
                                    // banner and category calls have finished.
                                    Utils.dismissLoader();
                                    plist = new ArrayList<ProductModel>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        productModel = new ProductModel();
                                        productModel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        productModel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("image"));
                                        productModel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        productModel.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        productModel.setAuthor(jo.getJSONArray("data").getJSONObject(i).getString("author"));
                                        productModel.setSortDesc(jo.getJSONArray("data").getJSONObject(i).getString("short_details"));
                                        productModel.setSize(jo.getJSONArray("data").getJSONObject(i).getString("size"));
                                        productModel.setFile(jo.getJSONArray("data").getJSONObject(i).getString("file"));
                                        plist.add(productModel);
                                    }
                                    populateProducts();
                                } else if (flag.equals("S")) {
                                    Utils.dismissLoader();
                                    intent = new Intent(ctx, Search.class);
                                    intent.putExtra("data", response.body().toString());
                                    startActivity(intent);
                                }
                            }else {
                                if (flag.equals("B")){

                                }else if (flag.equals("DL")){

                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the stored preferences and shows a message, but the
                            // user stays on this screen.
                            Utils.dismissLoader();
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
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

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

    /**
     * A GridLayoutManager with a span of 1 shows the books in a single column. An empty list hides
     * the RecyclerView. Tapping a book opens EbookProductDetails with its id and name.
     */
    private void populateProducts() {
        try {
            if (plist.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                binding.dynamiclistlayout.setAdapter(new EbookProductAdapter(ctx, plist, "DPL", new EbookProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item, String flag) {
                        startActivity(new Intent(ctx, EbookProductDetails.class).putExtra("id", item.getId()).putExtra("name", item.getName()));
                    }
                }));
                binding.dynamiclistlayout.setLayoutManager(gridLayoutManager);
                binding.dynamiclistlayout.setVisibility(View.VISIBLE);
            }else {
                binding.dynamiclistlayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Sets up a slider that fades between banners, moves on every 4 seconds and reverses direction
     * at each end. An empty list leaves the slider's visibility as the layout set it, while the
     * other populate methods hide their views in that case.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Categories scroll horizontally. A tap records catid and opens EbookProductList for that
     * category.
     */
    private void populateCategory() {
        try {
            if (categorylist.size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), RecyclerView.HORIZONTAL, false);
                binding.categorylayout.setAdapter(new CategoryAdapter(ctx, categorylist, "CT", new CategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(CategoryModel item, String flag) {
                        catid = item.getId();
                        startActivity(new Intent(ctx, EbookProductList.class).putExtra("id",item.getId()).putExtra("name",item.getName()));

                    }
                }));
                binding.categorylayout.setLayoutManager(layoutManager);
                binding.categorylayout.setVisibility(View.VISIBLE);
            }else {
                binding.categorylayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
  /**
   * Reassigned from the location service each time getLastBestLocation runs.
   */
  LocationManager locationManager = null;
    /**
     * Runs on the background thread started in onResume. It asks the Geocoder for one address at
     * the best last-known location and shows locality, a dash and postal code; for example, Pune
     * and 411001 give "Pune - 411001". If there is no location, no address or no locality, the
     * exception is caught and the label keeps its current text.
     */
    private void getLocationAddress() {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            List<Address> addresses = geocoder.getFromLocation(getLastBestLocation().getLatitude(), getLastBestLocation().getLongitude(), 1);
            final String cur_address=addresses.get(0).getLocality().concat(" - ").concat(addresses.get(0).getPostalCode());
            // The label is set through runOnUiThread because views can only be changed on the main
            // thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    binding.address.setText(cur_address);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Returns null when neither fine nor coarse location is granted. Otherwise it compares the
     * times of the last GPS and network fixes, counting a missing fix as time 0, and returns the
     * GPS fix only when it is strictly newer. For example, GPS at 5000 ms and network at 3000 ms
     * gives 2000 > 0, so the GPS fix is returned. Equal times, or no GPS fix, return the network
     * fix, which may itself be null.
     */
    private Location getLastBestLocation() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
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
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        if (view==binding.menu){
            // The menu needs a token: a blank or whitespace-only token opens the login dialog. The
            // other buttons open their screens without checking for a token.
            if (Utils.getToken(ctx).trim().equals(""))Utils.LoginDialog(this);
            else {
                intent=new Intent(ctx,Menu.class);
                startActivity(intent);
            }
        }else if (view==binding.rechargeBillpay){
            intent=new Intent(ctx,HomeRecharge.class);
            startActivity(intent);
        }else if (view==binding.category){
            startActivity(new Intent(ctx, Category.class));
        }else if (view==binding.shopping){
            intent=new Intent(ctx, Home.class);
            startActivity(intent);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Walks the results in request order and returns at the first permission that was not
        // granted.
        int index = 0;
        Map<String, Integer> PermissionsMap = new HashMap<>();
        for (String permission : permissions) {
            PermissionsMap.put(permission, grantResults[index]);
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            index = index + 1;
        }
    }
}
