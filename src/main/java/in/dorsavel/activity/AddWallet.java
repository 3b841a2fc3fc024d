/*
 * Adds money to a wallet through an external payment page, then confirms the payment. Verify with
 * a non-empty amount sends "CO", which creates an order. The reply's order id and record id go
 * into oid and tid, and its payment URL is opened with startActivityForResult. When that activity
 * returns, onActivityResult sends "SC", which asks the second Retrofit client for the status of
 * oid and tid. The status reply shows the server message and returns to Home whether it succeeded
 * or not, while a 401 clears stored preferences but stays on this screen.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityAddwalletBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddWallet extends AppCompatActivity {
    private ActivityAddwalletBinding binding = null;
    private Context ctx = null;
    /**
     * apiInterface creates orders. apiInterface2, built from getRetrofit2, is used only for the
     * status check.
     */
    private RetrofitAPI apiInterface = null, apiInterface2 = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    /**
     * oid and tid carry the order from the "CO" reply to the "SC" request. Both stay empty until
     * an order has been created.
     */
    private String oid = "", tid = "", phonepe = "", paytm = "", bhim = "", gpay = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddwalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        apiInterface2 = APIClient.getRetrofit2().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both tests are true only for an empty amount. That case marks the field with an
                // error and sends nothing.
                if (TextUtils.isEmpty(binding.amount.getText().toString()) && binding.amount.getText().toString().length() <= 0) {
                    binding.amount.requestFocus();
                    binding.amount.setError(getResources().getString(R.string.error_field_required_amount));
                    focusView = binding.amount;
                    cancel = true;
                } else {
                    Utils.LoaderDialog(ctx);
                    // The loader opens before the request, and the callback dismisses it.
                    callApi("CO");
                }

            }
        });
    }

    private void callApi(String flag) {
        try {
            // The amount is sent as trimmed text. No numeric range is checked here.
            if (flag.equals("CO"))
                call = apiInterface.createOrderUpiGateway(Utils.getToken(ctx), binding.amount.getText().toString().trim());
            else if (flag.equals("SC"))
                call = apiInterface2.checkStatus(Utils.getToken(ctx), oid, tid);
            // The flag selects both the request and the reply handling in the shared callback
            // below.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                Utils.dismissLoader();
                                if (flag.equals("CO")) {
                                    // The reply must hold data.response.order_id and data.id. If
                                    // either is missing, a JSONException goes to the catch, which
                                    // dismisses the loader and only logs.
                                    oid = jo.getJSONObject("data").getJSONObject("response").getString("order_id");
                                    tid = jo.getJSONObject("data").getString("id");
                                    Intent httpIntent = new Intent(Intent.ACTION_VIEW);
                                    // data.response.payment_url is opened with ACTION_VIEW, so any
                                    // app that can handle the URL may show the payment page.
                                    httpIntent.setData(Uri.parse(jo.getJSONObject("data").getJSONObject("response").getString("payment_url")));
                                    // Request code 1001 asks for a callback in onActivityResult
                                    // once the payment page returns.
                                    startActivityForResult(httpIntent, 1001);
                                } else if (flag.equals("SC")) {
                                    Utils.showToast(ctx, jo.getString("message"));
                                    Intent intent = new Intent(getApplicationContext(), Home.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                    finish();
                                }
                            } else {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                                // A failed status check still ends on Home, so the user leaves
                                // this screen either way.
                                if (flag.equals("SC")) {
                                    Intent intent = new Intent(getApplicationContext(), Home.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } else if (response.code() == 401) {
                            // A 401 wipes stored preferences and shows a message, but unlike the
                            // success path it does not navigate.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();
                            // A 400 reply shows the no-data message and stays on this screen.
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        // Parsing errors are logged after the loader is dismissed, and the user
                        // sees no message.
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure only closes the loader and logs the error.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }

            });
        } catch (Exception e) {
            // Catches errors raised while building or enqueuing the request.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any return to this activity, whatever the request or result code. The status
        // reply alone decides what the user sees.
        Utils.LoaderDialog(ctx);
        callApi("SC");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling so this screen is closed.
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
