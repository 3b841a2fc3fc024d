/*
 * Fetches the ebook categories once on creation, builds a model for each entry in the response's
 * data array and shows them in a four-column grid. Tapping a category opens the product list with
 * that category's id and name and type "C". A 401 response clears the stored preferences and
 * returns to Home; every other outcome closes the loader and, where a toast is shown, reports the
 * problem.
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
import in.dorsavel.adapter.CategoryAdapter;
import in.dorsavel.databinding.ActivityCategoryBinding;
import in.dorsavel.models.CategoryModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Category extends AppCompatActivity {

    private ActivityCategoryBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    ArrayList<CategoryModel> categorylist = null;
    CategoryModel categorymodel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCategoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.title.setText(getResources().getString(R.string.category));

        //call api
        Utils.LoaderDialog(ctx);
        // The loader is closed in each branch of the callback and in both catch blocks.
        callApi();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //call api
    private void callApi() {
        try {
            // This request carries no token, unlike the cart and password calls.
            call = apiInterface.getCategoryEbook();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        // Any status other than 200, 401 and 400 closes the loader with a failure message.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            // success

                            Utils.dismissLoader();

                            //populate
                            categorylist = new ArrayList<>();
                            // A missing key in any entry throws. The catch then logs the error,
                            // and the grid is never filled.
                            for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                categorymodel = new CategoryModel();
                                categorymodel.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                categorymodel.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                categorymodel.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                categorymodel.setImage(jo.getJSONArray("data").getJSONObject(i).getString("img_preview"));
                                categorymodel.setDesc(jo.getJSONArray("data").getJSONObject(i).getString("description"));
                                categorylist.add(categorymodel);
                            }

                            // Runs only after the whole data array has been read into
                            // categorylist.
                            populateCategory();

                        } else if (response.code() == 401) {
                            // unauthorised user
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

    //populate ebook category
    private void populateCategory() {
        try {
            //populate categories
            if (categorylist.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
                // "CT" is passed to the adapter, and the flag the adapter reports back is not
                // read.
                binding.list.setAdapter(new CategoryAdapter(ctx, categorylist, "CT", new CategoryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(CategoryModel item, String flag) {
                        // The outer instance's context is named explicitly because this code runs
                        // inside the anonymous listener.
                        Intent intent = new Intent(Category.this.ctx, EbookProductList.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("type", "C");
                        startActivity(intent);
                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);

                binding.list.setVisibility(View.VISIBLE);
                binding.noRecordLayout.setVisibility(View.GONE);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.noRecordLayout.setVisibility(View.VISIBLE);

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling.
        super.onBackPressed();
        finish();
    }
}
