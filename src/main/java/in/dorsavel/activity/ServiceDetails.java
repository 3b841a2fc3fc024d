/*
 * Shows one service passed in as JSON, lets a signed-in user pick a brand and payment mode, and
 * places the order against the backend. The flow runs in stages: callApi("B") fills the brand
 * spinner, the buy button opens AddressSelection, its result triggers callApi("P"), and a
 * non-"cod" order then goes through Checkout, whose callbacks report the outcome with
 * callApi("PS"). The fields are shared state filled in that order, so each stage reads values set
 * by the one before it. Every request shows a loader first and the shared callback dismisses it.
 */
package in.dorsavel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import in.dorsavel.R;
import in.dorsavel.adapter.SpinAdapter;
import in.dorsavel.databinding.ActivityServiceDetailsBinding;
import in.dorsavel.models.SpinModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own click listener and also receives the Checkout result through
 * onPaymentSuccess and onPaymentError.
 */
public class ServiceDetails extends AppCompatActivity implements View.OnClickListener, PaymentResultListener {
    private ActivityServiceDetailsBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private Intent intent = null;
    private SpinModel[] brandModels = null;
    /**
     * serviceid comes from the intent's JSON and brandname from the spinner; both are sent with
     * the "P" request.
     */
    private String brandname = "", serviceid = "";
    private RadioButton radioButton = null;
    /**
     * These are filled at different stages: the address fields from the AddressSelection result,
     * oid from the "P" response, amount just before checkout, and tid and ps_sts from the payment
     * callbacks. type is set in onCreate.
     */
    private String name = "", addr = "", zip = "", mobile = "", state = "", city = "", country = "", shipping_id = "", tid = "", oid = "", ps_sts = "", amount = "", type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // The "type" extra maps to the one-letter purchase type sent to the server: "amcservice"
        // gives "A" and "buyservice" gives "B". Any other value leaves type as "" and keeps the
        // layout's title.
        if (getIntent().getStringExtra("type").equalsIgnoreCase("amcservice")) {
            binding.title.setText("Buy AMC Services");
            type = "A";
        } else if (getIntent().getStringExtra("type").equalsIgnoreCase("buyservice")) {
            binding.title.setText("Buy Services");
            type = "B";
        }

