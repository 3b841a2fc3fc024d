/*
 * Builds a recharge home screen: it fills a four-column grid of recharge and bill services, a
 * sideways strip of wallet cards read from stored user data, and a banner slider loaded from a
 * server call. onCreate runs these steps in order and asks for a permission set that depends on
 * the Android version. It also routes the bottom navigation clicks. The banner request is
 * asynchronous, and its callback sorts the banners into three lists by type before the slider is
 * shown. Each onResume starts a background thread that geocodes the device's last known location.
 * The fields intent, sm and hm are reused as scratch objects by every step that builds an item or
 * starts a screen.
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

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import in.dorsavel.R;
import in.dorsavel.adapter.RecServiceAdapter;
import in.dorsavel.adapter.SliderAdapter;
import in.dorsavel.adapter.WalletListAdapter;
import in.dorsavel.databinding.ActivityHomeRechargeBinding;
import in.dorsavel.models.BannerModel;
import in.dorsavel.models.ServiceModel;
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

/**
 * Implementing View.OnClickListener lets a single onClick handle the five bottom navigation views
 * registered in onCreate, by comparing the clicked view with each binding field.
 */
public class HomeRecharge extends AppCompatActivity implements View.OnClickListener {
    /**
     * Set in onCreate before any view is touched; populateBanner and the click handlers read views
     * through it.
     */
    private ActivityHomeRechargeBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Assigned in callApi only when the flag is "B", and then enqueued in that same call.
     */
    private Call<JsonObject> call = null;
    /**
     * bannerlist, bannerlist2 and bannerlist3 receive banners whose btype is C, CL and CW. All
     * three are replaced on every successful banner response.
     */
    ArrayList<BannerModel> bannerlist = null;
    ArrayList<BannerModel> bannerlist2 = null;
    ArrayList<BannerModel> bannerlist3 = null;
    BannerModel bannermodel = null;
    Intent intent = null;
    LocationManager locationManager = null;
    /**
     * Request code passed to requestPermissions; the permission result callback receives this same
     * value.
     */
    private static final int PERMISSION_ALL = 0;
    ArrayList<ServiceModel> service_rec_bill = null;
    ServiceModel sm = null;
    /**
     * Each wallet card is one map with the keys name, amount, bg and transfer1, which
     * WalletListAdapter reads.
     */
    ArrayList<HashMap<String, String>> walletlist = null;
    HashMap<String, String> hm = null;

