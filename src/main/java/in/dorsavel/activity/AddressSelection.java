/*
 * Lists the signed-in user's saved addresses and sends the chosen one on to the next step. Each
 * time the screen resumes, it shows a loader and fetches the list with the stored token. The JSON
 * response becomes AddressModel objects in addlist, and populateAddress binds them to a one-column
 * RecyclerView and hides the loader. What a tap does depends on the "flag" extra the screen was
 * started with: it either opens Payment with the address and the caller's "cart" extra, or hands
 * the address back as an activity result. The add button opens AddAddress, and returning from it
 * reloads the list through onResume.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.AddressSelectionAdapter;
import in.dorsavel.databinding.ActivityAddressSelectionBinding;
import in.dorsavel.models.AddressModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressSelection extends AppCompatActivity {

    //variable declaration
    private Context ctx = null;
    /**
     * Created once in onCreate and used by every callApi request.
     */
    private RetrofitAPI apiInterface = null;
    /**
     * Holds the most recently built request; callApi overwrites it before each enqueue.
     */
    private Call<JsonObject> call = null;
    private Intent intent = null;
    /**
     * Replaced with a fresh list on every list response, so repeated resumes never append
     * duplicates to an earlier result.
     */
    private ArrayList<AddressModel> addlist = null;
    private AddressModel am = null;
    /**
     * Id of the last tapped address, written by the item click listener.
     */
    private String id = "";
    private ActivityAddressSelectionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddressSelectionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        //action listener
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getApplicationContext(), AddAddress.class);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs here rather than in onCreate, so the list reloads whenever the screen
        // becomes visible again, including after returning from AddAddress. The loader shown here
        // is closed by populateAddress or by one of the error branches in callApi.
        Utils.LoaderDialog(ctx);//show loader
        callApi("AL");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /* *********************************
     * function to call all apis
     *********************************** */
    private void callApi(String flag) {
        // The request is chosen by flag and then enqueued. Retrofit on Android delivers onResponse
        // and onFailure on the main thread, which is why the callbacks can touch views and show
        // toasts directly.
        try {
            //check type of api call
            if (flag.equals("AL")) {//get address list
                // The token read by Utils.getToken is passed with the request.
                call = apiInterface.getAddrerss(Utils.getToken(ctx));
            } else if (flag.equals("AA")) {//address added
            }

            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        //success
                        Utils.showLog(response + "::" + response.body());
                        // Only HTTP 200 is parsed. The body must be a JSON object with a "success"
                        // field; if that key is missing, getString throws and the catch below
                        // hides the loader.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());

                            //check for success flag
                            if (jo.getString("success").equals("true")) {
                                //check for address list
                                if (flag.equals("AL")) {
                                    // Example: a "data" array of three objects gives an addlist of
                                    // three models in server order. An object missing any of the
                                    // eight keys makes getString throw, so the loop stops,
                                    // populateAddress is not reached, and the catch hides the
                                    // loader.
                                    addlist = new ArrayList<>();
                                    //run loop to get addresses
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        am = new AddressModel();
                                        am.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        am.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        am.setMobile(jo.getJSONArray("data").getJSONObject(i).getString("mobile_no"));
                                        am.setPincode(jo.getJSONArray("data").getJSONObject(i).getString("pincode"));
                                        am.setAddress(jo.getJSONArray("data").getJSONObject(i).getString("address"));
                                        am.setState(jo.getJSONArray("data").getJSONObject(i).getString("state"));
                                        am.setCity(jo.getJSONArray("data").getJSONObject(i).getString("city"));
                                        am.setCountry(jo.getJSONArray("data").getJSONObject(i).getString("country"));
                                        addlist.add(am);
                                    }
                                    //populate address list
                                    populateAddress();
                                } else if (flag.equals("AA")) {//address added
                                    // This branch reloads the list instead of dismissing the
                                    // loader itself; populateAddress closes the loader once the
                                    // reload arrives.
                                    callApi("AL");
                                }
                            } else {
                                Utils.dismissLoader();//hide loader
                                Utils.showToast(ctx, jo.getString("message"));

                                //check for address list
                                if (flag.equals("AL")) {
                                    // An empty list makes populateAddress only dismiss the loader;
                                    // the RecyclerView keeps whatever it showed before.
                                    addlist = new ArrayList<>();
                                    populateAddress(); //populate address list
                                }
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();//hide loader
                            // Stored preferences are cleared and a message is shown, but this
                            // screen stays open.
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();//hide loader
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        // Parse errors and missing keys end here: the loader is hidden and the
                        // error is only logged, with no message to the user.
                        Utils.dismissLoader();//hide loader
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Transport failures hide the loader and are only logged.
                    Utils.dismissLoader();//hide loader
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while building or enqueuing the request, such as a null
            // flag.
            Utils.dismissLoader();//hide loader
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    private void populateAddress() {
        // The loader is dismissed first so it closes whether or not the list is empty.
        Utils.dismissLoader();//hide loader
        // With an empty list nothing is bound, and the previous adapter and visibility stay as
        // they were.
        if (addlist.size() > 0) {
            // A span count of 1 makes the grid a single-column list.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
            binding.addrlist.setAdapter(new AddressSelectionAdapter(ctx, addlist, new AddressSelectionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(AddressModel item, String flag) {
                    id = item.getId(); //get address id

                    //check for page origin
                    if (getIntent().getStringExtra("flag").equals("B")) {
                        // Payment is opened with the address fields, the caller's "cart" extra and
                        // "type" "B". This screen is not finished, so pressing back from Payment
                        // returns here.
                        intent = new Intent(ctx, Payment.class);
                        intent.putExtra("addr", item.getAddress());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("mobile", item.getMobile());
                        intent.putExtra("zip", item.getPincode());
                        intent.putExtra("shipping_id", item.getId());
                        intent.putExtra("country",item.getCountry());
                        intent.putExtra("state",item.getState());
                        intent.putExtra("city",item.getCity());
                        intent.putExtra("cart", getIntent().getStringExtra("cart"));
                        intent.putExtra("type", "B");
                        startActivity(intent);
                    } else if (getIntent().getStringExtra("flag").equals("SA")) {//return the selected address to the caller
                        // The id goes under "id" here, not "shipping_id" as in the Payment
                        // intents. The caller reads it from the result delivered with RESULT_OK.
                        Intent result = new Intent();
                        result.putExtra("addr", item.getAddress());
                        result.putExtra("name", item.getName());
                        result.putExtra("mobile", item.getMobile());
                        result.putExtra("zip", item.getPincode());
                        result.putExtra("id", item.getId());
                        result.putExtra("country", item.getCountry());
                        result.putExtra("state", item.getState());
                        result.putExtra("city",item.getCity());

                        setResult(RESULT_OK, result);
                        finish();
                    } else {
                        //check for submit type
                        if (flag.equals("S")) {
                            //send to choose payment page
                            intent = new Intent(ctx, Payment.class);
                            // For any other origin, the adapter's own flag decides. "S" opens
                            // Payment with "type" "C" and finishes this screen, so pressing back
                            // skips it.
                            intent.putExtra("name", item.getName());
                            intent.putExtra("mobile", item.getMobile());
                            intent.putExtra("addr", item.getAddress());
                            intent.putExtra("city",item.getCity());
                            intent.putExtra("state",item.getState());
                            intent.putExtra("country",item.getCountry());
                            intent.putExtra("zip", item.getPincode());
                            intent.putExtra("cart", getIntent().getStringExtra("cart"));
                            intent.putExtra("shipping_id", item.getId());
                            intent.putExtra("type", "C");
                            startActivity(intent);
                            finish();
                        } else if (flag.equals("R")) {
                            // The loader is shown before the request starts, so the callbacks can
                            // dismiss it as they do for the list request.
                            Utils.LoaderDialog(ctx);//show loader
                            callApi("RA");//remove address
                        }
                    }
                }
            }));
            // The adapter and the layout manager must both be set before the RecyclerView draws
            // any items.
            binding.addrlist.setLayoutManager(gridLayoutManager);
            binding.addrlist.setVisibility(View.VISIBLE);
        }
    }
}
