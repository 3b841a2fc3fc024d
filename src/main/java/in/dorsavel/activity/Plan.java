/*
 * Activity that shows the operator and number handed over by the previous screen, fetches plan
 * data for them, and lets the user type an amount to continue to RechargeConfirm. onCreate reads
 * every extra, loads the operator logo and starts callApi() under the loader. A 200 response turns
 * the header array into TabModel entries. The proceed button checks only that the amount is
 * non-empty and that a connection exists, then forwards the number, operator details, amount and
 * tag, with "-" for validity and description.
 */
package in.dorsavel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityPlanBinding;
import in.dorsavel.models.PlanModel;
import in.dorsavel.models.TabModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Plan extends AppCompatActivity implements View.OnClickListener {

    private ActivityPlanBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    /**
     * All of these except mplan and mofus are forwarded unchanged to RechargeConfirm when the user
     * proceeds.
     */
    private String opcode = "",operator = "",number = "",mplan = "",operatorimage = "",tag = "",mofus = "";

    /**
     * Rebuilt on each 200 plan response, with one TabModel per header entry.
     */
    private ArrayList<TabModel> tabname = null;
    private ArrayList<PlanModel> planlist = null;
    private TabModel tm = null;
    private PlanModel pm = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlanBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // getStringExtra returns null for an absent key, so the launching Intent must supply every
        // one of these extras or the toString() call throws before the screen is built.
        number = getIntent().getStringExtra("number").toString();
        opcode = getIntent().getStringExtra("opcode").toString();
        operator = getIntent().getStringExtra("operator").toString();
        mplan = getIntent().getStringExtra("mplan").toString();
        operatorimage = getIntent().getStringExtra("operatorimage").toString();
        tag = getIntent().getStringExtra("tag").toString();
        mofus = getIntent().getStringExtra("mofus").toString();

        // The logo path from the extras is appended to Apis.BASEURL, and the app logo shows while
        // the image loads.
        Glide.with(ctx).load(Apis.BASEURL.concat(operatorimage)).placeholder(R.mipmap.logo).into(binding.opimg);

        binding.operator.setText(operator);
        binding.number.setText(number);
        binding.amountProceed.setOnClickListener(this);
        // The loader is closed by the callApi() callbacks or its catch block.
        Utils.LoaderDialog(ctx);
        callApi();
    }

    @SuppressLint("LongLogTag")
    private void callApi() {
        try {
            // Requests plans for the operator code, tag and number, using the stored token.
            call = apiInterface.getPlan(Utils.getToken(ctx),opcode,tag,number);
            call.enqueue(new Callback<JsonObject>() {

                @SuppressLint("LongLogTag")
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            // A fresh list is created on every 200 response, so results from an
                            // earlier call are not mixed in.
                            tabname = new ArrayList<>();
                            // Each header entry becomes one TabModel whose detail holds the full
                            // response text.
                            for (int i=0;i<jo.getJSONObject("data").getJSONArray("header").length();i++){
                                tm = new TabModel();
                                tm.setName(jo.getJSONObject("data").getJSONArray("header").getJSONObject(i).getString(""));
                                tm.setDetail(jo.toString());
                                tabname.add(tm);
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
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
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }

                }

                @SuppressLint("LongLogTag")
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure closes the loader and is only logged, with no toast.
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
        // Calling finish() after the default back handling closes this activity.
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
    public void onClick(View v) {
        // The amount is only tested for being empty; its text is passed on unparsed and without a
        // range check.
        if (v == binding.amountProceed) {
            if (binding.amount.getText().toString().isEmpty()) {
                binding.amount.requestFocus();
                binding.amount.setError(getResources().getString(R.string.amount_error));
            } else if (Utils.internet_check(ctx)) {
                // validity and desc are fixed to "-" for an amount typed here; mplan and mofus are
                // not forwarded.
                startActivity(new Intent(ctx, RechargeConfirm.class).putExtra("number", number).putExtra("opcode", opcode).putExtra("operator", operator).putExtra("operatorimage", operatorimage).putExtra("amount", binding.amount.getText().toString()).putExtra("validity","-").putExtra("desc","-").putExtra("tag",tag));
            } else {
                Utils.showToast(ctx, getResources().getString(R.string.nointernet));
            }
        } else if (v == binding.back) {
            onBackPressed();
        }
    }
}
