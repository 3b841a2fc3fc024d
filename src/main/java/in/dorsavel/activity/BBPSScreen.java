/*
 * Builds a bill-payment form whose input fields come from the server for the operator passed in
 * the launching intent, then submits the payment. onCreate reads the intent extras, shows the
 * operator logo and name, and calls getFields, which adds one EditText per returned field to
 * mainlayout and keeps it in list. Pressing proceed runs validateForm: it reads values from list
 * by each field's tag or hint, checks the amount against the stored wallet balance, and then calls
 * doRecharge. A successful doRecharge opens TransactionReceipt with the server's transaction data,
 * and a 401 from either request clears stored preferences and restarts at Home.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityBbpsScreenBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The single onClick below dispatches for back, proceed and fetchBill.
 */
public class BBPSScreen extends AppCompatActivity implements View.OnClickListener {

    //variable declaration
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    /**
     * Operator code sent with both the fields request and the recharge request.
     */
    private String opcode = "";
    private String operator = "";
    private String number = "";
    private String mplan = "";
    /**
     * Relative image path: it is appended to Apis.BASEURL for Glide and forwarded unchanged to the
     * receipt.
     */
    private String operatorimage = "";
    private String tag = "";
    /**
     * Filled by validateForm from the field values; only s_id and amount are sent by doRecharge.
     */
    private String mofus = "", s_id = "", f_one = "", f_two = "", amount = "";
    private ActivityBbpsScreenBinding binding;


    /**
     * The dynamic fields in server order, which is the order validateForm checks them in.
     */
    ArrayList<EditText> list = new ArrayList<>();

    /**
     * Written for each field by validateForm. It is true only if every field was non-empty; the
     * first empty field sets it false and stops the loop. It starts false, so proceed does nothing
     * before the fields arrive.
     */
    private boolean fields_filled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBbpsScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        //get data from intent
        number = getIntent().getStringExtra("number").toString();
        opcode = getIntent().getStringExtra("opcode").toString();
        operator = getIntent().getStringExtra("operator").toString();
        operatorimage = getIntent().getStringExtra("operatorimage").toString();
        tag = getIntent().getStringExtra("tag").toString();


        // The logo placeholder shows until the image loads, and stays if the load fails.
        Glide.with(ctx).load(Apis.BASEURL.concat(operatorimage)).placeholder(R.mipmap.logo).into(binding.opimg);
        binding.operator.setText(operator);


        //action listener
        binding.back.setOnClickListener(this);
        binding.proceed.setOnClickListener(this);
        binding.fetchBill.setOnClickListener(this);

