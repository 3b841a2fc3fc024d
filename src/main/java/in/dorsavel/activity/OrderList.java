/*
 * Lists the orders for the stored token from the last 180 days and opens one when it is tapped.
 * Each time the screen resumes, and on each pull to refresh, onResume shows the Utils loader and
 * callApi builds a fresh getOrders call with the token and date range. The asynchronous callback
 * parses the JSON reply into OrderModel rows in orderlist, then populateOrders binds them to the
 * recycler, hiding it when the list is empty. Replies other than 200, and any exceptions, close
 * the loader and then either show a message or only log.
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
import in.dorsavel.adapter.OrderListAdapter;
import in.dorsavel.databinding.ActivityOrderListBinding;
import in.dorsavel.models.OrderModel;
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

public class OrderList extends AppCompatActivity {
    private ActivityOrderListBinding binding = null;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * A new call is assigned on every fetch, since a Retrofit Call can be enqueued only once.
     */
    private Call<JsonObject> call = null;
    private ArrayList<OrderModel> orderlist = null;
    private OrderModel om = null;
    private Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {onBackPressed();}
        });

        // Pull to refresh reruns onResume, which shows the loader and fetches again. The swipe
        // spinner stops at once, leaving the loader dialog as the only sign of progress until the
        // reply arrives.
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
        // finish after the default handling removes this screen from the back stack.
        finish();
    }

    @Override
    protected void onResume() {
        // Runs on first display and on every return from OrderDetail, so the list is fetched again
        // each time the screen comes back.
        super.onResume();
        Utils.LoaderDialog(ctx);
        callApi("OL");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * flag names the request. Only OL is built here, and the callback tests the same flag to
     * decide how to read the reply.
     */
    private void callApi(String flag) {
        try {
            if (flag.equals("OL")) {
                // Orders from the last 180 days up to today
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                Calendar calendar = Calendar.getInstance();
                Date today = calendar.getTime();
                // Calendar.add rolls months and years over as needed, so going 180 days back from
                // early in a year lands in the previous year.
                calendar.add(Calendar.DATE, -180);
                // fromDate holds the date 180 days before today. It is sent as the first date and
                // today as the second, both in yyyy-MM-dd form.
                Date fromDate = calendar.getTime();
                call = apiInterface.getOrders(Utils.getToken(ctx), df.format(fromDate), df.format(today));
            }

            // Retrofit runs the request off the main thread and delivers onResponse or onFailure
            // on the main thread, which lets the callbacks update views.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // The loader is closed first, so every path below, including a parse
                        // error, leaves no dialog. The later dismiss calls repeat this step.
                        Utils.dismissLoader();
                        Utils.showLog(response+"::"+String.valueOf(response.body()));
                        // Status codes other than 200, 401 and 400 close the loader with a failure
                        // message.
                        if (response.code() == 200) {
                            // The Gson body is turned into text and parsed again with org.json, so
                            // the rest of the code can use getString and getJSONArray.
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("OL")) {
                                    orderlist = new ArrayList<>();
                                    // A missing key in any row throws and jumps to the catch
                                    // before populateOrders runs, so the earlier list stays on
                                    // screen.
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        Utils.showLog(String.valueOf(jo.getJSONArray("data").getJSONObject(i)));
                                        om = new OrderModel();
                                        om.setOrderId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        om.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        om.setMobile(jo.getJSONArray("data").getJSONObject(i).getString("mobile"));
                                        om.setDate(jo.getJSONArray("data").getJSONObject(i).getString("order_date"));
                                        om.setAmount(jo.getJSONArray("data").getJSONObject(i).getString("final_amount"));
                                        om.setStatus(jo.getJSONArray("data").getJSONObject(i).getString("status"));
                                        om.setMode(jo.getJSONArray("data").getJSONObject(i).getString("payment_mode"));
                                        om.setOrderStatus(jo.getJSONArray("data").getJSONObject(i).getString("order_status"));
                                        // An order with an empty items array gets an empty image
                                        // string; otherwise the first item's img_preview stands
                                        // for the whole order.
                                        if(jo.getJSONArray("data").getJSONObject(i).getJSONArray("items").length() <=0) {
                                            om.setProductImage("");
                                        }else {
                                            om.setProductImage(jo.getJSONArray("data").getJSONObject(i).getJSONArray("items").getJSONObject(0).getString("img_preview"));
                                        }
                                        orderlist.add(om);
                                    }
                                    populateOrders();
                                }
                            } else {
                                // An unsuccessful reply sets an empty list, which hides orders
                                // from an earlier fetch, and then the server's message is shown.
                                if (flag.equals("OL")) {
                                    orderlist = new ArrayList<>();
                                    populateOrders();
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // On 401, Utils.removePref is called with the context and then the
                            // unauthorized message is shown; this screen stays open.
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
                        Utils.showLog("exc "+e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network failures close the loader and only log, so no message is shown and
                    // the earlier list stays.
                    Utils.dismissLoader();
                    Utils.showLog("fail "+call+":::"+t.getMessage());
                }
            });
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showLog("exc2 "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a new adapter over orderlist on every call and binds it to a one-column grid; an
     * empty list hides the recycler.
     */
    private void populateOrders() {
        try {
            if (orderlist.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                OrderListAdapter adp = new OrderListAdapter(ctx, orderlist, new OrderListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(OrderModel item, String flag) {
                        // Only the order id is passed on, under the id extra; the callback's flag
                        // argument is not read.
                        intent = new Intent(ctx, OrderDetail.class);
                        intent.putExtra("id", item.getOrderId());
                        startActivity(intent);
                    }
                });
                binding.list.setAdapter(adp);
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
