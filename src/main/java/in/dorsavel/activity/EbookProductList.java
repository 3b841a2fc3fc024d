package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.EbookProductAdapter;
import in.dorsavel.adapter.ProductAdapter;
import in.dorsavel.databinding.ActivityRecyclerListBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the ebooks for the "id" extra and filters them locally by name, without a new request.
 */
public class EbookProductList extends AppCompatActivity implements View.OnClickListener{
    private ActivityRecyclerListBinding binding;
    private Context ctx=null;
    private RetrofitAPI apiInterface=null;
    private Call<JsonObject> call=null;
    private Intent intent=null;
    private ArrayList<ProductModel> list=new ArrayList<>();
    /**
     * Holds the filter results and is cleared before each filter. This same instance is handed to
     * the adapter.
     */
    private ArrayList<ProductModel> templist=new ArrayList<>();
    private ProductModel pm=null;
    private ProductAdapter adapter=null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRecyclerListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx=this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        binding.footerlayout.setVisibility(View.GONE);
        binding.title.setText(getIntent().getStringExtra("name"));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs more than two trimmed characters, so "abc" filters and "ab" shows a toast.
                // Matching is a case-insensitive substring test on the name.
                if(binding.editTextName.getText().toString().trim().length()>2){
                    templist.clear();
                    // Filters the list from the last successful response, which is assigned only
                    // in callApi.
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase()))
                        {
                            templist.add(list.get(i));
                        }
                    }
                    populateProducts(templist);
                }else{
                    Utils.showToast(ctx,"Please enter valid keyword");
                }
            }
        });

        binding.editTextName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every edit once past two characters. Dropping back to two or fewer
                // keeps the last filtered results on screen, because no branch restores the full
                // list.
                if(binding.editTextName.getText().toString().trim().length()>2){
                    templist.clear();
                    for (int i = 0; i < list.size(); i++) {
                        if(list.get(i).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase()))
                        {
                            templist.add(list.get(i));
                        }
                    }
                    populateProducts(templist);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any of these IME actions runs the same filter as the search button.
        binding.editTextName.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(binding.editTextName.getText().toString().trim().length()>2){
                        templist.clear();
                        for (int i = 0; i < list.size(); i++) {
                            if(list.get(i).getName().toLowerCase().contains(binding.editTextName.getText().toString().trim().toLowerCase()))
                            {
                                templist.add(list.get(i));
                            }
                        }
                        populateProducts(templist);
                    }else{
                        Utils.showToast(ctx,"Please enter min two char / valid keyword");
                    }
                    // Returning true consumes the action, so the keyboard's default for it does
                    // not run.
                    handled = true;
                }
                return handled;
            }
        });

        binding.menu.setOnClickListener(this);
        binding.category.setOnClickListener(this);
        binding.home.setOnClickListener(this);

        Utils.LoaderDialog(ctx);
        // Only the "L" flag builds a request in callApi.
        callApi("L");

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
    public void onBackPressed() {
        super.onBackPressed();
    }
    private void callApi(final String flag) {
        try {
            if(flag.equals("L")){
                call=apiInterface.getProductList(getIntent().getStringExtra("id"));
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response+"::"+String.valueOf(response.body()));
                        if (response.code() == 200) {
                            Utils.dismissLoader();
                            JSONObject jo= new JSONObject(response.body().toString());
                            if(jo.getString("success").equals("true")){
                                if(flag.equals("L")){
                                    // A new list is built on each load. A missing key in any item
                                    // throws at getString and ends the loop. The partly filled
                                    // list stays in the field but is not displayed.
                                    list = new ArrayList<>();
                                    for(int i=0;i<jo.getJSONArray("data").length();i++){
                                        pm = new ProductModel();
                                        pm.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        pm.setImage(jo.getJSONArray("data").getJSONObject(i).getString("image"));
                                        pm.setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        pm.setSlug(jo.getJSONArray("data").getJSONObject(i).getString("slug"));
                                        pm.setAuthor(jo.getJSONArray("data").getJSONObject(i).getString("author"));
                                        pm.setSortDesc(jo.getJSONArray("data").getJSONObject(i).getString("short_details"));
                                        pm.setLongDesc(jo.getJSONArray("data").getJSONObject(i).getString("long_details"));
                                        pm.setLang(jo.getJSONArray("data").getJSONObject(i).getString("language"));
                                        pm.setPage(jo.getJSONArray("data").getJSONObject(i).getString("page"));
                                        pm.setEditor(jo.getJSONArray("data").getJSONObject(i).getString("editor"));
                                        pm.setEdition(jo.getJSONArray("data").getJSONObject(i).getString("edition"));
                                        pm.setFileType(jo.getJSONArray("data").getJSONObject(i).getString("file_type"));
                                        pm.setFile(jo.getJSONArray("data").getJSONObject(i).getString("file"));
                                        pm.setSize(jo.getJSONArray("data").getJSONObject(i).getString("size"));
                                        list.add(pm);
                                    }
                                    populateProducts(list);
                                }

                            }else{
                                // An unsuccessful "L" response resets to an empty list, so the
                                // no-record view replaces any earlier results.
                                if(flag.equals("L")){
                                    list = new ArrayList<>();
                                    populateProducts(list);
                                }
                                Utils.dismissLoader();
                                Utils.showToast(ctx,jo.getString("message"));
                            }
                        }
                        else if(response.code()==401){
                            Utils.dismissLoader();
                            Utils.showToast(ctx,getResources().getString(R.string.unauthuser));
                        }
                        else if (response.code() == 400) {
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
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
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
    private void populateProducts(final ArrayList<ProductModel> listdata) {
        try {
            // An empty list hides the RecyclerView and shows the no-record view instead.
            if (listdata.size() > 0) {
                // A span count of 1 gives a single column. A new adapter and layout manager are
                // created on every call.
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new EbookProductAdapter(ctx, listdata, "PL", new EbookProductAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(ProductModel item,String flag) {
                        // EbookProductDetails reads these "id" and "name" extras.
                        startActivity(new Intent(ctx, EbookProductDetails.class)
                                .putExtra("id",item.getId())
                                .putExtra("name",item.getName())
                        );
                    }
                }));
                binding.list.setLayoutManager(layoutManager);
                binding.list.setVisibility(View.VISIBLE);
                binding.norecd.setVisibility(View.GONE);
            } else {
                binding.list.setVisibility(View.GONE);
                binding.norecd.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onClick(View v) {
        if (v == binding.menu){
            // Acts only when the stored token is blank, and then shows the login dialog. Otherwise
            // the tap does nothing.
            if(Utils.getToken(ctx).trim().equals("")){
                Utils.LoginDialog(ctx);
            }
        }
        else if (v == binding.category){
            startActivity(new Intent(ctx,Category.class));
        }
        else if (v == binding.home){
            intent=new Intent(ctx,Home.class);
            startActivity(intent);
            // Finishes after starting Home, so back from Home does not return to this list.
            finish();
        }
    }
}
