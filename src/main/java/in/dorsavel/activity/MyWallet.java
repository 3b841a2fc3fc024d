/*
 * Shows the three wallet balances from the saved user data and, under three tabs, the matching
 * transaction report for the last 180 days. Each resume rebuilds the tabs. Adding the first tab
 * selects it, and the selection listener passes that tab's id to callApi. The callback parses the
 * rows and hands them to populateData. The same callApi can also create a UPI order and keep its
 * order and transaction ids in fields; onActivityResult reuses them for a status check once the
 * payment app returns.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.WalletAdapter;
import in.dorsavel.databinding.ActivityWalletBinding;
import in.dorsavel.models.TabModel;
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

public class MyWallet extends AppCompatActivity {
    private ActivityWalletBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null,apiInterface2=null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    /**
     * Report range as yyyy-MM-dd strings, set once in onCreate and sent with every report request.
     */
    private String frmDate = "",toDate="";
    /**
     * Filled from a successful order-creation response. oid and tid are the arguments of the later
     * status check, and each link stays empty when the response did not offer it.
     */
    private String oid = "", tid = "",phonepe="",paytm="",bhim="",gpay="";
    /**
     * Rebuilt from scratch on every report response and passed to populateData.
     */
    private ArrayList<TransactionModel> tlist = null;
    private TransactionModel txnmodel = null;
    /**
     * Tab descriptors in display order; a selected tab's position indexes this list to find the
     * report id.
     */
    private ArrayList<TabModel> tabname=null;
    TabModel tm=null;
    private int tabcount=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        // Two Retrofit clients: the status check goes through the second, and every other request
        // through the first.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        apiInterface2 = APIClient.getRetrofit2().create(RetrofitAPI.class);
        // toDate is today and frmDate is 180 days earlier; Calendar.add carries the change across
        // month and year boundaries. Locale.US keeps ASCII digits whatever the device locale is.
        Date today = Calendar.getInstance().getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        toDate = df.format(today);
        Calendar cal = Calendar.getInstance();
        cal.setTime(today);
        cal.add(Calendar.DATE, -180);
        frmDate = df.format(cal.getTime());
        // Each label is the rupee string, a space and the stored value. The labels are set only
        // here, so they are not refreshed on resume.
        binding.balance.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getUserData(ctx).get("balance")));
        binding.balance2.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getUserData(ctx).get("cashbackbalance")));
        binding.balance3.setText(getResources().getString(R.string.rupee).concat(" ").concat(Utils.getUserData(ctx).get("earnbalance")));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // AddWallet handles adding funds; on return only the tabs and the report reload, not the
        // balance labels.
        binding.addFund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    Intent intent = new Intent(ctx, AddWallet.class);
                    startActivity(intent);
            }
        });
        binding.payout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This TabLayout is the app's activity of that name, not the Material widget used
                // for the tabs below.
                Intent intent = new Intent(ctx, TabLayout.class);
                intent.putExtra("flag","PO");
                startActivity(intent);
            }
        });
    }
    /**
     * Builds the three descriptors with ids "1" to "3" and adds a tab for each. The listener is
     * attached before the tabs because adding a tab to an empty TabLayout selects it, which fires
     * onTabSelected for position 0 and loads the first report. Attached afterwards, the first tab
     * would stay empty until the user switched tabs. Reselecting a tab does nothing, so tapping
     * the current tab does not refetch.
     */
    private void populateTab() {
        try {
            // onResume runs again after returning from another screen; start from an empty tab strip
            binding.tabLayout.removeAllTabs();
            tabname=new ArrayList<>();
            tm =new TabModel();

            tm.setName(getResources().getString(R.string.wallet1));
            tm.setId("1");
            tabname.add(tm);
            tabcount++;

            tm =new TabModel();
            tm.setName(getResources().getString(R.string.wallet2));
            tm.setId("2");
            tabname.add(tm);
            tabcount++;

            tm =new TabModel();
            tm.setName(getResources().getString(R.string.wallet3));
            tm.setId("3");
            tabname.add(tm);
            tabcount++;

            binding.tabLayout.setOnTabSelectedListener(new com.google.android.material.tabs.TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(com.google.android.material.tabs.TabLayout.Tab tab) {
                    // The position matches the index in tabname because the tabs were added from
                    // it in order.
                    callApi(tabname.get(tab.getPosition()).getId());
                }
                @Override
                public void onTabUnselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                }
                @Override
                public void onTabReselected(com.google.android.material.tabs.TabLayout.Tab tab) {
                }
            });

            for (int i = 0; i < tabname.size(); i++) {
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(tabname.get(i).getName()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Picks the request by flag. "1", "2" and "3" fetch the three wallet reports for frmDate to
     * toDate, "CO" creates a UPI order, and "SC" checks the status of the order held in oid and
     * tid. Each request sends the saved token. The call is queued, and Retrofit runs its callback
     * on the main thread, so the callback may touch the views directly.
     */
    private void callApi(final String flag) {
        try {

            if (flag.equals("1")) {
                call = apiInterface.walletReport(Utils.getToken(ctx), frmDate, toDate);
            }
            else if(flag.equals("2")){
                call = apiInterface.walletReport2(Utils.getToken(ctx), frmDate, toDate);
            }
            else if(flag.equals("3")){
                call = apiInterface.walletReport3(Utils.getToken(ctx), frmDate, toDate);
            }
             else if (flag.equals("CO")) {
                call = apiInterface.createOrderUpiGateway(Utils.getToken(ctx), "10");
            }
            else if (flag.equals("SC")) {
                call = apiInterface2.checkStatus(Utils.getToken(ctx), oid, tid);
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Any status other than 200, 401 and 400 closes the loader with a failure message.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());

                            // getString turns a JSON boolean true into "true", so the flag passes
                            // whether it is sent as a boolean or a string.
                            if (jo.getString("success").equals("true")) {
                                Utils.dismissLoader();
                                if (flag.equals("1") || flag.equals("2") || flag.equals("3")) {
                                    tlist = new ArrayList<>();
                                    // Every element of data must carry all seven keys. A missing
                                    // key throws, and the catch below dismisses the loader and
                                    // logs, so the list keeps its previous content.
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        txnmodel = new TransactionModel();
                                        txnmodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        txnmodel.setOpening(jo.getJSONArray("data").getJSONObject(i).getString("opening"));
                                        txnmodel.setCredit(jo.getJSONArray("data").getJSONObject(i).getString("credit"));
                                        txnmodel.setDebit(jo.getJSONArray("data").getJSONObject(i).getString("debit"));
                                        txnmodel.setClosing(jo.getJSONArray("data").getJSONObject(i).getString("closing"));
                                        txnmodel.setNote(jo.getJSONArray("data").getJSONObject(i).getString("message"));
                                        txnmodel.setDate(jo.getJSONArray("data").getJSONObject(i).getString("created_at"));
                                        tlist.add(txnmodel);
                                    }
                                    populateData(tlist);
                                }
                                else if (flag.equals("CO")) {
                                    // The order id comes from data.response and the transaction id
                                    // from data itself; both feed the status check after payment.
                                    oid = jo.getJSONObject("data").getJSONObject("response").getString("order_id");
                                    tid = jo.getJSONObject("data").getString("id");
                                    if( jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").has("bhim_link")) {
                                        bhim = jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").getString("bhim_link");
                                    }
                                    if( jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").has("phonepe_link")) {
                                        phonepe = jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").getString("phonepe_link");
                                    }
                                    if( jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").has("paytm_link")) {
                                        paytm= jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").getString("paytm_link");
                                    }
                                    if( jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").has("gpay_link")) {
                                        gpay= jo.getJSONObject("data").getJSONObject("response").getJSONObject("upi_intent").getString("gpay_link");
                                    }
                                    // The chooser is built from the bhim link, which is empty when
                                    // the response had none. resolveActivity returns null when no
                                    // installed app handles the URI, and then only a toast is
                                    // shown.
                                    Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
                                    upiPayIntent.setData(Uri.parse(bhim));
                                    Intent chooser = Intent.createChooser(upiPayIntent, "Pay with");
                                    if (null != chooser.resolveActivity(getPackageManager())) {
                                        // Request code 1001 identifies this return in
                                        // onActivityResult.
                                        startActivityForResult(chooser, 1001);
                                    } else {
                                        Utils.showToast(ctx,"No UPI app found, please install one to continue");
                                    }
                                } else if (flag.equals("SC")) {

                                }
                            }
                            else {
                                Utils.dismissLoader();
                                Utils.showToast(ctx,jo.getString("message"));
                                // A false success still clears the report, so the no-record layout
                                // replaces the rows of the previously selected tab.
                                tlist=new ArrayList<>();
                                populateData(tlist);
                            }
                        }
                        // UnAuthorised User
                        else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // The stored preferences are removed, but unlike Operator this screen
                            // stays open.
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        }
                          else if (response.code() == 400) {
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
                    // A transport failure only logs, and the list keeps whatever it showed before.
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
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding the tabs here reloads the first report every time the screen comes back, such
        // as after AddWallet.
        populateTab();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Sets a new adapter on every call, with a one-column grid that lays the rows out like a
     * vertical list. It shows the list when there are items and the no-record layout otherwise,
     * and row taps have no action.
     */
    private void populateData(ArrayList<TransactionModel> list) {
        try {
            if (list.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,1);
                binding.list.setAdapter(new WalletAdapter(ctx, list, new WalletAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(TransactionModel item) {

                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);
                binding.noRecordLayout.setVisibility(View.GONE);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.noRecordLayout.setVisibility(View.VISIBLE);

            }
        } catch (Exception e) {
            Utils.showLog(e.getMessage());
            e.printStackTrace();
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("UPI RESULT REQUEST -->",""+requestCode);
        Log.e("UPI RESULT RESULT-->",""+resultCode);
        Log.e("UPI RESULT DATA-->",""+data);
        // The loader is shown before the status check, and each path through callApi's callback
        // dismisses it. Whatever the request code or result, the check runs with the oid and tid
        // saved from the order response, so a payment the app reports as cancelled is still
        // checked with the server.
        Utils.LoaderDialog(ctx);
        if(requestCode == 1001)
        {
            if (resultCode == RESULT_OK)
            {
                callApi("SC");
            }
            else {
                callApi("SC");
            }
        }
        else{
            callApi("SC");
        }
    }
}
