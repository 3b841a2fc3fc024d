/*
 * Lets the signed-in user change their password. Submit checks the old, new and confirmation
 * fields in that order and stops at the first empty one, marking it with an error. It shows a
 * toast when the new password and the confirmation differ. Only when all checks pass does it open
 * the loader and send the token with the three trimmed values. On success the server's message is
 * shown and the screen closes; on a reported failure the message is shown and the screen stays.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityChangePasswordBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePassword extends AppCompatActivity {

    private ActivityChangePasswordBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChangePasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);


        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // action
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Each branch marks only the first problem it finds, so a single tap reports one
                // error.
                if (TextUtils.isEmpty(binding.oldpass.getText().toString())) {
                    binding.oldpass.requestFocus();
                    binding.oldpass.setError(getString(R.string.error_field_required_oldpass));
                    focusView = binding.oldpass;
                    cancel = true;
                } else if (TextUtils.isEmpty(binding.newpass.getText().toString())) {
                    binding.newpass.requestFocus();
                    binding.newpass.setError(getString(R.string.error_field_required_newpass));
                    focusView = binding.newpass;
                    cancel = true;
                } else if (TextUtils.isEmpty(binding.conpass.getText().toString())) {
                    binding.conpass.requestFocus();
                    binding.conpass.setError(getString(R.string.error_field_required_conpass));
                    focusView = binding.conpass;
                    cancel = true;
                } else if (!binding.newpass.getText().toString().equals(binding.conpass.getText().toString())) {
                    Utils.showToast(ctx, getString(R.string.pass_not_match));
                } else {
                    //call api
                    Utils.LoaderDialog(ctx);
                    callApi();
                }

            }
        });

    }

    //call api
    private void callApi() {
        try {
            // The values are trimmed only here. A field holding only spaces passes the isEmpty
            // check above and is sent as an empty string.
            call = apiInterface.changePassword(Utils.getToken(ctx), binding.oldpass.getText().toString().trim(), binding.newpass.getText().toString().trim(), binding.conpass.getText().toString().trim());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            // success
                            if ((jo.getString("success").equals("true"))) {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                                // The screen closes only when the server reports success.
                                finish();
                                // failed
                            } else {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            // unauthorised user
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        } else if (response.code() == 400) {
                            // No data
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

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling.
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
