/*
 * Shows and submits the user's bank details. onCreate fills four text fields from stored user
 * data. The verify button checks the fields and, if all are filled, calls callApi. callApi sends
 * the trimmed values and the stored token through Retrofit and handles the reply asynchronously. A
 * successful reply or a 401 returns the user to Home, and other outcomes show a toast. The loader
 * opened before the request is closed on every reply, failure or exception path.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityBankBinding;
import in.dorsavel.models.SpinModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateBank extends AppCompatActivity {

    private ActivityBankBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    private String statename = "";
    private String countryname = "";
    private String countryid = "";
    private String stateid = "0";
    private SpinModel[] dm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // The literal text "null" counts the same as a missing value, so the field stays blank
        // instead of showing that word.
        if (Utils.getUserData(ctx).get("ac_holder") != null && !Utils.getUserData(ctx).get("ac_holder").equals("null")){
            binding.holder.setText(Utils.getUserData(ctx).get("ac_holder"));
        }else{
            binding.holder.setText("");
        }if (Utils.getUserData(ctx).get("bankname") != null && !Utils.getUserData(ctx).get("bankname").equals("null")){
            binding.bankName.setText(Utils.getUserData(ctx).get("bankname"));
        }else{
            binding.bankName.setText("");
        }if (Utils.getUserData(ctx).get("ac_number") != null && !Utils.getUserData(ctx).get("ac_number").equals("null")){
            binding.accNo.setText(Utils.getUserData(ctx).get("ac_number"));
        }else{
            binding.accNo.setText("");
        }if (Utils.getUserData(ctx).get("ifsc") != null && !Utils.getUserData(ctx).get("ifsc").equals("null")){
            binding.ifsc.setText(Utils.getUserData(ctx).get("ifsc"));
        }else{
            binding.ifsc.setText("");
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A stored bank_status of "A" stops the update here: only the contact_admin
                // message is shown, and nothing is validated or sent.
                if (Utils.getUserData(ctx).get("bank_status").equals("A")){
                    Utils.showToast(ctx,getResources().getString(R.string.contact_admin));
                }else {

                    // Fields are checked in the order holder, bank name, account number, IFSC, and
                    // only the first empty one gets focus and an error. For example, with holder
                    // filled and both bank name and IFSC empty, only bank name is flagged. The
                    // check uses untrimmed text, so a field of only spaces passes here but is sent
                    // as an empty string after trim in callApi.
                    if (TextUtils.isEmpty(binding.holder.getText().toString())) {
                        binding.holder.requestFocus();
                        binding.holder.setError(getResources().getString(R.string.error_field_required_holder));
                        focusView = binding.holder;
                        cancel = true;
                    } else if (TextUtils.isEmpty(binding.bankName.getText().toString())) {
                        binding.bankName.requestFocus();
                        binding.bankName.setError(getResources().getString(R.string.error_field_required_bank_name));
                        focusView = binding.bankName;
                        cancel = true;
                    } else if ((TextUtils.isEmpty(binding.accNo.getText().toString()))) {
                        binding.accNo.requestFocus();
                        binding.accNo.setError(getResources().getString(R.string.error_field_required_acc_no));
                        focusView = binding.accNo;
                        cancel = true;

                    }
                    else if ((TextUtils.isEmpty(binding.ifsc.getText().toString()))) {
                        binding.ifsc.requestFocus();
                        binding.ifsc.setError(getResources().getString(R.string.error_field_required_ifsc));
                        focusView = binding.ifsc;
                        cancel = true;

                    }
                    else {
                        // The loader is opened before the request so that every callback path in
                        // callApi has something to dismiss.
                        Utils.LoaderDialog(ctx);
                        callApi();
                    }

                }

            }
        });
    }

    /**
     * Builds the updateBank request from the token and the four trimmed fields and enqueues it.
     * The reply arrives later in onResponse or onFailure, not in this call. Exceptions thrown
     * while building or enqueuing are caught here and close the loader.
     */
    private void callApi() {
        try{
            call = apiInterface.updateBank(Utils.getToken(ctx),binding.holder.getText().toString().trim(),binding.bankName.getText().toString().trim(),binding.accNo.getText().toString().trim(),binding.ifsc.getText().toString().trim());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try{
                        Utils.dismissLoader();
                        Utils.showLog(response + "::"+response.body());
                        // Any 200 counts as saved: the body's "message" is shown, Home is started
                        // with clear-top, clear-task and no-history flags, and this screen
                        // finishes. A body without "message" throws into the catch below, which
                        // only closes the loader and logs.
                        if (response.code()==200){

                            JSONObject jo = new JSONObject(response.body().toString());
                                Utils.dismissLoader();
                                Utils.showToast(ctx,jo.getString("message"));
                                Intent intent = new Intent(getApplicationContext(), Home.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                finish();


                        }else if (response.code()==401){
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx,getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            finish();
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

                    // A network or conversion failure only closes the loader and logs; no message
                    // reaches the user and the form stays as filled.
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
}
