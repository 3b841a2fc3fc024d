/*
 * Shows the signed-in user's enquiries as a single-column list. onCreate hides the search and
 * footer areas, shows a loader and calls callApi("L"), which requests the enquiries with the
 * stored token. On status 200 with success "true", each entry in "data" becomes an EnquiryModel in
 * list, and populateEnquirys binds list to the RecyclerView. Tapping a row opens ItemDetails for
 * that enquiry's product, and other outcomes show a toast.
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
import in.dorsavel.adapter.EnquiryListAdapter;
import in.dorsavel.databinding.ActivityRecyclerListBinding;
import in.dorsavel.models.EnquiryModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnquiryReport extends AppCompatActivity {
    private ActivityRecyclerListBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Holds the request built by callApi; it is reused as long as no new one is built.
     */
    private Call<JsonObject> call = null;
    private ArrayList<EnquiryModel> list = null;
    /**
     * Scratch reference for the row being built; each entry gets a new EnquiryModel before it is
     * added to list.
     */
    private EnquiryModel om = null;
    private Intent intent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.title.setText("Enquiries");
        binding.searchLayout.setVisibility(View.GONE);
        binding.footerlayout.setVisibility(View.GONE);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Every path in callApi's callbacks and catch blocks dismisses this loader.
        Utils.LoaderDialog(ctx);
        callApi("L");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void callApi(String flag) {
        try {
            if (flag.equals("L")) {
                // Only "L" builds a request; with any other flag, call keeps its previous value,
                // and when none exists the enqueue throws into the outer catch.
                call = apiInterface.getEnquiries(Utils.getToken(ctx));

            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    try {
                        // The loader is closed before the status is examined, so every response
                        // path starts with it gone.
                        Utils.dismissLoader();
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());


                            if (jo.getString("success").equals("true")) {
                                if (flag.equals("L")) {
                                    list = new ArrayList<EnquiryModel>();
                                    // Each entry must hold id, name, mobile, email, message,
                                    // details, updated_at, enq_type and a product object with id
                                    // and img_preview; one missing key throws, the catch logs it,
                                    // and no list is shown.
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        om = new EnquiryModel();
                                        om.setOrderId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        om.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        om.setMobile(jo.getJSONArray("data").getJSONObject(i).getString("mobile"));
                                        om.setMail(jo.getJSONArray("data").getJSONObject(i).getString("email"));
                                        om.setMsg(jo.getJSONArray("data").getJSONObject(i).getString("message"));
                                        om.setDetails(jo.getJSONArray("data").getJSONObject(i).getString("details"));
                                        om.setDate(jo.getJSONArray("data").getJSONObject(i).getString("updated_at"));
                                        om.setEngType(jo.getJSONArray("data").getJSONObject(i).getString("enq_type"));
                                        // The product id is kept because row taps open the product
                                        // rather than the enquiry.
                                        om.setProductId(jo.getJSONArray("data").getJSONObject(i).getJSONObject("product").getString("id"));
                                        om.setProductImg(jo.getJSONArray("data").getJSONObject(i).getJSONObject("product").getString("img_preview"));
                                        list.add(om);
                                    }
                                    populateEnquirys();
                                }
                            } else {
                                if (flag.equals("OL")) {
                                    list = new ArrayList<EnquiryModel>();
                                    populateEnquirys();
                                }
                                Utils.dismissLoader();
                                // When success is not "true", the server's own message is shown as
                                // a toast.
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            // A 401 clears the stored preferences and shows the unauthorized
                            // message, but unlike the form it stays on this screen.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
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
                }
            });
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Binds list to the RecyclerView: an empty list hides it, while a non-empty one gets a new
     * adapter, and a grid with span 1 lays the rows out as a single column.
     */
    private void populateEnquirys() {
        try {
            if (list.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new EnquiryListAdapter(ctx, list, new EnquiryListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(EnquiryModel item, String flag) {
                        // The flag the adapter passes is not used; every tap opens ItemDetails
                        // with the row's product id under "id".
                        intent = new Intent(ctx, ItemDetails.class);
                        intent.putExtra("id", item.getProductId());
                        startActivity(intent);
                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);
            } else {
                binding.list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Binding errors are only printed, leaving the list in its previous state.
            e.printStackTrace();
        }
    }

}
