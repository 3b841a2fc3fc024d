/*
 * Shows a grid of brands built from the JSON string passed in the "brands" extra, with no network
 * call. onCreate parses the "data" → "brand" array into BrandModel objects, and populateBrand
 * binds them three per row. Tapping a brand opens GlobalProductList with its id and name and
 * "type" "B".
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import in.dorsavel.adapter.BrandAdapter;
import in.dorsavel.databinding.ActivityRecyclerListBinding;
import in.dorsavel.models.BrandModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class BrandList extends AppCompatActivity {

    //variable declaration
    private ActivityRecyclerListBinding binding;
    private Context ctx = null;
    private Intent intent = null;
    ArrayList<BrandModel> brandlist = null;
    BrandModel brandModel = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx = this;

        binding.title.setText("Our Brands");
        binding.searchLayout.setVisibility(View.GONE);

        //action listener
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //parse brand data passed in the intent
        try {
            // The extra must be a JSON object whose "data" object holds a "brand" array. Each
            // entry needs "id", "name", "slug", "img_preview" and "description", or parsing throws
            // into the catch below and no list is bound.
            JSONObject jo = new JSONObject(getIntent().getStringExtra("brands"));
            brandlist = new ArrayList<>();
            for (int i = 0; i < jo.getJSONObject("data").getJSONArray("brand").length(); i++) {
                brandModel = new BrandModel();
                brandModel.setId(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("id"));
                brandModel.setName(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("name"));
                brandModel.setSlug(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("slug"));
                // The "img_preview" value is stored as the brand image.
                brandModel.setImage(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("img_preview"));
                brandModel.setDesc(jo.getJSONObject("data").getJSONArray("brand").getJSONObject(i).getString("description"));

                brandlist.add(brandModel);
            }
            // Binding runs only after the whole array has parsed.
            populateBrand();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Function to populate brand list
    private void populateBrand() {
        try {
            if (brandlist.size() > 0) {
                // A span count of 3 puts three brands in each row.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                binding.list.setAdapter(new BrandAdapter(ctx, brandlist, "C", new BrandAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BrandModel item, String flag) {
                        intent = new Intent(ctx, GlobalProductList.class);
                        intent.putExtra("id", item.getId());
                        intent.putExtra("name", item.getName());
                        intent.putExtra("type", "B");
                        startActivity(intent);
                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);
            } else {
                // An empty "brand" array hides the list.
                binding.list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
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
}
