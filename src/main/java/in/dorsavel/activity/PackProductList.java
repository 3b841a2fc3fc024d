/*
 * Lists package products and lets the user pick one to upgrade a package. onResume shows the
 * loader and runs callApi with L; its reply fills productList, which populateProducts binds to the
 * recycler. Tapping a product stores its id in pid and opens confirmDialog. Choosing yes runs
 * callApi with P, which reads the type, packageId and sponsor intent extras and sends either a
 * self or a member upgrade with that pid. A successful upgrade starts Home and finishes this
 * screen; other outcomes show a message or only log.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.PackageProductAdapter;
import in.dorsavel.databinding.ActivityPackProductListBinding;
import in.dorsavel.databinding.LogoutConfirmBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackProductList extends AppCompatActivity {
    private ActivityPackProductListBinding binding = null;
    private LogoutConfirmBinding dialogBinding = null;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private ArrayList<ProductModel> productList = null;
    private ProductModel product = null;
    private Intent intent = null;
    private AlertDialog dialogBuilder = null;
    /**
     * Id of the product tapped last. It is set before the dialog opens and read by the P request,
     * so it must be set before callApi runs with P.
     */
    private String pid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPackProductListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {onBackPressed();}
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume shows the loader and reloads the product list.
        Utils.LoaderDialog(ctx);
        callApi("L");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * L fetches the product list and P sends the upgrade. The callback checks the flag again to
     * choose how to handle the reply.
     */
    private void callApi(String flag) {
        try {
            if (flag.equals("L")) {
                call = apiInterface.packProduct(Utils.getToken(ctx));
            } else if (flag.equals("P")) {
                // Type S sends a self upgrade with packageId and pid; type M also passes the
                // sponsor extra.
                if (getIntent().getStringExtra("type").equals("S")) {
                    call = apiInterface.upgradeSelf(Utils.getToken(ctx), getIntent().getStringExtra("packageId"), pid);
                } else if (getIntent().getStringExtra("type").equals("M")) {
                    call = apiInterface.upgradeMem(Utils.getToken(ctx), getIntent().getStringExtra("packageId"), getIntent().getStringExtra("sponsor"), pid);
                }
            }

            // The callback runs on the main thread, and both requests share it.
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.dismissLoader();
                        Utils.showLog(response+"::"+String.valueOf(response.body()));
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                // For L, each data row becomes a ProductModel with id, name, slug,
                                // image and short details. A missing key throws into the catch and
                                // leaves the old list showing.
                                if (flag.equals("L")) {
                                    productList = new ArrayList<>();
                                    for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                        product = new ProductModel();
                                        product.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        product.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        product.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        product.setProductImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                        product.setShortDetail(jo.getJSONArray("data").getJSONObject(i).getString("short_details"));
                                        productList.add(product);
                                    }
                                    populateProducts();
                                } else if (flag.equals("P")) {
                                    // For P the server's message is shown, then Home is started
                                    // with the clear flags and this screen is finished, so back
                                    // does not return to the selection.
                                    Utils.showToast(ctx, jo.getString("message"));
                                    if (jo.getString("success").equals("true")) {
                                        Intent intent = new Intent(ctx, Home.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                        startActivity(intent);
                                        finish();
                                    }
                                }
                            } else {
                                // A failed L reply sets an empty list, which hides the recycler. A
                                // failed P reply keeps the list, so another product can be chosen
                                // after the message.
                                if (flag.equals("L")) {
                                    productList = new ArrayList<>();
                                    populateProducts();
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // On 401, Utils.removePref is called with the context before the
                            // unauthorized message is shown.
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
                        Utils.showLog("exc "+e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A failure is only logged after the loader closes; for P this means no
                    // upgrade outcome is shown.
                    Utils.dismissLoader();
                    Utils.showLog("fail "+call+":::"+t.getMessage());
                }
            });
        } catch (Exception e) {
            Utils.dismissLoader();
            Utils.showLog("exc2 "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Binds productList to a one-column grid with a new adapter; an empty list hides the recycler.
     */
    private void populateProducts() {
        try {
            if (productList.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                PackageProductAdapter adp = new PackageProductAdapter(ctx, productList, new PackageProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item) {
                        // pid is written before the dialog opens, because callApi with P reads
                        // this field.
                        pid = item.getId();
                        confirmDialog(item.getId(), item.getName());
                    }
                });
                binding.list.setAdapter(adp);
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);
            } else {
                binding.list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a confirmation window from the LogoutConfirmBinding layout, anchored at the bottom,
     * whose text names the chosen product.
     */
    public void confirmDialog(String id, String name) {
        try {
            dialogBuilder = new AlertDialog.Builder(ctx).create();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = (int) (getResources().getDisplayMetrics().heightPixels * .8);
            Window window = dialogBuilder.getWindow();
            // Gravity BOTTOM anchors the window. The MATCH_PARENT setLayout runs after the
            // pixel-sized one, so it sets the size that applies.
            window.setGravity(Gravity.BOTTOM);
            dialogBuilder.getWindow().setLayout(width, height);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            dialogBinding = LogoutConfirmBinding.inflate(LayoutInflater.from(ctx));
            View dialogView = dialogBinding.getRoot();
            // concat appends the name directly; for example, Gold gives "Do you want to select
            // Gold".
            dialogBinding.txt.setText("Do you want to select ".concat(name));

            dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
            dialogBuilder.setView(dialogView);
            // The dialog cannot be cancelled, so back or a tap outside leaves it open; only the
            // yes and no buttons close it.
            dialogBuilder.setCancelable(false);
            dialogBuilder.show();

            dialogBinding.no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {dialogBuilder.dismiss();}
            });

            // Yes closes the dialog, then sends the upgrade with the loader shown only when
            // Utils.internet_check passes. Otherwise a no-internet message is shown and nothing is
            // sent.
            dialogBinding.yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogBuilder.dismiss();
                    if (Utils.internet_check(ctx)) {
                        Utils.LoaderDialog(ctx);
                        callApi("P");
                    } else {
                        Utils.showToast(ctx, getResources().getString(R.string.nointernet));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