        // Every outcome of getFields dismisses this loader.
        Utils.LoaderDialog(ctx);
        getFields();


    }

    //Function to get fields respect to operator
    private void getFields() {
        try {
            call = apiInterface.getFields(Utils.getToken(ctx),opcode);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        //success
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {

                            JSONObject jo = new JSONObject(response.body().toString());//json parse

                            // For a 200 response, the loader is dismissed before the fields are
                            // built.
                            Utils.dismissLoader(); //hide loader

                            //run loop to get fields
                            for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                // Each "data" entry yields one field. "field_placeholder" becomes
                                // the hint, which also serves as the error text and for finding
                                // the amount. "field_position" becomes the tag that validateForm
                                // compares as a string.
                                EditText ed = new EditText(getApplicationContext());
                                ed.setBackground(getResources().getDrawable(R.drawable.edittextoutline_round));
                                ed.setTextSize(15);
                                ed.setPadding(30, 30, 30, 30);
                                ed.setTextColor(getResources().getColor(R.color.black));
                                ed.setHintTextColor(getResources().getColor(R.color.black));
                                ed.setHint(jo.getJSONArray("data").getJSONObject(i).getString("field_placeholder"));
                                ed.setTag(jo.getJSONArray("data").getJSONObject(i).getString("field_position"));
                                ed.setTypeface(ResourcesCompat.getFont(ctx, R.font.poppins_medium));

                                // The type is compared ignoring case: "V" and unknown types get
                                // text input, "I" and "F" get TYPE_CLASS_NUMBER. Without a decimal
                                // flag, that input type accepts digits only.
                                if (jo.getJSONArray("data").getJSONObject(i).getString("field_type").equalsIgnoreCase("V")) {
                                    ed.setInputType(InputType.TYPE_CLASS_TEXT);
                                } else if (jo.getJSONArray("data").getJSONObject(i).getString("field_type").equalsIgnoreCase("I")) {
                                    ed.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else if (jo.getJSONArray("data").getJSONObject(i).getString("field_type").equalsIgnoreCase("F")) {
                                    ed.setInputType(InputType.TYPE_CLASS_NUMBER);
                                } else {
                                    ed.setInputType(InputType.TYPE_CLASS_TEXT);
                                }

                                list.add(ed);

                                // Full width, content height, with a 20 px top margin separating
                                // consecutive fields.
                                LinearLayout.LayoutParams fieldLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                fieldLayoutParams.setMargins(0, 20, 0, 0);
                                ed.setLayoutParams(fieldLayoutParams);
                                //Add field to LinearLayout defined in XML
                                binding.mainlayout.addView(ed);
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();//hide loader
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            // Clears the task and restarts at Home, so no earlier screens remain
                            // on the back stack.
                            Intent i = new Intent(getApplicationContext(), Home.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(i);
                            finish();
                        } else if (response.code() == 400) {
                            Utils.dismissLoader(); //hide loader
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }

                    } catch (Exception e) {
                        Utils.dismissLoader(); //hide loader
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader(); //hide loader
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            Utils.dismissLoader(); //hide loader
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
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /* ****************************************
     * Listeners
     * **************************************** */
    @Override
    public void onClick(View view) {
        if (view == binding.back) {
            onBackPressed();
        } else if (view == binding.proceed) {
            // Validation decides on its own whether the payment request is sent.
            validateForm();
        } else if (view == binding.fetchBill) {

        }
    }

    /* *********************************
     * Functions
     *********************************** */

    //Simple validation for all input fields
    private void validateForm() {
        try {
            //run loop to get all fields values
            for (int i = 0; i < list.size(); i++) {
                // Fields are checked in list order. The first empty one gets focus and shows its
                // hint as the error, and the loop stops there.
                EditText ed = list.get(i);
                if (TextUtils.isEmpty(ed.getText().toString())) {
                    ed.requestFocus();
                    ed.setError(ed.getHint().toString());

                    fields_filled = false;
                    break;
                } else {
                    // Tags hold the server's "field_position" strings, so a field only matches if
                    // its position is one of these exact strings.
                    if (ed.getTag().equals("1")) //subscriber id
                        s_id = ed.getText().toString();
                    if (ed.getTag().equals("3")) //f1
                        f_one = ed.getText().toString();
                    if (ed.getTag().equals("4")) //f2
                        f_two = ed.getText().toString();
                    // The amount field is found by a case-insensitive "amount" in its hint. If no
                    // hint matches, amount keeps the value from an earlier press.
                    if (ed.getHint().toString().toLowerCase().contains("amount")) //amount
                        amount = ed.getText().toString();

                    fields_filled = true;
                }
            }

            // Example: with three fields all filled, this is true; with the second one empty, the
            // loop broke with false and nothing else runs.
            if (fields_filled)
            {
                if (Utils.internet_check(ctx)) {
                     /*check for wallet balance*/
                    double balance = Double.parseDouble(Utils.getUserData(ctx).get("balance").toString());

                    //compare entered amount with wallet balance
                    if (balance >= Double.parseDouble(amount)) {
                        Utils.LoaderDialog(ctx);//show loader
                        doRecharge();
                    } else {
                        Utils.showToast(ctx, getResources().getString(R.string.wallet_error));
                    }
                } else {
                    Utils.showToast(ctx, getResources().getString(R.string.nointernet));
                }
            }

        } catch (Exception e) {
            // Parse failures are only printed, with no message to the user.
            e.printStackTrace();
        }
    }

    /* *********************************
     * function to call all apis
     *********************************** */

    //Function to do the recharge / bill payment
    private void doRecharge() {
        try {
            // Of the collected values, only opcode, s_id and amount go into the request.
            call = apiInterface.doRecharge(Utils.getToken(ctx), opcode,s_id,amount);

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        //success
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {

                            JSONObject jo = new JSONObject(response.body().toString());//json parse

                            // The loader is hidden for every 200 outcome before the body is
                            // examined.
                            Utils.dismissLoader();//hide loader

                            //check for success tag
                            if (jo.getString("success").equals("true")) {
                                //check for data availability
                                if (jo.optJSONObject("data") != null && jo.optJSONObject("data").length() > 0) {
                                    // This screen is not finished, so pressing back from the
                                    // receipt returns to the filled form.
                                    startActivity(new Intent(ctx, TransactionReceipt.class).
                                            putExtra("number", jo.getJSONObject("data").getString("mobile")).
                                            putExtra("tid", jo.getJSONObject("data").getString("transaction_id")).
                                            putExtra("date", jo.getJSONObject("data").getString("created_at")).
                                            putExtra("operator", jo.getJSONObject("data").getString("operator")).
                                            putExtra("operatorimage", operatorimage).
                                            putExtra("amount", jo.getJSONObject("data").getString("amount")).
                                            putExtra("msg", jo.getJSONObject("data").getString("message")).
                                            putExtra("tag", tag).
                                            putExtra("status", jo.getJSONObject("data").getString("status")));
                                } else {
                                    // A success without transaction data restarts at Home with a
                                    // cleared task.
                                    Intent i = new Intent(getApplicationContext(), Home.class);
                                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(i);
                                    finish();
                                    Utils.showToast(ctx, jo.getString("message"));
                                }
                            } else {
                                // refused, e.g. the payment was rejected: the server's message
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();//hide loader
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent i = new Intent(getApplicationContext(), Home.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(i);
                            finish();
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();//hide loader
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        // Any exception after a 200, such as a missing receipt key, ends here with
                        // a message pointing the user to the report.
                        Utils.dismissLoader();//hide loader
                        // The payment is taken but its answer can't be read: point to the report.
                        Utils.showToast(ctx, "Recharge sent: check its status in the Recharge Report");
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures hide the loader and are only logged, with no message to
                    // the user.
                    Utils.dismissLoader();//hide loader
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Covers exceptions raised while building or enqueuing the request.
            Utils.dismissLoader();//hide loader
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }
}
