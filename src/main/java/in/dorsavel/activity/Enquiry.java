/*
 * Builds an enquiry form whose mode comes from the launching intent's "type" extra: "buyservice"
 * sends a service enquiry, and "amcservice" sends a warranty request that also carries an AMC id
 * and prefills the user's contact details. At start a loader is shown and two threads each call
 * callApi, one with "B" for brands and one with "P" for products; their Retrofit callbacks fill
 * the two spinners, whose listeners copy the chosen ids into brandid and productid. The submit
 * button calls callApi("S"), which posts the form text with those ids, servicetype, enqtype and
 * amcid, then shows the server's message and closes. Every callback picks its branch by the flag
 * it was created with, and a 401 response clears the stored preferences and returns to Home.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.SpinAdapter;
import in.dorsavel.databinding.ActivityEnquiryBinding;
import in.dorsavel.models.SpinModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Enquiry extends AppCompatActivity {
    private ActivityEnquiryBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    /**
     * brandModels backs the brand spinner and productModels the product spinner. Slot 0 of each
     * is a placeholder with id "0".
     */
    private SpinModel brandModels[] = null, productModels[] = null;
    /**
     * brandid and productid are written only by the spinner listeners; servicetype and enqtype
     * come from the mode, while amcid, name, brand and serial are read only in warranty mode and
     * otherwise stay empty, so a service enquiry sends an empty amcid.
     */
    private String brandid = "", productid = "", servicetype = "", enqtype = "", amcid = "", name="", brand="", serial="";
    /**
     * Spinner positions to preselect once the lists arrive: 0 is the placeholder, and a match
     * against the intent's brand or name sets the position to the data index plus one.
     */
    private int brandindex = 0, productindex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEnquiryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // Any other "type" value sets neither title nor service fields, yet the brand and product
        // lists still load.
        if (getIntent().getStringExtra("type").equals("buyservice")) {
            binding.title.setText("Service Enquiry");
            servicetype = "publicserviceenquiry";
            enqtype = "SE";
        }
        else if (getIntent().getStringExtra("type").equals("amcservice")) {
            binding.title.setText("Warrenty Request");
            servicetype = "publicwarrentyenquiry";
            enqtype = "W";
            amcid = getIntent().getStringExtra("amcid");
            // In warranty mode, name is later matched against product names and brand against
            // brand names, so the matching spinner is preselected and locked.
            name = getIntent().getStringExtra("name");
            brand = getIntent().getStringExtra("brand");
            serial = getIntent().getStringExtra("serial");

             // Contact fields are prefilled from the stored user data only in warranty mode; in
             // service mode the user types them.
             binding.name.setText(Utils.getUserData(ctx).get("name"));
            binding.mobile.setText(Utils.getUserData(ctx).get("mobile"));
            binding.email.setText(Utils.getUserData(ctx).get("email"));
        }

        // One loader covers both start-up loads, and each callback dismisses it, so the first
        // response to arrive closes it.
        Utils.LoaderDialog(ctx);
        // The threads only build and enqueue the requests; Retrofit on Android delivers the
        // callbacks on the main thread, where the spinners are updated.
        Thread t1 = new Thread(new Runnable() {
            public void run() {
                callApi("B");
            }
        });
        t1.start();

        Thread t2 = new Thread(new Runnable() {
            public void run() {
                callApi("P");
            }
        });
        t2.start();

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The ids sent are whatever the spinners last reported, which is "0" while a
                // placeholder is selected.
                Utils.LoaderDialog(ctx);
                callApi("S");
            }
        });

        binding.product.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                // The selected item is the SpinModel from the array given to the adapter, so its
                // id is the server id or "0" for the placeholder.
                SpinModel dm = (SpinModel) parent.getSelectedItem();
                productid = dm.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.brand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1, int position, long id) {
                SpinModel dm = (SpinModel) parent.getSelectedItem();
                brandid = dm.getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * flag selects the request: "S" submits the form, "B" loads brands, "P" loads products. Each
     * callback checks its own flag.
     */
    private void callApi(String flag) {
        // The Call is local: the start-up threads run callApi at the same time.
        Call<JsonObject> call = null;
        // An exception while building or enqueuing the request lands in the outer catch, which
        // closes the loader; a flag other than "S", "B" or "P" leaves call null and ends there
        // too.
        try {
            if (flag.equals("S"))
                call = apiInterface.serviceEnquiry(Utils.getToken(ctx),binding.name.getText().toString().trim(),binding.mobile.getText().toString().trim(),binding.email.getText().toString().trim(),binding.message.getText().toString().trim(),brandid,productid, servicetype, enqtype, amcid);
            else if (flag.equals("B"))
                call = apiInterface.getBrand();
            else if (flag.equals("P"))
                call = apiInterface.getServices(getIntent().getStringExtra("type"));

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());

                        // The body is parsed only for status 200, and the loader is closed before
                        // parsing starts.
                        if (response.code() == 200) {
                            Utils.dismissLoader();
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                // For a submit the server message is shown and the screen closes,
                                // whether or not success was "true".
                                if (flag.equals("S")) {
                                    Utils.showToast(ctx, jo.getString("message"));
                                    onBackPressed();
                                }
                                else if (flag.equals("B")) {
                                    // The array is one longer than the data so the placeholder
                                    // fits at slot 0; for 3 brands the length is 4 and the brands
                                    // sit at slots 1 to 3.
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

                                        // A case-insensitive name match records the position and
                                        // disables the spinner so the preset brand cannot be
                                        // changed; if several names match, the last one wins.
                                        if (jo.getJSONArray("data").getJSONObject(i).getString("name").equalsIgnoreCase(brand)) {
                                            brandindex = i + 1;
                                            binding.brand.setEnabled(false);
                                        }
                                    }
                                    SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, brandModels);
                                    binding.brand.setAdapter(adapter);
                                    // Applies the matched position, or slot 0 when no brand
                                    // matched.
                                    binding.brand.setSelection(brandindex);
                                }
                                else if (flag.equals("P")) {
                                    productModels = new SpinModel[jo.getJSONArray("data").length() + 1];

                                    productModels[0] = new SpinModel();
                                    productModels[0].setId("0");
                                    productModels[0].setName("Select Product");
                                    productModels[0].setSlug("-");

                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        productModels[i + 1] = new SpinModel();
                                        productModels[i + 1].setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        productModels[i + 1].setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        productModels[i + 1].setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));

                                        // Same lock as for brands, matching the product list
                                        // against the name extra from the intent.
                                        if (jo.getJSONArray("data").getJSONObject(i).getString("name").equalsIgnoreCase(name)) {
                                            productindex = i + 1;
                                            binding.product.setEnabled(false);
                                        }
                                    }
                                    SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, productModels);
                                    binding.product.setAdapter(adapter);
                                    binding.product.setSelection(productindex);
                                }
                            }
                            else {
                                if (flag.equals("S")) {
                                    Utils.showToast(ctx, jo.getString("message"));
                                    onBackPressed();
                                }
                                else if (flag.equals("B")) {
                                    // When success is not "true", the spinner still gets an
                                    // adapter holding only the placeholder, so the form stays
                                    // usable but only "0" can be sent.
                                    brandModels = new SpinModel[1];

                                    brandModels[0] = new SpinModel();
                                    brandModels[0].setId("0");
                                    brandModels[0].setName("Select Brand");
                                    brandModels[0].setSlug("-");

                                    SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, brandModels);
                                    binding.brand.setAdapter(adapter);
                                } else if (flag.equals("P")) {
                                    productModels = new SpinModel[1];

                                    productModels[0] = new SpinModel();
                                    productModels[0].setId("0");
                                    productModels[0].setName("Select Product");
                                    productModels[0].setSlug("-");

                                    SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, productModels);
                                    binding.product.setAdapter(adapter);
                                }
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the stored preferences, shows the unauthorized message,
                            // opens Home with the task cleared, and finishes this screen.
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
                            // A 400 is reported as no data; the spinners keep whatever adapter
                            // they had.
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        // A parse error, such as a missing key or a non-JSON body, ends with the
                        // loader closed and a log entry, without a message to the user.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure only closes the loader and logs; no toast is shown.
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
        // Callbacks call this after a submit, so closing the form goes through the same path as
        // the back button.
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
