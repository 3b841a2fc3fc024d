/*
 * Loads the services of the kind named by the "type" extra, shows them in a one-column list, and
 * opens ServiceDetails for a tapped item. Each resume calls callApi("L"), which fetches the
 * services, builds ServiceModel items and hands them to populateServices. The adapter's click
 * handler passes the raw JSON of the chosen service and the same type on to the details screen.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.ServiceListAdapter;
import in.dorsavel.databinding.ActivityOrderListBinding;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceList extends AppCompatActivity {

    private ActivityOrderListBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private ArrayList<ServiceModel> servicelist = null;
    private ServiceModel serviceModel = null;
    private Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // The title depends on the type extra; any other value keeps the layout's title.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("amcservice")) {
            binding.title.setText("Buy AMC Services");
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("buyservice")) {
            binding.title.setText("Buy Services");
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Pull-to-refresh reuses onResume to reload. The spinner is stopped at once, and the
        // loader dialog covers the wait.
        binding.container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onResume();
                binding.container.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The list is fetched again each time the screen resumes, including on return from
     * ServiceDetails.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Utils.LoaderDialog(ctx);
        callApi("L");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Only the "L" flag sets a request. The callback rebuilds servicelist and fills the list, or
     * shows a message for a failed reply.
     */
    private void callApi(String flag) {
        try {
            if (flag.equals("L")) {
                call = apiInterface.getServices(getIntent().getStringExtra("type"));
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("L")) {
                                    // A fresh list is built on each response, so reloads replace
                                    // the old items instead of adding to them.
                                    servicelist = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        serviceModel = new ServiceModel();
                                        serviceModel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        serviceModel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        serviceModel.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        serviceModel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        serviceModel.setShortDetail(jo.getJSONArray("data").getJSONObject(i).getString("short_details"));
                                        serviceModel.setDetail(jo.getJSONArray("data").getJSONObject(i).getString("details"));
                                        serviceModel.setTax(jo.getJSONArray("data").getJSONObject(i).getString("tax_slab"));

                                        // Price and validity come from the amc_* keys for
                                        // "amcservice" and the service_* keys for "buyservice";
                                        // any other type leaves them unset.
                                        if (getIntent().getStringExtra("type").equalsIgnoreCase("amcservice")) {
                                            serviceModel.setPrice(jo.getJSONArray("data").getJSONObject(i).getString("amc_price"));
                                            serviceModel.setValidity(jo.getJSONArray("data").getJSONObject(i).getString("amc_validity"));
                                        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("buyservice")) {
                                            serviceModel.setPrice(jo.getJSONArray("data").getJSONObject(i).getString("service_price"));
                                            serviceModel.setValidity(jo.getJSONArray("data").getJSONObject(i).getString("service_validity"));
                                        }
                                        // The whole service object is kept as a JSON string so
                                        // ServiceDetails can parse it again for its own fields.
                                        serviceModel.setData(jo.getJSONArray("data").getJSONObject(i).toString());
                                        servicelist.add(serviceModel);
                                    }
                                    populateServices();
                                }
                            } else {
                                // An unsuccessful reply empties the list, so populateServices
                                // hides it before the message is shown.
                                if (flag.equals("L")) {
                                    servicelist = new ArrayList<>();
                                    populateServices();
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 clears the stored preferences before telling the user they are
                            // not authorised.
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
                    // A network failure only dismisses the loader and logs; no message is shown.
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

    private void populateServices() {
        try {
            // An empty list hides the RecyclerView instead of showing an empty adapter.
            if (servicelist.size() > 0) {
                // A span count of 1 lays the services out in a single column.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new ServiceListAdapter(ctx, servicelist, new ServiceListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ServiceModel item, String flag) {
                        // The tapped item's JSON and this screen's type are the two extras that
                        // ServiceDetails reads.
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
}
