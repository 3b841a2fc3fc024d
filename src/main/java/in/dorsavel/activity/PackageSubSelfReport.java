/*
 * Loads the user's package upgrade history for the last 180 days and lists it. onCreateView works
 * out the date range, opens the loader and calls upgradeReport right away. The callback turns each
 * entry of the response's data array into a TransactionModel and hands the list to populateData.
 * populateData then shows either the list or the no-record layout. Each response replaces the list
 * and model fields.
 */
package in.dorsavel.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.PackageSubReportAdapter;
import in.dorsavel.databinding.FragmentPayoutReportBinding;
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

public class PackageSubSelfReport extends Fragment {

    /**
     * Only usable between onCreateView and onDestroyView, which set and clear it.
     */
    private FragmentPayoutReportBinding binding;
    private boolean cancel = false;
    private View focusView = null;
    private ProgressDialog pd = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    ArrayList<TransactionModel> tlist = null;
    TransactionModel txnmodel = null;
    private String date_from = "";
    private String todate = "";
    /**
     * The host activity, captured in onCreateView and used for the token, the loader, toasts and
     * the adapter.
     */
    Context ctx = null;
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPayoutReportBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        ctx = getActivity();

        Date today = Calendar.getInstance().getTime();
        // Both range ends use yyyy-MM-dd with Locale.US, so the digits stay ASCII whatever the
        // device language is.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todate = df.format(today);
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // Steps back 180 days from today; Calendar.add carries across month and year boundaries,
        // so the start date can fall in the previous year.
        cal.add(Calendar.DATE, -180);
        date_from = df.format(cal.getTime());

        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // Every path of upgradeReport's callbacks, and its outer catch, closes this loader.
        Utils.LoaderDialog(ctx);
        upgradeReport();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void upgradeReport() {
        try {
            // Sends the saved token with the range, the earlier date first.
            call = apiInterface.upgradeSelfReport(Utils.getToken(ctx),
                    date_from, todate);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            // Reads id, package_id, package_amount, txn_by (stored as details) and
                            // created_at from each entry; one missing key throws into the catch,
                            // so no list is shown at all.
                            if (jo.getString("success").equals("true")) {
                                Utils.dismissLoader();
                                tlist = new ArrayList<>();
                                for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                    txnmodel = new TransactionModel();
                                    txnmodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                    txnmodel.setPackId(jo.getJSONArray("data").getJSONObject(i).getString("package_id"));
                                    txnmodel.setAmount(jo.getJSONArray("data").getJSONObject(i).getString("package_amount"));
                                    txnmodel.setDetails(jo.getJSONArray("data").getJSONObject(i).getString("txn_by"));
                                    txnmodel.setDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));

                                    tlist.add(txnmodel);
                                }

                                populateData(tlist);

                            } else {
                                // When success is not "true", the server's message is shown and an
                                // empty list switches the screen to the no-record layout.
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                                tlist = new ArrayList<>();
                                populateData(tlist);
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the saved preferences and shows a toast but stays on
                            // this screen.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));

                        }else if (response.code() == 400) {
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
     * A non-empty list gets a fresh adapter whose item clicks do nothing, and a one-column
     * GridLayoutManager lays the rows out like a vertical list. An empty list hides the list and
     * shows noRecordLayout instead.
     */
    private void populateData(ArrayList<TransactionModel> list){
        try{
            if(list.size()>0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new PackageSubReportAdapter(ctx, list,
                        new PackageSubReportAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(TransactionModel map) {

                            }
                        }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);
                binding.noRecordLayout.setVisibility(View.GONE);
            }else{
                binding.list.setVisibility(View.GONE);
                binding.noRecordLayout.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            Utils.showLog(e.getMessage());
            e.printStackTrace();
        }

    }
}