        binding.back.setOnClickListener(this);
        binding.buynow.setOnClickListener(this);
        // This keeps brandname in step with the spinner. When the placeholder at index 0 is
        // selected, brandname becomes "Select Brand".
        binding.brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                SpinModel brand = (SpinModel) adapterView.getSelectedItem();
                brandname = brand.getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // radioButton stays null until a payment option is checked, and onClick uses that null to
        // block the purchase.
        binding.radioPayment.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                radioButton = findViewById(i);
            }
        });

        // The screen is filled from the intent before the brand request starts; the loader shown
        // here is dismissed in the callApi callback.
        populateData();
        Utils.LoaderDialog(ctx);
        callApi("B");
    }

    private void populateData() {
        try {
            // The "data" extra is the full service JSON that ServiceList passed in. A missing key
            // throws, and the catch leaves the remaining views unfilled.
            JSONObject jo = new JSONObject(getIntent().getStringExtra("data"));
            serviceid = jo.getString("id");
            binding.name.setText(jo.getString("name"));

            // The validity and price keys depend on the type extra, matching the keys ServiceList
            // uses for its list.
            if (getIntent().getStringExtra("type").equalsIgnoreCase("amcservice")) {
                binding.valid.setText("Validity : ".concat(jo.getString("amc_validity")));
                binding.price.setText(getResources().getString(R.string.rupee).concat(" ").concat(jo.getString("amc_price")));
            } else if (getIntent().getStringExtra("type").equalsIgnoreCase("buyservice")) {
                binding.valid.setText("Validity : ".concat(jo.getString("service_validity")));
                binding.price.setText(getResources().getString(R.string.rupee).concat(" ").concat(jo.getString("service_price")));
            }

            // The details field holds HTML, so it is rendered as styled text rather than shown as
            // raw markup.
            binding.desc.setText(Html.fromHtml(jo.getString("details")));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        try {
            if (view == binding.back) {
                onBackPressed();
            } else if (view == binding.buynow) {
                // A blank stored token means no login, so the login dialog is shown instead of
                // starting the purchase.
                if (Utils.getToken(ctx).trim().equals("")) {
                    Utils.LoginDialog(ctx);
                } else {
                    if (radioButton != null) {
                        intent = new Intent(ctx, AddressSelection.class);
                        intent.putExtra("flag", "SA");
                        // The request code 2001 must match the check in onActivityResult, or the
                        // chosen address would be ignored.
                        startActivityForResult(intent, 2001);
                    } else {
                        Utils.showToast(ctx, "Please select payment mode");
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2001) {
            if (resultCode == RESULT_OK) {
                // Only shipping_id from these address fields is sent with the "P" request.
                addr = data.getStringExtra("addr");
                name = data.getStringExtra("name");
                mobile = data.getStringExtra("mobile");
                zip = data.getStringExtra("zip");
                shipping_id = data.getStringExtra("id");
                country = data.getStringExtra("country");
                state = data.getStringExtra("state");
                city = data.getStringExtra("city");
                Utils.LoaderDialog(ctx);
                // The order is placed only after an address comes back with RESULT_OK.
                callApi("P");
            } else {
                Utils.showToast(ctx, "Address not selected");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The flag picks the endpoint: "B" for brands, "P" to place the order, "PS" to report the
     * payment outcome. The same callback handles all three by checking the captured flag.
     */
    private void callApi(String flag) {
        try {
            if (flag.equals("B")) {
                call = apiInterface.getBrand();
            } else if (flag.equals("P")) {
                // The serial and remark text and the payment tag are read at call time.
                // radioButton is non-null here only because onClick requires it before opening the
                // address screen.
                call = apiInterface.purchaseService(Utils.getToken(ctx), serviceid, brandname, binding.serial.getText().toString().trim(), binding.remark.getText().toString().trim(), radioButton.getTag().toString().trim(), type, shipping_id);
            } else if (flag.equals("PS")) {
                call = apiInterface.purchaseServicePayment(Utils.getToken(ctx), oid, tid, ps_sts);
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("B")) {
                                    // Slot 0 holds a placeholder with id "0". For a data array of
                                    // 3 brands the array has 4 entries, and brand i goes to index
                                    // i + 1.
                                    brandModels = new SpinModel[jo.getJSONArray("data").length() + 1];
                                    brandModels[0] = new SpinModel();
                                    brandModels[0].setId("0");
                                    brandModels[0].setName("Select Brand");
                                    brandModels[0].setSlug("-");
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        brandModels[i + 1] = new SpinModel();
                                        brandModels[i + 1].setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        brandModels[i + 1].setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        brandModels[i + 1].setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                    }
                                    SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, brandModels);
                                    binding.brand.setAdapter(adapter);
                                } else if (flag.equals("P")) {
                                    // A "cod" tag finishes the order here and opens the
                                    // confirmation screen; any other tag goes on to online
                                    // payment.
                                    if (radioButton.getTag().toString().trim().equalsIgnoreCase("cod")) {
                                        Utils.showToast(ctx, jo.getString("message"));
                                        intent = new Intent(ctx, OrderConfirmation.class);
                                        intent.putExtra("data", jo.toString());
                                        intent.putExtra("flag", getIntent().getStringExtra("type"));
                                        intent.putExtra("cart", "");
                                        startActivity(intent);
                                    } else {
                                        // serviceorder answers the order id as data; the amount is the price shown here.
                                        oid = jo.getString("data");
                                        // The amount is read from the intent's service JSON, not
                                        // from the server reply: amc_price when type is "A",
                                        // service_price otherwise.
                                        amount = new JSONObject(getIntent().getStringExtra("data")).getString(type.equals("A") ? "amc_price" : "service_price");
                                        startPayment();
                                    }
                                } else if (flag.equals("PS")) {
                                    // After the payment status is recorded, Home is opened with
                                    // the task cleared, so Back cannot return to this purchase.
                                    Utils.showToast(ctx, "");
                                    Intent intent = new Intent(getApplicationContext(), Home.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                    startActivity(intent);
                                    finish();

                                }
                            } else {
                                // An unsuccessful reply shows the server's message and does not
                                // move to the next stage.
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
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

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                    Utils.showToast(ctx, getResources().getString(R.string.failed));
                }
            });
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds the Checkout options from oid, amount and the stored user email and mobile. The
     * outcome arrives later in onPaymentSuccess or onPaymentError.
     */
    public void startPayment() {

        final Activity activity = this;
        final Checkout co = new Checkout();

        try {

            JSONObject options = new JSONObject();
            options.put("name", getResources().getString(R.string.app_name));
            options.put("description", "Invoice No: ".concat(oid));
            options.put("image", "https://store.example/uploads/website/12792933541724937254.png");
            options.put("currency", "INR");
            // The amount is sent in paise, so rupees are multiplied by 100 and rounded. For
            // example, "499.50" becomes 49950. Rounding also absorbs float error such as 19.99 *
            // 100 = 1998.9999999999998, which becomes 1999.
            final double total = (Double.parseDouble(amount) * 100);
            options.put("amount", Math.round(total));   //whole paise
            JSONObject preFill = new JSONObject();
            preFill.put("email", Utils.getUserData(ctx).get("email"));
            preFill.put("contact", Utils.getUserData(ctx).get("mobile"));
            options.put("prefill", preFill);
            co.open(activity, options);
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showToast(activity, "Payment Error");
            e.printStackTrace();
        }
    }

    @Override
    public void onPaymentSuccess(String s) {
        // The string from Checkout is kept as tid and reported with a success status through "PS".
        tid = s;
        ps_sts = "Payment Success";
        if (Utils.internet_check(this)) {
            Utils.LoaderDialog(ctx);
            callApi("PS");
        } else {
            Utils.dismissLoader();
            Utils.showToast(this, "Please check your internet connection");
        }
    }

    @Override
    public void onPaymentError(int i, String s) {
        try {
            // A failed payment is still reported through "PS", with an empty tid and the error
            // text as the status.
            tid = "";
            ps_sts = s;
            Utils.showToast(this, "Payment Error. Please try again");
            if (Utils.internet_check(this)) {
                Utils.LoaderDialog(ctx);
                callApi("PS");
            } else {
                Utils.dismissLoader();
                Utils.showToast(this, "Please check your internet connection");
            }
        } catch (Exception e) {
            Utils.dismissLoader();
        }
    }
}
