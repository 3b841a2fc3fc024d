/*
 * onCreate inflates the binding, builds a RetrofitAPI from APIClient, opens the loader and then
 * calls callApi, which enqueues one webconfig request with the stored token. The callback fills
 * the three text views on a 200 whose success is "true", and otherwise shows either the server's
 * message or a toast picked by status code. Every path through the callback, and the outer catch,
 * calls Utils.dismissLoader, so the loader opened in onCreate is closed however the request ends.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityContactUsBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the shop's address, mobile and email as webconfig returns them in data.websiteConfig.
 */
public class ContactUs extends AppCompatActivity {

    private ActivityContactUsBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContactUsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        // Built once per screen; callApi reads it, so it has to be set before the call at the end
        // of onCreate.
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The loader is opened before the request starts, so it already exists when any callback
        // calls dismissLoader.
        Utils.LoaderDialog(ctx);
        callApi();
    }

    //call api
    private void callApi() {
        try {
            // The token from Utils.getToken is the only argument. If building or enqueuing the
            // call throws, the outer catch closes the loader and logs.
            call = apiInterface.webconfig(Utils.getToken(ctx));
            // Retrofit runs this callback on the Android main thread, which lets it set text and
            // show toasts directly.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            // The Gson body is turned back into text and parsed with org.json. A
                            // null body or malformed JSON throws here and lands in the catch,
                            // which closes the loader and logs without a toast.
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            // success is compared as text with "true". A missing success, data,
                            // websiteConfig or field key throws JSONException into the catch, and
                            // the views keep what they had.
                            if (jo.getString("success").equals("true")) {
                                JSONObject config = jo.getJSONObject("data").getJSONObject("websiteConfig");
                                binding.address.setText(config.getString("address"));
                                binding.mobile.setText(config.getString("phone"));
                                binding.email.setText(config.getString("email"));
                            } else {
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
                    // A transport failure, such as no network, only closes the loader and logs, so
                    // the user sees no message.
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
}
