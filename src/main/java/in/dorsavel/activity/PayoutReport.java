/*
 * Shows the user's payout records for the last 180 days. onCreateView only sets up the date range
 * and the API client. The request is sent from setUserVisibleHint each time the fragment is marked
 * visible, so the report reloads on every visit. payoutReport maps each data entry to a
 * TransactionModel, and populateData switches between the list container and the no-record layout.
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
import in.dorsavel.adapter.PayoutAdapter;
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

public class PayoutReport extends Fragment {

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
     * Host activity captured in onCreateView; payoutReport, the loader and populateData all use
     * it.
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
        // yyyy-MM-dd with Locale.US keeps the dates in ASCII digits on any device language.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todate = df.format(today);
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // Goes 180 days back from today; Calendar.add handles month and year rollover, so the
        // start date can land in the previous year.
        cal.add(Calendar.DATE, -180);
        date_from = df.format(cal.getTime());

        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        return root;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Refresh your fragment here
            Utils.LoaderDialog(ctx);
            payoutReport();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void payoutReport() {
        try {
            // Sends the saved token with the range, the earlier date first.
            call = apiInterface.payoutReport(Utils.getToken(ctx),
                    date_from, todate);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Closes the loader for every status before any branch runs; the later
                        // dismiss calls only repeat it.
                        Utils.dismissLoader();
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                Utils.dismissLoader();
                                tlist = new ArrayList<>();
                                // Reads id, amount, account, ifsc, name, admin_charge, tds_charge,
                                // message (stored as note), status and created_at from each entry;
                                // one missing key throws into the catch and nothing is listed.
                                for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                    txnmodel = new TransactionModel();
                                    txnmodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                    txnmodel.setAmount(jo.getJSONArray("data").getJSONObject(i).getString("amount"));
                                    txnmodel.setAccount(jo.getJSONArray("data").getJSONObject(i).getString("account"));
                                    txnmodel.setIfsc(jo.getJSONArray("data").getJSONObject(i).getString("ifsc"));
                                    txnmodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                    txnmodel.setAdmin(jo.getJSONArray("data").getJSONObject(i).getString("admin_charge"));
                                    txnmodel.setTds(jo.getJSONArray("data").getJSONObject(i).getString("tds_charge"));
                                    txnmodel.setNote(jo.getJSONArray("data").getJSONObject(i).getString("message"));
                                    txnmodel.setStatus(jo.getJSONArray("data").getJSONObject(i).getString("status"));
                                    txnmodel.setDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));

                                    tlist.add(txnmodel);
                                }

                                populateData(tlist);

                            } else {
                                // When success is not "true", the server's message is toasted and
                                // an empty list switches the screen to the no-record layout.
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                                tlist = new ArrayList<>();
                                populateData(tlist);
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the saved preferences and shows a toast without leaving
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
                    // A network or conversion failure is only logged after closing the loader; the
                    // user gets no toast.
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
     * Unlike the upgrade report, this toggles binding.container rather than binding.list against
     * noRecordLayout. A non-empty list gets a one-column grid, which acts as a vertical list, and
     * its item clicks do nothing.
     */
    private void populateData(ArrayList<TransactionModel> list){
        try{
            if(list.size()>0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new PayoutAdapter(ctx, list,
                        new PayoutAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(TransactionModel map) {

                            }
                        }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.container.setVisibility(View.VISIBLE);
                binding.noRecordLayout.setVisibility(View.GONE);
            }else{
                binding.container.setVisibility(View.GONE);
                binding.noRecordLayout.setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            Utils.showLog(e.getMessage());
            e.printStackTrace();
        }

    }
}
