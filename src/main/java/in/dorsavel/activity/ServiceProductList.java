/*
 * Shows a searchable three-column grid of services and a banner slider, with the "type" intent
 * extra choosing between AMC and one-off services. onCreate wires the back button, pull-to-refresh
 * and three search triggers, then starts two threads that each enqueue one request through
 * callApi: "B" for banners and "L" for services. Each response callback parses the JSON body into
 * model lists held in fields and hands them to populateBanner or populateServices. servicelist
 * holds the full fetched set and templist is the filtered view the search handlers rebuild from
 * it, so a search only finds rows once the "L" response has been parsed.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import in.dorsavel.R;
import in.dorsavel.adapter.ServiceProductListAdapter;
import in.dorsavel.adapter.SliderAdapter;
import in.dorsavel.databinding.ActivityServiceProductListBinding;
import in.dorsavel.models.BannerModel;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Fields hold the last parsed responses; om and bannermodel are reused as scratch objects while
 * the callbacks parse each item.
 */
public class ServiceProductList extends AppCompatActivity {
    private ActivityServiceProductListBinding binding = null;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    /**
     * Replaced by a new list on each "L" response, so until the first one arrives every search
     * finds nothing.
     */
    private ArrayList<ServiceModel> servicelist = new ArrayList<>();
    /**
     * Shared by all three search handlers and cleared in place; the grid adapter is handed this
     * same list instance.
     */
    private ArrayList<ServiceModel> templist = new ArrayList<>();
    private ServiceModel om = null;
    private Intent intent = null;
    ArrayList<BannerModel> bannerlist = null;
    BannerModel bannermodel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceProductListBinding.inflate(getLayoutInflater());
        // setDefaultNightMode is app-wide, so this forces light mode beyond this screen as well.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // Matched case-insensitively; any other value keeps the layout's own title. The same extra
        // later picks the price fields and is forwarded to ServiceDetails.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("amcservice")) {
            binding.title.setText("Buy AMC Services");
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("buyservice")) {
            binding.title.setText("Buy Services");
        }

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button only searches on a non-blank trimmed query; a blank box shows a toast
                // and leaves the grid as it is.
                if (binding.editTextName.getText().toString().trim().length() > 0) {
                    templist.clear();
                    for (int i = 0; i < servicelist.size(); i++) {
                        // A row matches when the trimmed, lowercased query is a substring of its
                        // lowercased name or slug. templist is cleared and refilled from servicelist on every
                        // search, so results never build on an earlier filter.
                        if (servicelist.get(i).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase()) || servicelist.get(i).getSlug().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase())) {
                            templist.add(servicelist.get(i));
                        }
                    }
                    populateServices(templist);
                } else {
                    Utils.showToast(ctx, "Please enter valid keyword");
                }
            }
        });
        binding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Live filtering starts at three trimmed characters: "ac " trims to two and
                // changes nothing, "ach" filters, and emptying the box restores the full
                // servicelist. One or two characters leave whatever was last shown.
                if (binding.editTextName.getText().toString().trim().length() > 2) {
                    templist.clear();
                    for (int m = 0; m < servicelist.size(); m++) {
                        if (servicelist.get(m).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase()) || servicelist.get(m).getSlug().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase())) {
                            templist.add(servicelist.get(m));
                        }
                    }
                    populateServices(templist);
                } else if (binding.editTextName.getText().toString().trim().length() == 0) {
                    populateServices(servicelist);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Repeats the button's search for any of five keyboard actions; returning true consumes
        // the action so the keyboard's default for it does not also run, while other actions
        // return false.
        binding.editTextName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || actionId == EditorInfo.IME_ACTION_NEXT
                        || actionId == EditorInfo.IME_ACTION_DONE) {

                    if (binding.editTextName.getText().toString().trim().length() > 0) {
                        templist.clear();
                        for (int i = 0; i < servicelist.size(); i++) {
                            if (servicelist.get(i).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase()) || servicelist.get(i).getSlug().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase())) {
                                templist.add(servicelist.get(i));
                            }
                        }
                        populateServices(templist);
                    } else {
                        Utils.showToast(ctx, "Please enter valid keyword");
                    }
                    handled = true;
                }
                return handled;
            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh refetches only services, not banners.
                callApi("L");
                // The spinner is hidden at once rather than when the response arrives.
                binding.container.setRefreshing(false);
            }
        });
        // enqueue returns immediately, so each thread only starts its request; banners and
        // services load independently.
        Thread t1 = new Thread(new Runnable() {
            public void run() {
                callApi("B");
            }
        });
        t1.start();
        // Shown once; every callback path calls dismissLoader, so whichever response arrives first
        // closes it.
        Utils.LoaderDialog(ctx);
        Thread t = new Thread(new Runnable() {
            public void run() {
                callApi("L");
            }
        });
        t.start();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * "B" loads banners and "L" loads services for the current "type" extra. The callback relies
     * on the captured type to know which response it holds.
     */
    private void callApi(final String type) {
        // The Call is local: the start-up threads run callApi at the same time.
        Call<JsonObject> call = null;
        try {
            if (type.equals("B")) {
                call = apiInterface.getBanner();
            } else if (type.equals("L")) {
                call = apiInterface.getServices(getIntent().getStringExtra("type"));
            }

            // Any type other than "B" or "L" leaves call null, and the exception from enqueue
            // lands in the outer catch, which closes the loader.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // The loader is closed on every response before the status code is
                        // examined.
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            // The Gson body is turned back into text and re-parsed with org.json.
                            JSONObject jo = new JSONObject(response.body().toString());
                            // Compared as text: Android's getString renders a boolean true as
                            // "true", so a boolean or string flag both pass.
                            if (jo.getString("success").equals("true")) {
                                if (type.equals("B")) {
                                    // A fresh list each time, so a later banner response replaces
                                    // the earlier one instead of appending.
                                    bannerlist = new ArrayList<>();
                                    // Banners come from data. The category_id is
                                    // stored as the banner's link.
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        bannermodel = new BannerModel();
                                        bannermodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        bannermodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        bannermodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("image"));
                                        bannermodel.setTitleOne(jo.getJSONArray("data").getJSONObject(i).getString("heading_one"));
                                        bannermodel.setTitleTwo(jo.getJSONArray("data").getJSONObject(i).getString("heading_two"));
                                        bannermodel.setLink(jo.getJSONArray("data").getJSONObject(i).getString("category_id"));
                                        bannerlist.add(bannermodel);
                                    }
                                    populateBanner();
                                } else if (type.equals("L")) {
                                    // A fresh list, so a refresh replaces the grid's rows instead
                                    // of appending.
                                    servicelist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        om = new ServiceModel();
                                        om.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        om.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        om.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        om.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        om.setShortDetail(jo.getJSONArray("data").getJSONObject(i).getString("short_details"));
                                        om.setDetail(jo.getJSONArray("data").getJSONObject(i).getString("details"));
                                        om.setTax(jo.getJSONArray("data").getJSONObject(i).getString("tax_slab"));
                                        // "amcservice" reads amc_price and amc_validity,
                                        // "buyservice" reads service_price and service_validity;
                                        // any other type leaves price and validity unset.
                                        if (getIntent().getStringExtra("type").equalsIgnoreCase("amcservice")) {
                                            om.setPrice(jo.getJSONArray("data").getJSONObject(i).getString("amc_price"));
                                            om.setValidity(jo.getJSONArray("data").getJSONObject(i).getString("amc_validity"));
                                        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("buyservice")) {
                                            om.setPrice(jo.getJSONArray("data").getJSONObject(i).getString("service_price"));
                                            om.setValidity(jo.getJSONArray("data").getJSONObject(i).getString("service_validity"));
                                        }
                                        // The whole raw item JSON is kept; a grid tap passes it to
                                        // ServiceDetails as "data".
                                        om.setData(jo.getJSONArray("data").getJSONObject(i).toString());
                                        servicelist.add(om);
                                    }
                                    populateServices(servicelist);
                                }
                            } else {
                                // When success is not "true" the service list is emptied and the
                                // grid hidden before the server's message is shown.
                                servicelist = new ArrayList<>();
                                populateServices(servicelist);
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 clears stored preferences through removePref and shows a
                            // toast; this screen stays open.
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
     * Each call builds a new adapter and a three-column GridLayoutManager. An empty list only
     * hides the RecyclerView, leaving the previous adapter attached. A tap opens ServiceDetails
     * with the item's raw JSON and this screen's "type" extra.
     */
    private void populateServices(ArrayList<ServiceModel> services) {
        try {
            if (services.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 3);
                binding.list.setAdapter(new ServiceProductListAdapter(ctx, services, new ServiceProductListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ServiceModel item, String flag) {
                        intent = new Intent(ctx, ServiceDetails.class);
                        intent.putExtra("data", item.getData());
                        intent.putExtra("type", getIntent().getStringExtra("type"));
                        startActivity(intent);
                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);
            } else {
                binding.list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only for a non-empty list; an empty one leaves the slider's visibility as it was. The
     * slider fades between banners, cycling back and forth every 4 seconds.
     */
    private void populateBanner() {
        try {
            if (bannerlist.size() > 0) {
                SliderAdapter adapter = new SliderAdapter(ctx, bannerlist);
                binding.imageSlider.setSliderAdapter(adapter);
                binding.imageSlider.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION);
                binding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
                binding.imageSlider.setScrollTimeInSec(4);
                binding.imageSlider.startAutoCycle();
                binding.imageSlider.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
