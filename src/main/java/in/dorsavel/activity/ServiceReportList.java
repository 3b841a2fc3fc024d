/*
 * Shows one of four reports picked by the "data" extra: "A" and "S" load order lists from their
 * own endpoints, while "SE" and "W" load enquiry records from one shared endpoint. Each onResume
 * and each swipe refresh shows a loader and calls callApi("OL"). That method builds a date range
 * ending today, queues a Retrofit call, and in its callback parses the JSON "data" array into
 * ServiceModel objects kept in orderlist. populateOrders or populateEnquiries then binds that list
 * to the RecyclerView. Tapping a row opens ServiceReportDetail with the row id and the same code.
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
import in.dorsavel.adapter.ServiceReportAdapter;
import in.dorsavel.adapter.ServiceReportAdapter2;
import in.dorsavel.databinding.ActivityOrderListBinding;
import in.dorsavel.models.ServiceModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceReportList extends AppCompatActivity {
    private ActivityOrderListBinding binding;
    /**
     * Set to the activity itself and used as the context for the loader, toasts, token lookup and
     * adapters.
     */
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    /**
     * Assigned only inside the "OL" branch of callApi, which is the only flag this activity
     * passes.
     */
    private Call<JsonObject> call = null;

    /**
     * Replaced by a new list on every successful or "success false" response; the adapters receive
     * this list instance.
     */
    private ArrayList<ServiceModel> orderlist = null;
    /**
     * Scratch holder for parsing; each loop pass assigns a fresh ServiceModel, so list entries are
     * separate objects.
     */
    private ServiceModel om = null;
    private Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;

        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // The same "data" code later picks the endpoint and the parser; an unrecognised code keeps
        // the layout's default title.
        if(getIntent().getStringExtra("data").equals("A")){
            binding.title.setText("AMC Purchase Report");
        }else if(getIntent().getStringExtra("data").equals("S")){
            binding.title.setText("Buy Service Report");
        }else if(getIntent().getStringExtra("data").equals("SE")){
            binding.title.setText("Service Enquiry Report");
        }else if(getIntent().getStringExtra("data").equals("W")){
            binding.title.setText("Warrenty Request Report");
        }
        // Goes through onBackPressed so the back button also ends on Home.
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // A refresh reruns onResume, which shows the loader and repeats the request.
        binding.container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onResume();
                // Runs as soon as the request is queued, not when it finishes, so the swipe
                // spinner goes away at once and the loader dialog stays until the callback.
                binding.container.setRefreshing(false);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Home is started after the default back handling, so leaving by the back key or the back
        // button lands on Home whatever screen opened this one.
        Intent intent = new Intent(getApplicationContext(), Home.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return, for example from ServiceReportDetail, so the
        // list is fetched again each time.
        super.onResume();
        Utils.LoaderDialog(ctx);
        callApi("OL");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Only the "OL" flag is handled; it picks the endpoint from the "data" code and sends the
     * token with the start and end dates.
     */
    private void callApi(String flag) {
        try {
            if (flag.equals("OL")) {
                // Locale.US keeps the formatted digits ASCII whatever the device locale is.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar calendar = Calendar.getInstance();
                Date today = calendar.getTime();
                // report covers the last 180 days
                calendar.add(Calendar.DATE, -180);
                // fromDate holds the start of the range, 180 days before today. Both ends are sent
                // as yyyy-MM-dd, start first.
                Date fromDate = calendar.getTime();
                // "A" and "S" use separate order endpoints; "SE" and "W" share enquiryReport,
                // which also receives the code itself as its last argument.
                if(getIntent().getStringExtra("data").equals("A")){
                    call = apiInterface.getAMCOrders(Utils.getToken(ctx),df.format(fromDate),df.format(today));
                } else if(getIntent().getStringExtra("data").equals("S")){
                    call = apiInterface.getServiceOrders(Utils.getToken(ctx),df.format(fromDate),df.format(today));
                }else if(getIntent().getStringExtra("data").equals("SE")   || getIntent().getStringExtra("data").equals("W")){
                    call = apiInterface.enquiryReport(Utils.getToken(ctx),df.format(fromDate),df.format(today) ,getIntent().getStringExtra("data"));
                }
            }
            // The request runs asynchronously; Retrofit on Android delivers these callbacks on the
            // main thread, so the UI can be updated inside them.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // Dismissed first, so the loader is gone whichever branch follows.
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            // Only HTTP 200 bodies are parsed; the Gson JsonObject is turned into
                            // an org.json JSONObject through its string form.
                            JSONObject jo = new JSONObject(response.body().toString());
                            // Android's getString coerces values, so both a JSON boolean true and
                            // the string "true" pass this check.
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("OL")) {
                                    // Order records are flat, except for the image, which is
                                    // nested under "service". If a record lacks any key, getString
                                    // throws, the catch below logs it, and populateOrders is not
                                    // reached, so the list on screen stays as it was.
                                    if(getIntent().getStringExtra("data").equals("A") || getIntent().getStringExtra("data").equals("S")){
                                        orderlist = new ArrayList<ServiceModel>();
                                        for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                            Utils.showLog(String.valueOf(jo.getJSONArray("data").getJSONObject(i)));
                                            om = new ServiceModel();
                                            om.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                            om.setServiceType(jo.getJSONArray("data").getJSONObject(i).getString("service_type"));
                                            om.setInvoiceNo(jo.getJSONArray("data").getJSONObject(i).getString("invoice_no"));
                                            om.setServiceId(jo.getJSONArray("data").getJSONObject(i).getString("service_id"));
                                            om.setAssign(jo.getJSONArray("data").getJSONObject(i).getString("assigned_to"));
                                            om.setServiceName(jo.getJSONArray("data").getJSONObject(i).getString("service_name"));
                                            om.setSerial(jo.getJSONArray("data").getJSONObject(i).getString("serial_no"));
                                            om.setBrand(jo.getJSONArray("data").getJSONObject(i).getString("brand_name"));
                                            om.setFinalAmount(jo.getJSONArray("data").getJSONObject(i).getString("final_amount"));
                                            om.setOrderDate(jo.getJSONArray("data").getJSONObject(i).getString("order_date"));
                                            om.setOrderStatus(jo.getJSONArray("data").getJSONObject(i).getString("order_status"));
                                            om.setServiceImage(jo.getJSONArray("data").getJSONObject(i).getJSONObject("service").getString("img_preview"));
                                            orderlist.add(om);
                                        }
                                        populateOrders();
                                    }   else if(  getIntent().getStringExtra("data").equals("SE")   || getIntent().getStringExtra("data").equals("W")){
                                        // Enquiry records nest "product" and "brand" objects;
                                        // their fields are also copied into the order-style fields
                                        // so the same model type serves both adapters.
                                        orderlist = new ArrayList<ServiceModel>();
                                        for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                            Utils.showLog(String.valueOf(jo.getJSONArray("data").getJSONObject(i)));
                                            om = new ServiceModel();
                                            om.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                            // The enquiry type is stored in the serviceType field.
                                            om.setServiceType(jo.getJSONArray("data").getJSONObject(i).getString("enq_type"));
                                            om.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                            om.setMobile(jo.getJSONArray("data").getJSONObject(i).getString("mobile"));
                                            om.setEmail(jo.getJSONArray("data").getJSONObject(i).getString("email"));
                                            om.setNotes(jo.getJSONArray("data").getJSONObject(i).getString("message"));
                                            om.setDetail(jo.getJSONArray("data").getJSONObject(i).getString("details"));
                                            om.setOrderStatus(jo.getJSONArray("data").getJSONObject(i).getString("status"));
                                            om.setProductId(jo.getJSONArray("data").getJSONObject(i).getJSONObject("product").getString("id"));
                                            om.setProductName(jo.getJSONArray("data").getJSONObject(i).getJSONObject("product").getString("name"));
                                            om.setProductImage(jo.getJSONArray("data").getJSONObject(i).getJSONObject("product").getString("img_preview"));
                                            om.setSBrandId(jo.getJSONArray("data").getJSONObject(i).getJSONObject("brand").getString("id"));
                                            om.setBrandName(jo.getJSONArray("data").getJSONObject(i).getJSONObject("brand").getString("name"));
                                            // ServiceReportAdapter2 shows these (the product is the service).
                                            om.setServiceName(jo.getJSONArray("data").getJSONObject(i).getJSONObject("product").getString("name"));
                                            om.setServiceImage(jo.getJSONArray("data").getJSONObject(i).getJSONObject("product").getString("img_preview"));
                                            om.setBrand(jo.getJSONArray("data").getJSONObject(i).getJSONObject("brand").getString("name"));
                                            // created_at serves as the order date for enquiries.
                                            om.setOrderDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));
                                            orderlist.add(om);
                                        }
                                        populateEnquiries();
                                    }
                                }
                            } else {
                                if (flag.equals("OL")) {
                                    // When "success" is not "true", an empty list is bound, which
                                    // hides the RecyclerView; then the server's "message" is
                                    // shown.
                                    orderlist = new ArrayList<ServiceModel>();
                                    if(getIntent().getStringExtra("data").equals("A") || getIntent().getStringExtra("data").equals("S")){
                                        populateOrders();
                                    }else if(getIntent().getStringExtra("data").equals("SE")   || getIntent().getStringExtra("data").equals("W")){
                                        populateEnquiries();
                                    }
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            // A 401 calls Utils.removePref and shows the unauthorised-user text;
                            // the screen stays open and the list is unchanged.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        } else if (response.code() == 400) {
                            // A 400 is reported as no data and leaves the current list on screen.
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        // Catches parse errors and missing keys from the parsing above; they are
                        // only logged.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Called when no HTTP response arrives, for example on a network error; it is
                    // only logged, so the user just sees the loader close.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while building or queueing the call, before any callback
            // runs.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Binds orderlist through ServiceReportAdapter, with a new adapter and layout manager on each
     * refresh; an empty list hides the RecyclerView instead of showing an empty adapter. A span
     * count of 1 gives a single column.
     */
    private void populateOrders() {
        try {
            if (!orderlist.isEmpty()) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new ServiceReportAdapter(ctx, orderlist, new ServiceReportAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ServiceModel item, String flag) {
                        intent = new Intent(ctx, ServiceReportDetail.class);
                        // The detail screen gets the row id and the current report code as "flag".
                        intent.putExtra("id", item.getId()  );
                        intent.putExtra("flag",   getIntent().getStringExtra("data") );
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
     * Same as populateOrders, but uses ServiceReportAdapter2, which shows the enquiry records
     * built above.
     */
    private void populateEnquiries() {
        try {
            if (!orderlist.isEmpty()) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new ServiceReportAdapter2(ctx, orderlist, new ServiceReportAdapter2.OnItemClickListener() {
                    @Override
                    public void onItemClick(ServiceModel item, String flag) {
                        intent = new Intent(ctx, ServiceReportDetail.class);
                        intent.putExtra("id", item.getId()  );
                        intent.putExtra("flag",   getIntent().getStringExtra("data") );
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
