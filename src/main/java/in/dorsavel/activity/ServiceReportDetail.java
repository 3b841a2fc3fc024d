/*
 * Shows one AMC or service order with its details, the visits logged against it and, for AMC
 * orders, a button to request another maintenance visit. onCreate picks the title, the request
 * type and the button's visibility from the "flag" extra. onResume calls callApi, so the order is
 * fetched again each time the screen comes back to the front. The callback fills the views from
 * the first element of data, keeps name, brand and serial in fields for the button, and builds the
 * visit list that populateVisit shows.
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
import in.dorsavel.adapter.VisitListAdapter;
import in.dorsavel.databinding.ActivityServiceReportDetailBinding;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceReportDetail extends AppCompatActivity {
    public ActivityServiceReportDetailBinding binding = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private Context ctx = null;
    private String servicetype = "";
    private Intent intent = null;
    private ArrayList<ServiceModel> visitlist = null;
    private ServiceModel sm = null;
    private String validity_days = "0", service_count = "0", name = "", brand = "", serial = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceReportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // "A" maps to amcsorderdetails with the button shown, "S" to buyservicesorderdetails with
        // it hidden; any other flag leaves servicetype "" and the layout's title.
        if (getIntent().getStringExtra("flag").equals("A")) {
            binding.title.setText("AMC Order Details");
            servicetype = "amcsorderdetails";
            binding.newmaintainance.setVisibility(View.VISIBLE);
        } else if (getIntent().getStringExtra("flag").equals("S")) {
            binding.title.setText("Service Order Details");
            servicetype = "buyservicesorderdetails";
            binding.newmaintainance.setVisibility(View.GONE);
        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.newmaintainance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Enquiry gets the order id from this screen's "id" extra plus name, brand and
                // serial from the last response; before the first response lands these are still
                // "".
                intent = new Intent(ctx, Enquiry.class).putExtra("type", "amcservice").putExtra("amcid", getIntent().getStringExtra("id")).putExtra("name", name).putExtra("brand", brand).putExtra("serial", serial);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume means a visit requested through Enquiry appears when the user
        // returns.
        callApi();
    }

    private void callApi() {
        try {
            // The request carries the stored token, the order id extra and the servicetype chosen
            // in onCreate.
            call = apiInterface.getAMCServiceReportDetails(Utils.getToken(ctx), getIntent().getStringExtra("id"), servicetype);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                // Only the first entry of data is read; further entries are
                                // ignored.
                                binding.orderNo.setText(jo.getJSONArray("data").getJSONObject(0).getString("id"));
                                binding.orderDate.setText(jo.getJSONArray("data").getJSONObject(0).getString("order_date"));
                                binding.orderStatus.setText(jo.getJSONArray("data").getJSONObject(0).getString("order_status"));
                                binding.brand.setText(jo.getJSONArray("data").getJSONObject(0).getString("brand_name"));
                                name = jo.getJSONArray("data").getJSONObject(0).getString("service_name");
                                brand = jo.getJSONArray("data").getJSONObject(0).getString("brand_name");
                                serial = jo.getJSONArray("data").getJSONObject(0).getString("serial_no");
                                // Android's getString yields the text "null" for a JSON null, so
                                // that text is shown as "-" and brand is cleared, sending "" to
                                // Enquiry.
                                if (jo.getJSONArray("data").getJSONObject(0).getString("brand_name").equals(null) || jo.getJSONArray("data").getJSONObject(0).getString("brand_name").equals("null")) {
                                    binding.brand.setText("-");
                                    brand = "";
                                }
                                binding.serial.setText(jo.getJSONArray("data").getJSONObject(0).getString("serial_no"));
                                // Only the view is changed here; the serial field keeps whatever
                                // text was read.
                                if (jo.getJSONArray("data").getJSONObject(0).getString("serial_no") == null || jo.getJSONArray("data").getJSONObject(0).getString("serial_no").equals("null")) {
                                    binding.serial.setText("-");
                                }
                                binding.paymode.setText(jo.getJSONArray("data").getJSONObject(0).getString("payment_mode"));

                                // Formats the address as "street , state - pincode".
                                binding.shippindAddress.setText(jo.getJSONArray("data").getJSONObject(0).getString("shipping_address").concat(" , ").concat(jo.getJSONArray("data").getJSONObject(0).getString("states")).concat(" - ").concat(jo.getJSONArray("data").getJSONObject(0).getString("pincode")));
                                binding.notes.setText(jo.getJSONArray("data").getJSONObject(0).getString("notes"));
                                if (jo.getJSONArray("data").getJSONObject(0).getString("notes") == null || jo.getJSONArray("data").getJSONObject(0).getString("notes").equals("null")) {
                                    binding.notes.setText("-");
                                }
                                service_count = jo.getJSONArray("data").getJSONObject(0).getString("amc_validity_usage");
                                validity_days = jo.getJSONArray("data").getJSONObject(0).getString("amc_validity_days");

                                visitlist = new ArrayList<>();
                                // Each warrentyrequest entry becomes one visit row with its id,
                                // usage, status, creation date and message.
                                for (int i = 0; i < jo.getJSONArray("data").getJSONObject(0).getJSONArray("warrentyrequest").length(); i++) {
                                    sm = new ServiceModel();
                                    sm.setId(jo.getJSONArray("data").getJSONObject(0).getJSONArray("warrentyrequest").getJSONObject(i).getString("id"));
                                    sm.setServiceUsed(jo.getJSONArray("data").getJSONObject(0).getJSONArray("warrentyrequest").getJSONObject(i).getString("validity_use"));
                                    sm.setStatus(jo.getJSONArray("data").getJSONObject(0).getJSONArray("warrentyrequest").getJSONObject(i).getString("status"));
                                    sm.setDate(jo.getJSONArray("data").getJSONObject(0).getJSONArray("warrentyrequest").getJSONObject(i).getString("created_at"));
                                    sm.setNotes(jo.getJSONArray("data").getJSONObject(0).getJSONArray("warrentyrequest").getJSONObject(i).getString("message"));
                                    visitlist.add(sm);
                                }
                                // Services left is amc_validity_usage minus the visit count: name
                                // "Filter", days "365", usage "4" and one visit give "Filter - 365
                                // days (3 Services left)". A non-numeric usage throws in parseInt,
                                // is caught below and skips populateVisit.
                                binding.serviceName.setText(jo.getJSONArray("data").getJSONObject(0).getString("service_name").concat(" - ").concat(jo.getJSONArray("data").getJSONObject(0).getString("amc_validity_days")).concat(" days (").concat(String.valueOf(Integer.parseInt(jo.getJSONArray("data").getJSONObject(0).getString("amc_validity_usage")) - visitlist.size())).concat(" Services left)"));
                                populateVisit();
                            } else {
                                // When success is not "true" the server's message is shown and the
                                // views keep their earlier values.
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
     * Uses a single-column grid whose taps do nothing; an empty list hides the whole visit section
     * rather than just the RecyclerView.
     */
    private void populateVisit() {
        try {
            if (visitlist.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
                binding.list.setAdapter(new VisitListAdapter(ctx, visitlist, new VisitListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ServiceModel item, String flag) {

                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.visitLayout.setVisibility(View.VISIBLE);
            } else {
                binding.visitLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
