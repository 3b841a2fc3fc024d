/*
 * Shows the user's fund transactions for the last 180 days up to today in a list. onCreateView
 * works out the date range and builds the API service, and setUserVisibleHint starts the fetch
 * each time the fragment becomes visible. report() sends the request in the background and turns
 * each record of the "data" array into a TransactionModel. populateData() then shows either the
 * list or the no-record layout. The fields ctx, date_from, todate, apiInterface and binding are
 * set in onCreateView and read by the later steps.
 */
package in.dorsavel.activity;

import android.annotation.SuppressLint;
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
import in.dorsavel.adapter.FundAdapter;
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

public class FundReport extends Fragment {

    /**
     * Set in onCreateView and set back to null in onDestroyView; populateData reads it to switch
     * between the list and the empty layout.
     */
    private FragmentPayoutReportBinding binding;
    private boolean cancel = false;
    private View focusView = null;
    private ProgressDialog pd = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    /**
     * Replaced with a new list on every response, so old rows never mix with new ones.
     */
    ArrayList<TransactionModel> tlist = null;
    TransactionModel txnmodel = null;
    /**
     * Start of the report range as yyyy-MM-dd, 180 days before todate; both are filled in
     * onCreateView before any fetch is made.
     */
    private String date_from = "";
    private String todate = "";
    /**
     * Taken from getActivity() in onCreateView; the loader, the token lookup and every toast use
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
        ctx=getActivity();



        Date today = Calendar.getInstance().getTime();
        // Locale.US keeps the digits in the formatted date ASCII whatever the device locale is.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        todate = df.format(today);
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        // Calendar.add moves back across month and year boundaries as needed, so the range is
        // always 180 days long.
        cal.add(Calendar.DATE, -180);
        date_from = df.format(cal.getTime());

        // Built once here so that each later call to report() can reuse it.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        return root;
    }

 @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the fragment becomes visible, for example when its tab is selected, so
        // the report is fetched again on every visit.
        if(isVisibleToUser){
            Utils.LoaderDialog(ctx);
            report();
        }
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    private void report() {
        try {
            // Sends the session token together with the date range that onCreateView worked out.
            call = apiInterface.fundReport(Utils.getToken(ctx),date_from,todate);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        Utils.dismissLoader();
                        if (response.code() == 200) {

                            // The Gson body is turned back into text and parsed with org.json; a
                            // missing body throws here and is handled by the catch below.
                            JSONObject jo = new JSONObject(response.body().toString());
                            // Compared as text, so the server's "success" value has to read
                            // exactly "true".
                            if (jo.getString("success").equals("true")) {


                                Utils.dismissLoader();
                                tlist = new ArrayList<>();
                                // Re-reads the "data" array on each pass; if any record lacks one
                                // of the keys read below, a JSONException ends the loop and
                                // populateData is never called.
                                for (int i = 0; i < jo.getJSONArray("data").length(); i++) {

                                    txnmodel = new TransactionModel();
                                    txnmodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                    txnmodel.setRefNo(jo.getJSONArray("data").getJSONObject(i).getString("ref_no"));
                                    txnmodel.setWalletType(jo.getJSONArray("data").getJSONObject(i).getString("wallet_type"));
                                    txnmodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("image"));
                                    txnmodel.setAmount(jo.getJSONArray("data").getJSONObject(i).getString("amount"));
                                    txnmodel.setTDate(jo.getJSONArray("data").getJSONObject(i).getString("txn_date"));
                                    txnmodel.setPayMode(jo.getJSONArray("data").getJSONObject(i).getString("payment_type"));
                                    txnmodel.setNote(jo.getJSONArray("data").getJSONObject(i).getString("message"));
                                    txnmodel.setStatus(jo.getJSONArray("data").getJSONObject(i).getString("status"));
                                    txnmodel.setRespNote(jo.getJSONArray("data").getJSONObject(i).getString("replymessage"));
                                    txnmodel.setDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));

                                    tlist.add(txnmodel);

                                }

                                // Hands the finished list to populateData; an empty "data" array
                                // leads to the no-record layout.
                                populateData(tlist);

                            } else {
                                Utils.dismissLoader();
                                // Shows the server's own message, then clears the list so that the
                                // empty layout replaces any old rows.
                                Utils.showToast(ctx, jo.getString("message"));
                                tlist = new ArrayList<>();
                                populateData(tlist);
                            }

                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // On 401 the saved data is cleared through Utils.removePref before the
                            // user is told they are unauthorized.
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
                        // JSON parsing errors and missing keys end up here; they are only logged,
                        // and the screen keeps its previous state.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }

                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure is only logged and no toast is shown, so the list keeps
                    // whatever it showed before.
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
     * A new adapter and layout manager are attached on each call; a GridLayoutManager with span
     * count 1 gives a single-column list, and item clicks do nothing.
     */
    private void populateData(ArrayList<TransactionModel> list) {
        try {
            if (list.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new FundAdapter(ctx, list, new FundAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(TransactionModel map) {

                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.container.setVisibility(View.VISIBLE);
                binding.noRecordLayout.setVisibility(View.GONE);
            } else {
                // An empty list hides the list container and shows the no-record layout instead.
                binding.container.setVisibility(View.GONE);
                binding.noRecordLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            Utils.showLog(e.getMessage());
            e.printStackTrace();
        }
    }
}
