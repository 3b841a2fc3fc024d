/*
 * Collects a delivery address and submits it with the stored token. On start, and again whenever
 * an item is chosen in the country spinner, the screen requests the state list and fills the state
 * spinner. The chosen state's id and name are kept in fields. Submit is refused while the state id
 * is "0". That is both the starting value and the id of the placeholder entry shown when the state
 * request reports failure. callApi takes a one-letter flag that picks the request to send, and the
 * shared callback reads the same flag to decide how to handle the reply.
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
import in.dorsavel.databinding.ActivityAddaddressBinding;
import in.dorsavel.models.SpinModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddress extends AppCompatActivity {
    private ActivityAddaddressBinding binding = null;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    /**
     * Not read or written anywhere else in this class.
     */
    private boolean cancel = false;
    private View focusView = null;
    /**
     * stateid starts at "0", which the submit check treats as no state chosen. statename is the
     * value sent with a new address. countryid and countryname are set on country selection but
     * are not sent.
     */
    private String statename = "", countryname = "", countryid = "", stateid = "0";
    /**
     * Holds the entries last built for a spinner. Each state or country reply replaces it.
     */
    private SpinModel[] dm = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddaddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A value of "0" means no real state is selected, either before any list has
                // loaded or while the placeholder entry is selected.
                if (stateid.equals("0")) {
                    Utils.showToast(ctx, "Please select state first");
                } else {
                    Utils.LoaderDialog(ctx);
                    // The loader opens before the request, and the callback dismisses it.
                    callApi("A");
                }
            }
        });

        binding.country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The selected item is cast to SpinModel, so this spinner must be backed by an
                // adapter of SpinModel items.
                SpinModel dm = (SpinModel) adapterView.getSelectedItem();
                countryid = dm.getId();
                countryname = dm.getName();
                Utils.LoaderDialog(ctx);
                // Each country choice reloads the state list. getState takes no arguments, so the
                // country id does not narrow the list.
                callApi("S");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        binding.state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                SpinModel dm = (SpinModel) adapterView.getSelectedItem();
                statename = dm.getName();
                // Choosing the placeholder entry sets stateid back to "0", so submit stays
                // blocked.
                stateid = dm.getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // The first state list is requested as soon as the screen is created.
        Utils.LoaderDialog(ctx);
        callApi("S");
    }

    private void callApi(String flag) {
        try {
            // Only "A" builds an add-address request and only "S" a state request. For any other
            // flag, call keeps whatever request it held before.
            if (flag.equals("A"))
                call = apiInterface.AddAddress(Utils.getToken(ctx),
                        binding.name.getText().toString().trim(),
                        binding.mobile.getText().toString().trim(),
                        "India",
                        statename,
                        binding.city.getText().toString().trim(),
                        binding.pincode.getText().toString().trim(),
                        binding.address.getText().toString().trim());
            else if (flag.equals("S"))
                call = apiInterface.getState();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // The loader is dismissed first for every reply, before the status is
                        // checked.
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            // The server message is shown whether the request succeeded or not.
                            Utils.showToast(ctx, jo.getString("message"));
                            if (jo.getString("success").equals("true")) {
                                // A successful add closes the screen through onBackPressed.
                                if (flag.equals("A"))
                                    onBackPressed();
                                else if (flag.equals("S")) {
                                    // The array is sized to the "data" array, and each element's
                                    // "id" and "name" are read as text. For example, data
                                    // [{"id":"5","name":"Goa"}] gives one entry with id "5" that a
                                    // user can submit. An empty "data" array leaves the spinner
                                    // with no entries.
                                    dm = new SpinModel[jo.getJSONArray("data").length()];
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        dm[i] = new SpinModel();
                                        dm[i].setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        dm[i].setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                    }
                                    SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, dm);
                                    binding.state.setAdapter(adapter);
                                } else if (flag.equals("C")) {
                                    dm = new SpinModel[jo.getJSONArray("data").length()];
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        dm[i] = new SpinModel();
                                        dm[i].setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        dm[i].setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                    }
                                    SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, dm);
                                    binding.country.setAdapter(adapter);
                                }
                            } else if (flag.equals("A"))
                                onBackPressed();
                            else if (flag.equals("S")) {
                                // When the state reply reports failure, the spinner gets a single
                                // entry with id "0". That entry keeps submit blocked until a real
                                // list loads.
                                dm = new SpinModel[1];
                                dm[0] = new SpinModel();
                                dm[0].setId("0");
                                dm[0].setName("Please select State");
                                SpinAdapter adapter = new SpinAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, dm);
                                binding.state.setAdapter(adapter);
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 means the token was refused. Stored preferences are removed,
                            // and Home is opened before this screen finishes.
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
                            // A 400 reply shows the no-data message and leaves the form as it is.
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        // Errors while parsing, such as a missing "data" array or a missing "id"
                        // key, are logged after the loader is dismissed.
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    // A network failure only closes the loader and logs the error, with no message
                    // to the user.
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }

            });
        } catch (Exception e) {
            // Catches errors raised while reading fields or enqueuing, before any callback runs.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() follows the default back handling so this screen is closed.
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