    /**
     * Runs on the worker thread started in onResume. A null location or an empty address list
     * throws inside the try, and the catch only prints the stack trace.
     */
    private void getLocationAddress() {
        try {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());

            // With maxResults set to 1, only the first address is used. For locality "Pune" and
            // postal code "411001", cityName becomes "Pune - 411001".
            List<Address> addresses = geocoder.getFromLocation(getLastBestLocation().getLatitude(), getLastBestLocation().getLongitude(), 1);
            String cityName = addresses.get(0).getLocality().concat(" - ").concat(addresses.get(0).getPostalCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Returns the more recent of the last known GPS and network locations
    private Location getLastBestLocation() {
        try {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // Returns null only when both fine and coarse location are denied; one granted
            // permission is enough to continue.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            // Either provider can return null when it has no cached fix.
            Location locationGPS = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            Location locationNet = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            // A missing fix keeps the time at 0, so the provider that does have a fix wins the
            // comparison below.
            long GPSLocationTime = 0;
            if (null != locationGPS) {
                GPSLocationTime = locationGPS.getTime();
            }

            long NetLocationTime = 0;

            if (null != locationNet) {
                NetLocationTime = locationNet.getTime();
            }

            // GPS is chosen only when it is strictly newer. Ties and older GPS fixes return the
            // network location. For example, GPS at 5000 and network at 3000 gives 2000, so GPS is
            // returned. If both are null, 0 minus 0 is 0 and the null network location is
            // returned.
            if (0 < GPSLocationTime - NetLocationTime) {
                return locationGPS;
            } else {
                return locationNet;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before any later step uses
        // binding fields.
        binding = ActivityHomeRechargeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = HomeRecharge.this;
        // apiInterface must exist before callApi runs, because callApi calls it directly. The
        // banners arrive later through the callback.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        callApi("B");
        populateServices();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        String[] PERMISSIONS;
        String[] PERMISSIONS2 = {Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_CONTACTS
        };
        // On API 33 (TIRAMISU) and newer, notification and media-image permissions are requested
        // instead of the storage, internet and wake-lock set used on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            PERMISSIONS = new String[]{Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.INTERNET,
                    Manifest.permission.WAKE_LOCK,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }

        // A request is made only when at least one permission is missing. The answer arrives in
        // onRequestPermissionsResult with PERMISSION_ALL.
        if (!UtilPermissions.hasPermissions(this, PERMISSIONS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS, PERMISSION_ALL);
        }

        populateWallet();
        binding.home.setOnClickListener(this);
        binding.ebook.setOnClickListener(this);
        binding.order.setOnClickListener(this);
        binding.grocery.setOnClickListener(this);
        binding.menu.setOnClickListener(this);
        // Name, user code and image path come from the map returned by Utils.getUserData. The
        // image path is appended to Apis.BASEURL, and the logo shows while Glide loads it.
        binding.username.setText(Utils.getUserData(ctx).get("name"));
        binding.usernumber.setText(Utils.getUserData(ctx).get("user_code"));
        Glide.with(getApplicationContext()).load(Apis.BASEURL.concat(Utils.getUserData(ctx).get("profileimg"))).placeholder(R.drawable.logo).into(binding.userImg);
    }

    /**
     * Builds four cards: main, earning, cashback and investment. A click on any card opens
     * MyWallet, whatever the item or flag.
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
            // The cashback and investment cards get an empty transfer1 label, while main and
            // earning get "Add Fund" and "Payout".
            hm.put("transfer1", "");
            walletlist.add(hm);

            hm = new HashMap<>();
            hm.put("name", "Investment Wallet");
            hm.put("amount", Utils.getUserData(ctx).get("investmentbalance"));
            hm.put("bg", "wallet_bg");
            hm.put("transfer1", "");
            walletlist.add(hm);

            // A span count of 1 with horizontal orientation lays the cards out in one row that
            // scrolls sideways.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeRecharge.this, 1, LinearLayoutManager.HORIZONTAL, false);
            binding.walletLayout.setAdapter(new WalletListAdapter(ctx, walletlist, new WalletListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(HashMap<String, String> item, String flag) {
                    intent = new Intent(ctx, MyWallet.class);
                    startActivity(intent);
                }
            }));
            binding.walletLayout.setLayoutManager(gridLayoutManager);
            // The wallet summary becomes visible only if every earlier step in the try succeeded.
            binding.walletSummeryLayout.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every entry gets id "1", and its image and slug both come from the same tag string resource.
     * The click handler below uses that slug for routing.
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

            if (service_rec_bill.size() > 0) {
                // Four columns lay the ten entries out in rows of 4, 4 and 2.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(HomeRecharge.this, 4);
                binding.serviceList.setAdapter(new RecServiceAdapter(ctx, service_rec_bill, "C", new RecServiceAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ServiceModel item, String flag) {
                        // Slugs are compared case-insensitively with the tag resources. Prepaid
                        // opens RechargeScreen, DTH opens Operator with type "D", and every other
                        // service, from postpaid to insurance, opens Operator with type "B". Each
                        // intent carries the tag and name extras.
                        if (item.getSlug().equalsIgnoreCase(getResources().getString(R.string.prepaid_tag))) {
                            intent = new Intent(ctx, RechargeScreen.class);
                            intent.putExtra("tag", item.getSlug());
                            intent.putExtra("name", item.getName());
                            startActivity(intent);
                        } else if (item.getSlug().equalsIgnoreCase(getResources().getString(R.string.dth_tag))) {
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
                }));
                binding.serviceList.setLayoutManager(gridLayoutManager);
                binding.serviceList.setVisibility(View.VISIBLE);
            } else {
                binding.serviceList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The geocoder lookup can go to the network, so it runs off the main thread.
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
        // finish is called after the default back handling, which ends this screen.
        finish();
    }


    @Override
    public void onClick(View view) {
        // The menu opens only for a logged-in user. A token that is blank after trimming shows
        // Utils.LoginDialog instead. The grocery and home buttons both open Home.
        if (view == binding.menu) {
            if (Utils.getToken(ctx).trim().equals("")) {
                Utils.LoginDialog(HomeRecharge.this);
            } else {
                intent = new Intent(ctx, Menu.class);
                startActivity(intent);
            }
        }else
        if (view == binding.order) {
            intent = new Intent(ctx, RechargeReport.class);
            startActivity(intent);
        } else if (view == binding.grocery) {
            startActivity(new Intent(ctx, Home.class));
        } else if (view == binding.ebook) {
            intent = new Intent(ctx, EbookHome.class);
            startActivity(intent);
        } else if (view == binding.home) {
            intent = new Intent(ctx, Home.class);
            startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Maps each permission name to its grant result. For example, permissions [A, B, C] with
        // results [granted, denied, granted] store A and B and then stop. index increases only
        // after the grant check, so it stays aligned with the permissions array.
        Map<String, Integer> PermissionsMap = new HashMap<>();
        int index = 0;
        // The loop records results up to and including the first denial.
        for (String permission : permissions) {
            PermissionsMap.put(permission, grantResults[index]);
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                break;
            }
            index++;
        }
    }

    /**
     * Only the flag "B" selects a request, getBanner. enqueue returns at once, and Retrofit
     * delivers onResponse or onFailure on the Android main thread, which lets the callback touch
     * views. Exceptions while setting up the call dismiss the loader and are logged.
     */
    private void callApi(String flag) {
        try {
            if (flag.equals("B")) {
                call = apiInterface.getBanner();
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            // The Gson body is turned back into text and parsed with org.json. A
                            // null body or missing keys throw into the catch below.
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("B")) {
                                    bannerlist = new ArrayList<>();
                                    bannerlist2 = new ArrayList<>();
                                    bannerlist3 = new ArrayList<>();
                                    // Each element of data is sorted by btype, ignoring case. For
                                    // example, "cl" goes to bannerlist2, and any type other than
                                    // C, CL or CW is dropped.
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
                                    // Runs only after all three lists are complete, so the slider
                                    // sees the full set of type-C banners.
                                    populateBanner();
                                }
                            }
                        } else if (response.code() == 401) {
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

    /**
     * Only bannerlist, the type-C banners, feeds the slider. When it is empty, the slider keeps
     * its layout visibility. Otherwise it fades between slides, cycles back and forth, and moves
     * every 4 seconds.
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

}
