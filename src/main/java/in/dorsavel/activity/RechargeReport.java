/*
 * Lists the user's recharges from the last 180 days. onCreate computes the date range, opens a
 * loader and calls callApi, which requests the report with the user's token and that range. A 200
 * reply is turned into RechargeModel items, which populateData binds to a single-column
 * RecyclerView. 401, 400 and other replies close the loader, then either show a message or return
 * to Home.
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
import in.dorsavel.adapter.RechargeReportAdapter;
import in.dorsavel.databinding.ActivityRechargeReportBinding;
import in.dorsavel.models.RechargeModel;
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

public class RechargeReport extends AppCompatActivity {

    private ActivityRechargeReportBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;

    /**
     * Rebuilt from scratch on each 200 reply; rm is only a scratch reference reused while the list
     * is filled.
     */
    private ArrayList<RechargeModel> rechargelist = null;
    private RechargeModel rm = null;

    /**
     * The request range as yyyy-MM-dd text, set once in onCreate: toDate is today and frmDate is
     * 180 days earlier.
     */
    private String frmDate="";
    private String toDate="";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx=this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);


        Date today = Calendar.getInstance().getTime();
        // Locale.US fixes the digits and format whatever the device language, so the server
        // receives ASCII yyyy-MM-dd dates.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        toDate = df.format(today);

        Calendar cal = Calendar.getInstance();
        // Calendar.add crosses month and year boundaries, so subtracting 180 days from any day
        // gives a valid earlier date.
        cal.setTime(today);
        cal.add(Calendar.DATE, -180); // start date 180 days back
        frmDate = df.format(cal.getTime());

        Utils.showLog(frmDate+":::"+toDate);



        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // The loader opened here is closed by every outcome of callApi, including exceptions and
        // network failure.
        Utils.LoaderDialog(ctx);
        callApi();



    }



    //api impl

    /**
     * Api for getting report
     */
    private void callApi() {
        try {

            // Sends the token and the date range fixed in onCreate; the range does not change
            // while the screen stays open.
            call = apiInterface.rechargeReport(Utils.getToken(ctx),frmDate,toDate);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());

                        if (response.code() == 200) {

                            // Re-parses the Gson body as org.json. A null body or malformed JSON
                            // throws into the catch below, which closes the loader but shows no
                            // message.
                            JSONObject jo = new JSONObject(response.body().toString());

                            Utils.dismissLoader();

                            rechargelist = new ArrayList<>();
                            // Every row must carry all nine keys read below. One missing key, or a
                            // missing data array, throws and aborts the whole list, so
                            // populateData is not reached.
                            for (int i=0;i<jo.getJSONArray("data").length();i++){
                                rm = new RechargeModel();
                                rm.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                rm.setMobileNo(jo.getJSONArray("data").getJSONObject(i).getString("mobileno"));
                                rm.setOperatorName(jo.getJSONArray("data").getJSONObject(i).getString("operator_name"));
                                rm.setAmount(jo.getJSONArray("data").getJSONObject(i).getString("amount"));
                                rm.setStatus(jo.getJSONArray("data").getJSONObject(i).getString("status"));
                                rm.setDispute(jo.getJSONArray("data").getJSONObject(i).getString("is_dispute"));
                                rm.setDisputeRequest(jo.getJSONArray("data").getJSONObject(i).getString("disputerequest"));
                                rm.setDispResp(jo.getJSONArray("data").getJSONObject(i).getString("disputeresponse"));
                                rm.setDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));
                                rechargelist.add(rm);
                            }

                            populateData(rechargelist);

                        } else if (response.code() == 401) {
                            // A 401 clears the saved preferences through Utils.removePref and
                            // restarts at Home as the only activity in a new task.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent i = new Intent(getApplicationContext(), Home.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            finish();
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

                    // A network failure closes the loader and logs only; no message is shown.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });

        } catch (Exception e) {
            // Covers errors raised while creating or enqueuing the call.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }




    // region some other tasks

    /**
     *
     * @param list ArrayList of Items
     * Populate the list with the fetched report data
     */
    private void populateData(ArrayList<RechargeModel> list) {

        try {

            // An empty data array hides the list instead of binding an empty adapter.
            if (list.size() > 0) {

                // A span count of 1 lays the rows out in a single column, like a vertical list.
                GridLayoutManager layoutManager = new GridLayoutManager(ctx, 1);

                RechargeReportAdapter adapter = new RechargeReportAdapter(ctx, list, new RechargeReportAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(RechargeModel item) {

                    }
                });

                binding.list.setAdapter(adapter);
                binding.list.setLayoutManager(layoutManager);
                binding.list.setVisibility(View.VISIBLE);

            } else {
                binding.list.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            // Errors while binding are only logged; the caller has already closed the loader.
            Utils.showLog(e.getMessage());
            e.printStackTrace();
        }

    }
    // endregion



    @Override
    public void onBackPressed() {
        // finish follows the default back handling so that this screen is closed.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
