/*
 * Lets the user type a mobile number and pick its operator. onCreate shows the wallet balance and
 * a title from the intent, then watches the number field. When the text reaches exactly ten
 * characters, it stores the trimmed number, opens a loader and calls callApi; any other length
 * hides the operator list. callApi fetches operators for the intent's tag into operatorlist, and
 * populateOperators binds them to the list. Choosing an operator opens the Plan screen with that
 * operator and the number.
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
import in.dorsavel.databinding.ActivityRechargeScreenBinding;
import in.dorsavel.models.OperatorModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RechargeScreen extends AppCompatActivity {

    private ActivityRechargeScreenBinding binding;
    private Context ctx = null;

    private RetrofitAPI apiInterface = null;
    /**
     * Holds the latest operator request; each time the field reaches ten characters, a new call
     * replaces it.
     */
    private Call<JsonObject> call = null;


    private boolean cancel = false;
    private View focusView = null;

    /**
     * tag and name come from the launching intent. tag selects which operators the server returns
     * and is forwarded to Plan. number holds the trimmed text captured when the field reached ten
     * characters.
     */
    private String tag="";
    private String name="";
    private String number="";


    /**
     * Rebuilt on each successful reply; om is a scratch reference for the item being filled.
     */
    private ArrayList<OperatorModel> operatorlist = null;
    private OperatorModel om = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRechargeScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ctx=this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);



        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

       // The balance comes from the stored user data and is shown as the balance label, " : ", the
       // rupee resource, a space and the amount text; a stored "250" ends the line with " 250".
       binding.amount.setText(getResources().getString(R.string.balance).concat(" : ").concat(getResources().getString(R.string.rupee)).concat(" ").concat(Utils.getUserData(ctx).get("balance").toString()));

        // Both extras are required. A missing one makes getStringExtra return null, and toString
        // then throws.
        tag = getIntent().getStringExtra("tag").toString();
        name = getIntent().getStringExtra("name").toString();
        binding.title.setText(name);


        binding.number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

               // The length is counted before trimming, so spaces count toward the ten. Example:
               // typing the tenth digit fires a request, deleting one digit hides the list, and
               // typing it again fires a fresh request. Pasting eleven characters hides the list.
               if (s.length()==10){

                   // Read from the view rather than from s; it is trimmed before being stored for
                   // the Plan screen.
                   number = binding.number.getText().toString().trim();

                  Utils.LoaderDialog(ctx);
                  callApi();

               }else {
                   // Hides the whole list container, the same view that populateOperators makes
                   // visible.
                   binding.listlayout.setVisibility(View.GONE);
               }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }



    //api impl

    /**
     * Api to get operators
     */
    private void callApi() {
        try {

            // Only tag is sent, not the typed number, so each ten-character entry requests the
            // operator list again.
            call = apiInterface.getOperator(tag);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());

                        if (response.code() == 200) {

                            // Re-parses the Gson body as org.json. A null body or malformed JSON
                            // throws into the catch, which closes the loader without a message.
                            JSONObject jo = new JSONObject(response.body().toString());

                            Utils.dismissLoader();



                            operatorlist = new ArrayList<>();
                            // Every operator entry must carry all five keys. One missing key
                            // aborts the loop, and populateOperators is then not called.
                            for (int i=0;i<jo.getJSONArray("data").length();i++){
                                om = new OperatorModel();
                                om.setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                om.setName(jo.getJSONArray("data").getJSONObject(i).getString("operatorname"));
                                om.setImage(jo.getJSONArray("data").getJSONObject(i).getString("operator_image"));
                                om.setMplan(jo.getJSONArray("data").getJSONObject(i).getString("mplan"));
                                om.setMofus(jo.getJSONArray("data").getJSONObject(i).getString("mofus"));
                                operatorlist.add(om);
                            }

                            populateOperators();


                        } else if (response.code() == 401) {
                            // A 401 clears the saved preferences through Utils.removePref and
                            // restarts at Home as the only activity in a new task.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent i = new Intent(getApplicationContext(), Home.class);
                            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(i);
                            finish();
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

                    // A network failure closes the loader and logs only; no list or message
                    // appears.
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




    // region some other tasks

    /**
     * Populate the operator list with the fetched data
     */
    private void populateOperators() {

        try {

            // An empty operator array hides the list container.
            if (operatorlist.size() > 0) {

                GridLayoutManager layoutManager = new GridLayoutManager(ctx, 1);

                // A tap opens Plan with the captured number, the tapped operator's id as opcode,
                // its name, mplan, image and mofus values, and this screen's tag. This screen
                // stays open beneath Plan.
                OperatorAdapter adapter = new OperatorAdapter(ctx, operatorlist, new OperatorAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(OperatorModel item) {
                        startActivity(new Intent(ctx,Plan.class)
                                .putExtra("number",number)
                                .putExtra("opcode",item.getId())
                                .putExtra("operator",item.getName())
                                .putExtra("mplan",item.getMplan())
                                .putExtra("operatorimage",item.getImage())
                                .putExtra("tag",tag)
                                .putExtra("mofus",item.getMofus())
                        );

                    }
                });

                // A new adapter is attached on each reply, replacing the rows from any earlier
                // request.
                binding.list.setAdapter(adapter);
                binding.list.setLayoutManager(layoutManager);
                binding.listlayout.setVisibility(View.VISIBLE);

            } else {
                binding.listlayout.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            // Binding errors are only logged; callApi has already closed the loader.
            Utils.showLog(e.getMessage());
            e.printStackTrace();
        }

    }
    // endregion



    @Override
    public void onBackPressed() {
        // finish follows the default back handling so that this screen is closed.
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
