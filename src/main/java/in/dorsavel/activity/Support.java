/*
 * onCreate wires the back arrow and the submit button; submit either marks the first empty field
 * or opens the loader and calls callApi. callApi enqueues one Support request built from the
 * trimmed field text, and its callback shows a toast that depends on the status code. Every path
 * through the callback, and the outer catch, calls Utils.dismissLoader, so the loader opened on
 * submit is closed however the request ends.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivitySupportBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Help form: name, mobile, email and message are checked in that order, then sent with the token.
 * The server's message is shown, and the screen closes only on success.
 */
public class Support extends AppCompatActivity {

    private ActivitySupportBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Only emptiness is checked, and on the untrimmed text: a name of three spaces passes
        // here, and callApi then sends it as an empty string after trim.
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the first empty field gets focus and an error.
                if (TextUtils.isEmpty(binding.name.getText().toString())) {
                    binding.name.requestFocus();
                    binding.name.setError(getString(R.string.error_field_required_name));
                    focusView = binding.name;
                    cancel = true;
                } else if (TextUtils.isEmpty(binding.mobile.getText().toString())) {
                    binding.mobile.requestFocus();
                    binding.mobile.setError(getString(R.string.error_field_required_mobile));
                    focusView = binding.mobile;
                    cancel = true;
                } else if (TextUtils.isEmpty(binding.email.getText().toString())) {
                    binding.email.requestFocus();
                    binding.email.setError(getString(R.string.error_field_required_email));
                    focusView = binding.email;
                    cancel = true;
                } else if (TextUtils.isEmpty(binding.message.getText().toString())) {
                    binding.message.requestFocus();
                    binding.message.setError("Please enter your message");
                    focusView = binding.message;
                    cancel = true;
                } else {
                    // The loader opens only when all four fields have text, and each such tap
                    // starts a new request through callApi.
                    Utils.LoaderDialog(ctx);
                    callApi();
                }

            }
        });

    }

    //call api
    private void callApi() {
        try {
            // Values are read from the views at send time and trimmed, with the token first. An
            // exception while building or enqueuing is caught below, which closes the loader.
            call = apiInterface.Support(Utils.getToken(ctx), binding.name.getText().toString().trim(), binding.mobile.getText().toString().trim(), binding.email.getText().toString().trim(), binding.message.getText().toString().trim());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            // A null body or unparseable text throws here and falls to the catch,
                            // which closes the loader with no toast.
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            // The server's message is shown whatever success says. If message is
                            // absent, getString throws before the success check, so the screen
                            // stays open and no toast appears.
                            Utils.showToast(ctx, jo.getString("message"));
                            // success is compared as text with "true"; any other value leaves the
                            // form filled so the user can send again.
                            if (jo.getString("success").equals("true")) {
                                finish();
                            }
                        } else if (response.code() == 401) {
                            // unauthorised user
                            Utils.dismissLoader();
                            // Utils.removePref runs before the toast, and the screen stays open
                            // with the form as entered.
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
                    // A transport failure only closes the loader and logs, so the form stays open
                    // with no message shown.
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
        // finish() ends this screen after the default back handling, whether the back button or
        // the back arrow triggered it.
        finish();
    }
}
