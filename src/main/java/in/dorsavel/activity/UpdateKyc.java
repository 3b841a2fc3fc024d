/*
 * Shows the user's Aadhaar and PAN numbers from stored user data and submits them as a KYC update.
 * The verify button refuses when the stored kyc_status is "A". Otherwise it checks the PAN length
 * and calls callApi, which sends the token and both trimmed numbers through Retrofit. The
 * asynchronous reply decides what happens next: Home opens on a successful 200 or on a 401, and a
 * toast is shown otherwise. The loader opened before the request is closed on each reply, failure
 * or exception path.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityKycBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateKyc extends AppCompatActivity {

    private ActivityKycBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKycBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // A stored value of the literal text "null" counts as missing, leaving the field blank.
        if (Utils.getUserData(ctx).get("aadhar") != null && !Utils.getUserData(ctx).get("aadhar").equals("null")){
            binding.aadharno.setText(Utils.getUserData(ctx).get("aadhar"));
        }else{
            binding.aadharno.setText("");
        }if (Utils.getUserData(ctx).get("pan_no") != null && !Utils.getUserData(ctx).get("pan_no").equals("null")){
            binding.panno.setText(Utils.getUserData(ctx).get("pan_no"));
        }else{
            binding.panno.setText("");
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
                // A kyc_status of "A" blocks the update; only the contact_admin message is shown.
                if (Utils.getUserData(ctx).get("kyc_status").equals("A")){
                    Utils.showToast(ctx,getResources().getString(R.string.contact_admin));
                }else {
                // a PAN must have at least 10 characters
                if ((!binding.panno.getText().toString().isEmpty()) && binding.panno.getText().toString().trim().length()>=10) {
                        Utils.LoaderDialog(ctx);
                        callApi();
                    }else{
                    binding.panno.requestFocus();
                    binding.panno.setError(getResources().getString(R.string.pan_error));
                }
                }
            }
        });
    }

    private void callApi() {
        try{
            // Only errors raised while building or enqueuing the call reach the outer catch; the
            // reply itself is handled in the callbacks below.
            call = apiInterface.updateKyx(Utils.getToken(ctx),binding.aadharno.getText().toString().trim(),binding.panno.getText().toString().trim());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try{
                        Utils.dismissLoader();
                        Utils.showLog(response + "::"+response.body());
                        // On a 200 the message is always shown, but Home opens only when the
                        // body's "success" value reads "true". Any other value keeps the user here
                        // to correct the numbers. A missing "message" or "success" key throws into
                        // the catch, which closes the loader and logs.
                        if (response.code()==200){

                            JSONObject jo = new JSONObject(response.body().toString());

                                Utils.dismissLoader();
                                Utils.showToast(ctx,jo.getString("message"));
                                if (jo.getString("success").equals("true")) {
                                    Intent intent = new Intent(getApplicationContext(), Home.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                    finish();
                                }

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

                    // A failure only closes the loader and logs, so the user sees no message.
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
