/*
 * Lists the operators for the category given by the tag extra, narrows the list as the user types,
 * and opens a payment screen for the chosen operator. onCreate reads the extras, wires the search
 * box and starts the one operator request. Its callback fills operatorlist, which both the search
 * filter and populateOperators read, and the type extra decides which screen a tap opens.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.OperatorAdapter;
import in.dorsavel.databinding.ActivityOperatorListBinding;
import in.dorsavel.models.OperatorModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Operator extends AppCompatActivity {
    private Context ctx = null;
    private ActivityOperatorListBinding binding;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    private String tag = "",name="",number="",type="";
    /**
     * operatorlist holds every operator from the server, and templist is reused for search results
     * and cleared before each filtering.
     */
    private ArrayList<OperatorModel> operatorlist=new ArrayList<>(),templist=null;
    private OperatorModel om=null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOperatorListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        templist = new ArrayList<>();
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Each of the three extras must be present. getStringExtra returns null for a missing key,
        // and calling toString on it throws, which ends onCreate.
        tag=getIntent().getStringExtra("tag").toString();
        name=getIntent().getStringExtra("name").toString();
        type=getIntent().getStringExtra("type").toString();
        binding.title.setText(name);
        binding.operatorsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering starts at three characters and is a case-insensitive substring match,
                // so "abc" matches "XAbCd". One or two characters leave the last shown list in
                // place. Clearing the field restores the full list. Until the operators arrive
                // (or when their request failed) the full list is empty, so nothing matches.
                if (s.length() > 2) {
                    templist.clear();
                    for(int i=0;i<operatorlist.size();i++){
                        if( operatorlist.get(i).getName().toLowerCase().contains(s.toString().toLowerCase())){
                            templist.add( operatorlist.get(i));
                        }
                    }
                    populateOperators(templist);
                }
                else if (s.length() == 0) {
                    populateOperators(operatorlist);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The loader stays up until the response or failure callback dismisses it.
        Utils.LoaderDialog(ctx);
        callApi();

    }
    /**
     * Fetches the operators for tag. On 200 the data array is read without checking a success
     * flag, and each element must hold all five keys. The new list replaces operatorlist, so later
     * searches filter the fresh data.
     */
    private void callApi() {
        try {
                call = apiInterface.getOperator(tag);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            operatorlist = new ArrayList<>();
                            for (int i = 0; i < jo.getJSONArray("data").length(); i++) {
                                om = new OperatorModel();
                                om.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                om.setName(jo.getJSONArray("data").getJSONObject(i).getString("operatorname"));
                                om.setImage(jo.getJSONArray("data").getJSONObject(i).getString("operator_image"));
                                om.setMplan(jo.getJSONArray("data").getJSONObject(i).getString("mplan"));
                                om.setMofus(jo.getJSONArray("data").getJSONObject(i).getString("mofus"));
                                operatorlist.add(om);
                            }
                            populateOperators(operatorlist);
                        }else if (response.code() == 401) {
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            // After clearing the stored preferences, this opens Home with flags
                            // that clear the stack above it and the task and keep it out of
                            // history, then finishes this screen.
                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            finish();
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
                // A transport failure only logs, so operatorlist stays empty and a search finds
                // nothing.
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
     * Builds a fresh one-column adapter for the given list. An empty list simply hides the list
     * view, since this screen has no separate empty-state layout. Tapping an operator opens
     * DthScreen with its plan and mofus values when type is "D", or BBPSScreen without them when
     * type is "B". The match ignores case, and any other type makes the tap do nothing.
     */
    private void populateOperators(ArrayList<OperatorModel> list) {
        try {
            if (list.size() > 0) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx,1);
                binding.list.setAdapter(new OperatorAdapter(ctx, list, new OperatorAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(OperatorModel item) {
                        if(type.equalsIgnoreCase("D")){
                            Intent intent = new Intent(ctx, DthScreen.class);
                            intent.putExtra("number", number);
                            intent.putExtra("opcode", item.getId());
                            intent.putExtra("operator", item.getName());
                            intent.putExtra("mplan", item.getMplan());
                            intent.putExtra("operatorimage", item.getImage());
                            intent.putExtra("tag", tag);
                            intent.putExtra("mofus", item.getMofus());
                            startActivity(intent);
                        }
                        else if(type.equalsIgnoreCase("B")){
                            Intent intent = new Intent(ctx, BBPSScreen.class);
                            intent.putExtra("number", number);
                            intent.putExtra("opcode", item.getId());
                            intent.putExtra("operator", item.getName());
                            intent.putExtra("operatorimage", item.getImage());
                            intent.putExtra("tag", tag);
                            startActivity(intent);
                        }

                    }
                }));
                binding.list.setLayoutManager(gridLayoutManager);
                binding.list.setVisibility(View.VISIBLE);

            } else {
                binding.list.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Utils.showLog(e.getMessage());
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
