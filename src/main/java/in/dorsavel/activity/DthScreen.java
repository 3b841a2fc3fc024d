/*
 * Collects a DTH subscriber number and an amount, checks them against the stored wallet balance
 * and sends one recharge request, then sends the user on according to the server's answer.
 * onCreate reads the operator details from the starting Intent and shows the operator name and
 * logo. The proceed button runs validateForm, which calls doRecharge only when both fields are
 * filled, the device is online and the balance covers the amount. doRecharge sends the operator
 * code, number and amount with the saved token. Its callback closes the loader that validateForm
 * opened, then opens TransactionReceipt, returns to Home or shows a message.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityDthScreenBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DthScreen extends AppCompatActivity implements View.OnClickListener{
    private ActivityDthScreenBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    /**
     * Operator code from the starting Intent; it is the only operator detail sent to the recharge
     * API.
     */
    private String opcode = "";
    private String operator = "";
    private String number = "";
    private String mplan="";
    /**
     * Path joined to Apis.BASEURL to load the logo, and passed on unchanged to the receipt screen.
     */
    private String operatorimage="";
    /**
     * Passed through to TransactionReceipt without being read here.
     */
    private String tag="";
    private String mofus="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDthScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // Each extra is read with toString, so every one of these keys must be present in the
        // starting Intent. The number sent with the recharge is the one typed into binding.number,
        // not this extra.
        number=getIntent().getStringExtra("number").toString();
        opcode=getIntent().getStringExtra("opcode").toString();
        operator=getIntent().getStringExtra("operator").toString();
        mplan=getIntent().getStringExtra("mplan").toString();
        operatorimage=getIntent().getStringExtra("operatorimage").toString();
        tag=getIntent().getStringExtra("tag").toString();
        mofus=getIntent().getStringExtra("mofus").toString();
        // The app logo is shown as the placeholder while the operator image loads.
        Glide.with(ctx).load(Apis.BASEURL.concat(operatorimage)).placeholder(R.mipmap.logo).into(binding.opimg);
        binding.operator.setText(operator);
        binding.back.setOnClickListener(this);
        binding.proceed.setOnClickListener(this);
        binding.custInfo.setOnClickListener(this);
        binding.plan.setOnClickListener(this);
    }
    @Override
    public void onBackPressed() {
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

    @Override
    public void onClick(View view) {
        // Clicks are matched by comparing the clicked view with the bound views. Only back and
        // proceed lead anywhere.
        if (view==binding.back){
            onBackPressed();
        }else if (view==binding.proceed){
            validateForm();
        }else if (view==binding.plan){

        }else if (view==binding.custInfo){

        }
    }

    /**
     * The checks run in order and stop at the first failure: empty number, then empty amount, then
     * connectivity, then balance. A non-numeric amount or stored balance makes parseDouble throw.
     * The outer catch only prints that exception, so nothing is shown and no request is sent.
     */
    private void validateForm() {
        try {
            if (binding.number.getText().toString().isEmpty()) {
                binding.number.requestFocus();
                binding.number.setError(getResources().getString(R.string.dth_number_error));
            } else if (binding.amount.getText().toString().isEmpty()) {
                binding.amount.requestFocus();
                binding.amount.setError(getResources().getString(R.string.amount_error));
            } else {
                if (Utils.internet_check(ctx)) {
                    // Example: a stored balance of "150.00" and an amount of "200" compare as
                    // 150.0 >= 200.0, which is false, so the wallet toast shows and no loader
                    // opens. An amount of "150" passes, because equal values are allowed.
                    if (Double.parseDouble(Utils.getUserData(ctx).get("balance").toString()) >= Double.parseDouble(binding.amount.getText().toString())) {
                        // The loader opened here is closed by every branch of doRecharge's
                        // callback and by its catch blocks.
                        Utils.LoaderDialog(ctx);
                        doRecharge();
                    } else {
                        Utils.showToast(ctx, getResources().getString(R.string.wallet_error));
                    }
                } else {
                    Utils.showToast(ctx, getResources().getString(R.string.nointernet));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends the token, opcode, typed number and typed amount as one asynchronous call, and keeps
     * the Call in the field. The amount goes as the raw text that validateForm checked. Retrofit
     * delivers these callbacks on the main thread, so they can show toasts and start activities
     * directly.
     */
    private void doRecharge() {
        try {
            call = apiInterface.doRecharge(Utils.getToken(ctx), opcode, binding.number.getText().toString(), binding.amount.getText().toString());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // Only HTTP 200 is parsed. The Gson body is turned back into text and
                        // parsed into org.json so getString can be used.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            // The loader is dismissed before the success flag is read. It closes
                            // even when success is not "true", and in that case the server's
                            // message is shown.
                            Utils.dismissLoader();
                            if (jo.getString("success").equals("true")) {
                                // A non-empty data object opens the receipt. An empty one sends the
                                // user to Home with the server message.
                                if (jo.optJSONObject("data") != null && jo.optJSONObject("data").length() > 0){
                                    // Every receipt extra except operatorimage and tag comes from
                                    // the data object. getString throws if any of those keys is
                                    // missing, and that lands in the catch below, which shows the
                                    // report message.
                                    Intent intent = new Intent(ctx, TransactionReceipt.class).putExtra("number", jo.getJSONObject("data").getString("mobile")).putExtra("tid", jo.getJSONObject("data").getString("transaction_id")).putExtra("date", jo.getJSONObject("data").getString("created_at")).putExtra("operator", jo.getJSONObject("data").getString("operator")).putExtra("operatorimage", operatorimage).putExtra("amount", jo.getJSONObject("data").getString("amount")).putExtra("msg", jo.getJSONObject("data").getString("message")).putExtra("tag", tag).putExtra("status", jo.getJSONObject("data").getString("status"));
                                    startActivity(intent);
                                }else {
                                    Intent intent = new Intent(getApplicationContext(), Home.class);
                                    // Home is started with CLEAR_TOP and this screen finishes, so
                                    // back does not return to the recharge form.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                    finish();
                                    Utils.showToast(ctx, jo.getString("message"));
                                }
                            } else {
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        }else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 clears the stored preferences through removePref before the
                            // user is sent to Home.
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);

                            finish();
                        }else if (response.code() == 400) {
                            Utils.dismissLoader();
                            // A 400 shows a fixed no-data message, not the server's message.
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        // The recharge is taken but its answer can't be read: point to the report.
                        Utils.showToast(ctx, "Recharge sent: check its status in the Recharge Report");
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure only closes the loader and logs the error.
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

}
