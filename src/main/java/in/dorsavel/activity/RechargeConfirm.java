/*
 * Shows a pending mobile recharge passed in by intent extras and, once the user confirms, submits
 * it to the server. onCreate copies the extras into fields and fills the views. The proceed button
 * checks the stored wallet balance and connectivity, then opens a loader and calls doRecharge.
 * doRecharge sends the token, operator code, number and amount, and routes on the reply to a
 * receipt screen, the Home screen or a toast. Every response path, including exceptions and
 * network failure, closes the loader that the proceed handler opened.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityRechargeConfirmBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeConfirm extends AppCompatActivity {

    private ActivityRechargeConfirmBinding binding = null;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    /**
     * Holds the most recent recharge request; each tap on proceed that passes the checks replaces
     * it with a new call.
     */
    private Call<JsonObject> call = null;

    /**
     * Recharge details copied from the launching intent in onCreate. opcode, number and amount are
     * sent to the server; operatorimage and tag are forwarded unchanged to the receipt.
     */
    private String opcode = "";
    private String operator = "";
    private String number = "";
    private String amount = "";
    private String operatorimage = "";
    private String tag = "";
    private String validity = "";
    private String desc = "";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeConfirmBinding.inflate(getLayoutInflater());
        // Forces AppCompat's light theme; the default night mode is process-wide, so it also
        // applies to other AppCompat activities.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(binding.getRoot());

        ctx=this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // The launching intent must supply all eight extras. A missing one makes getStringExtra
        // return null, and the toString call then throws.
        number = getIntent().getStringExtra("number").toString();
        opcode = getIntent().getStringExtra("opcode").toString();
        operator = getIntent().getStringExtra("operator").toString();
        operatorimage = getIntent().getStringExtra("operatorimage").toString();
        tag = getIntent().getStringExtra("tag").toString();
        amount = getIntent().getStringExtra("amount").toString();
        validity = getIntent().getStringExtra("validity").toString();
        desc = getIntent().getStringExtra("desc").toString();
        // The operator image path is appended to Apis.BASEURL to form the URL, and the app logo
        // shows until Glide has loaded it.
        Glide.with(ctx).load(Apis.BASEURL.concat(operatorimage)).placeholder(R.mipmap.logo).into(binding.opimg);
        binding.operator.setText(operator);
        binding.number.setText(number);
        binding.validity.setText(validity);
        binding.desc.setText(desc);
        // The amount is shown as the rupee string resource, a space, then the raw amount text, so
        // "199" ends the label with " 199".
        binding.amount.setText(getResources().getString(R.string.rupee).concat(" ").concat(amount));


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        binding.proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values are parsed as doubles, so the stored balance and the amount must be
                // numeric strings. Example: balance "150.50" and amount "149" give 150.5 >= 149
                // and the recharge goes ahead; amount "199" shows the wallet error instead.
                Double walletBal = Double.parseDouble(Utils.getUserData(ctx).get("balance").toString());
                Double rchrgAmt = Double.parseDouble(amount);

                if (walletBal>=rchrgAmt){
                    // The loader opened here is closed by whichever doRecharge path finishes the
                    // request.
                    if (Utils.internet_check(ctx)) {
                        Utils.LoaderDialog(ctx);
                        doRecharge();
                    }else {
                        Utils.showToast(ctx,getResources().getString(R.string.nointernet));
                    }
                }else {
                    Utils.showToast(ctx,getResources().getString(R.string.wallet_error));
                }


            }
        });



    }




    //api impl

    /**
     * Api for doing recharge
     */
    private void doRecharge() {
        try {

            // Sends the user's token with the operator code, number and amount taken from the
            // intent, not from the views.
            call = apiInterface.doRecharge(Utils.getToken(ctx),opcode,number,amount);
            // enqueue runs the request off the main thread. On Android, Retrofit delivers
            // onResponse and onFailure on the main thread, so the callbacks can update views and
            // start activities.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());

                        if (response.code() == 200) {

                            // The Gson body is turned into text and re-parsed as an org.json
                            // object. A null body or malformed JSON throws and lands in the catch
                            // below.
                            JSONObject jo = new JSONObject(response.body().toString());

                            // The loader closes before success is checked. If success is not
                            // "true", the screen stays as it is and shows the server's message.
                            Utils.dismissLoader();
                            if (jo.getString("success").equals("true")) {


                                // optJSONObject gives null when data is absent or is not an
                                // object. Both cases, and an empty object, take the else branch to
                                // Home.
                                if (jo.optJSONObject("data") != null && jo.optJSONObject("data").length() > 0) {

                                    // Receipt values come from the server's data object, except
                                    // the operator image and tag, which are carried over from this
                                    // screen. Any missing data key throws into the catch below.
                                    // This screen is not finished, so it stays beneath the
                                    // receipt.
                                    startActivity(new Intent(ctx,TransactionReceipt.class)
                                            .putExtra("number",jo.getJSONObject("data").getString("mobile"))
                                            .putExtra("tid",jo.getJSONObject("data").getString("transaction_id"))
                                            .putExtra("date",jo.getJSONObject("data").getString("created_at"))
                                            .putExtra("operator",jo.getJSONObject("data").getString("operator"))
                                            .putExtra("operatorimage",operatorimage)
                                            .putExtra("amount",jo.getJSONObject("data").getString("amount"))
                                            .putExtra("msg",jo.getJSONObject("data").getString("message"))
                                            .putExtra("tag",tag)
                                            .putExtra("status",jo.getJSONObject("data").getString("status"))

                                    );

                                } else {
                                    // CLEAR_TASK together with NEW_TASK makes Home the only
                                    // activity in a fresh task; the server's message is then
                                    // toasted.
                                    Intent i = new Intent(getApplicationContext(), Home.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(i);
                                    finish();
                                    Utils.showToast(ctx, jo.getString("message"));
                                }


                            } else {
                                // When success is not "true", the user stays on this screen and
                                // can tap proceed again.
                                Utils.showToast(ctx, jo.getString("message"));
                            }


                        } else if (response.code() == 401) {
                            // A 401 clears the saved preferences through Utils.removePref and
                            // restarts at Home in a new task, which closes this screen and every
                            // screen beneath it.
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
                        // Reached when the reply can't be parsed or read, including a 200 whose
                        // data object lacks one of the keys read above.
                        Utils.dismissLoader();
                        // The server has taken the recharge but its answer can't be read: the
                        // user is pointed to the report rather than left to pay again.
                        Utils.showToast(ctx, "Recharge sent: check its status in the Recharge Report");
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {

                    // A network failure only closes the loader and logs; no message is shown, and
                    // the user stays on this screen.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });

        } catch (Exception e) {
            // Catches errors thrown while building or enqueuing the call, before any callback
            // runs.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }





    @Override
    public void onBackPressed() {
        // finish follows the default back handling so that this screen is closed.
        super.onBackPressed();
        finish();
    }

}
