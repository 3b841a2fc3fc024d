/*
 * Loads the user's package upgrade records for the last 180 days and lists them. onCreate computes
 * the date range, shows a loader and calls upgradeReport. The asynchronous reply is turned into
 * TransactionModel items and passed to populateData. populateData shows a single-column
 * RecyclerView when there are items, or the no-record layout when there are none. The loader is
 * closed on every reply, failure or exception path.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.PackageSubReportAdapter;
import in.dorsavel.databinding.ActivityUpgradeReportBinding;
import in.dorsavel.models.TransactionModel;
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

public class UpgradeReport extends AppCompatActivity {

    private ActivityUpgradeReportBinding binding;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    /**
     * Rebuilt as a new list on each successful reply before it is handed to populateData.
     */
    ArrayList<TransactionModel> tlist = null;
    /**
     * Holds the item being filled; a fresh instance is made for each array element, so list
     * entries are distinct objects.
     */
    TransactionModel txnmodel = null;
    /**
     * Start and end of the request range as yyyy-MM-dd strings, set once in onCreate before the
     * request.
     */
    private String date_from = "";
    private String todate = "";
    Context ctx=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpgradeReportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx=this;
        // The range ends today and starts 180 days earlier, with Calendar.add rolling correctly
        // across month and year ends. Locale.US keeps the digits and pattern fixed whatever the
        // device language.
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todate = df.format(today);
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        cal.add(Calendar.DATE,-180);
        date_from = df.format(cal.getTime());
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // The loader opens before the request starts; each callback path in upgradeReport
        // dismisses it.
        Utils.LoaderDialog(ctx);
        upgradeReport();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Requests upgradeSelfReport with the token and the date range; results arrive in the
     * callbacks, not as a return value.
     */
    private void upgradeReport() {

        try{
            call = apiInterface.upgradeSelfReport(Utils.getToken(ctx),date_from,todate);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try{
                        Utils.showLog(response + "::"+response.body());
                        if (response.code()==200){

                            JSONObject jo = new JSONObject(response.body().toString());
                            // A "success" value other than "true" shows the server's message and
                            // passes an empty list, which switches the screen to the no-record
                            // layout.
                            if (jo.getString("success").equals("true")){
                                Utils.dismissLoader();
                                tlist = new ArrayList<>();

                                // Each element of data becomes one TransactionModel, with id,
                                // package_id, package_amount, txn_by and created_at stored as id,
                                // pack id, amount, details and date. A missing key in any element
                                // throws and sends the whole reply to the catch, so no list is
                                // shown at all.
                                for (int i=0; i<jo.getJSONArray("data").length(); i++){
                                    txnmodel = new TransactionModel();
                                    txnmodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                    txnmodel.setPackId(jo.getJSONArray("data").getJSONObject(i).getString("package_id"));
                                    txnmodel.setAmount(jo.getJSONArray("data").getJSONObject(i).getString("package_amount"));
                                    txnmodel.setDetails(jo.getJSONArray("data").getJSONObject(i).getString("txn_by"));
                                    txnmodel.setDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));
                                    tlist.add(txnmodel);
                                }
                                populateData(tlist);
                            }else{
                                Utils.dismissLoader();
                                Utils.showToast(ctx,jo.getString("message"));
                                tlist = new ArrayList<>();

                                populateData(tlist);

                            }
                        }else if (response.code()==401){
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx,getResources().getString(R.string.unauthuser));
                        }
                        else if (response.code()==400){
                            Utils.dismissLoader();
                            Utils.showToast(ctx,getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx,getResources().getString(R.string.failed));
                        }
                    }catch (Exception e){

                        Utils.dismissLoader();
                        Utils.showLog("exc "+e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    Utils.dismissLoader();
                    Utils.showLog("fail "+call+":::"+t.getMessage());
                }
            });
        }catch (Exception e){
            Utils.dismissLoader();
            Utils.showLog("exc2 "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Chooses between the list and the no-record layout by size; zero items hides container and
     * shows noRecordLayout. A new adapter and layout manager are set on each call, and span count
     * 1 gives one item per row. Item clicks go to an empty listener, and exceptions are only
     * logged.
     */
    private void populateData(ArrayList<TransactionModel> list) {
        try {
            if(list.size()>0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new PackageSubReportAdapter(ctx, list, new PackageSubReportAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(TransactionModel map) {

                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.container.setVisibility(View.VISIBLE);
                binding.noRecordLayout.setVisibility(View.GONE);
            }
            else{
                binding.container.setVisibility(View.GONE);
                binding.noRecordLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Utils.showLog(e.getMessage());
            e.printStackTrace();
        }
    }
}
