/*
 * Shows the signed-in user's team for one level from 1 to 10, chosen in a spinner. Each selection
 * stores levelid, shows a loader and calls callApi, which sends the token and level to teamReport.
 * For level "1" the response is parsed into MemberModel objects and listed by populateData. For
 * any other level, total, active and inactive counts are shown instead. A 401 response clears
 * preferences and restarts at Home in a new task, and each response or failure path dismisses the
 * loader.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.SpinAdapter;
import in.dorsavel.adapter.TeamAdapter;
import in.dorsavel.databinding.ActivityTeamBinding;
import in.dorsavel.models.MemberModel;
import in.dorsavel.models.SpinModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyTeam extends AppCompatActivity {

    private ActivityTeamBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;

    private SpinModel[] dm = null;
    /**
     * Starts as "1", the id of the first spinner entry.
     */
    private String levelid = "1";
    ArrayList<MemberModel> tlist = null;
    MemberModel member = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTeamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;

        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each selection, including the one a Spinner reports once its adapter is set, reloads
        // data for the chosen level.
        binding.level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                SpinModel dm = (SpinModel) adapterView.getSelectedItem();
                levelid = dm.getId();
                Utils.LoaderDialog(ctx);
                callApi();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });


        // Filling the spinner produces its first selection, which triggers the first load through
        // the listener above.
        populateSpinner();


    }

    private void populateSpinner() {
        try {
            // Builds ten fixed entries: index i gets id i+1 and the label "level string, space,
            // i+1". For example, i=0 gives id "1" and the label level string plus " 1". Any
            // exception is only printed, and the spinner then has no adapter.
            dm = new SpinModel[10];
            for (int i = 0; i < 10; i++) {
                dm[i] = new SpinModel();
                dm[i].setId(String.valueOf(i + 1));
                dm[i].setName(getResources().getString(R.string.level).concat(" ").concat(String.valueOf(i + 1)));

            }

            SpinAdapter adapter = new SpinAdapter(ctx,
                    android.R.layout.simple_spinner_dropdown_item, dm);

            binding.level.setAdapter(adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void callApi() {
        try {
            // enqueue is asynchronous. On Android, Retrofit delivers the callbacks on the main
            // thread, which is why they update views directly.
            call = apiInterface.teamReport(Utils.getToken(ctx), levelid);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                    try {

                        Utils.showLog(response + "::" + String.valueOf(response.body()));
                        // Only exactly 200 counts as success; any other status without its own
                        // branch shows the failed toast.
                        if (response.code() == 200) {
                            // The Gson body is turned into a string and re-parsed with org.json.
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();

                            // Level "1" expects a data.member array. Every other level expects
                            // data.totalmember, data.active and data.inactive.
                            if(levelid.equals("1")){

                                // A new list is built on each load, so a reload replaces the
                                // members instead of adding to them. A missing key in any member
                                // throws JSONException, which the catch below logs after
                                // dismissing the loader.
                                tlist = new ArrayList<MemberModel>();
                                for (int i = 0; i < jo.getJSONObject("data").getJSONArray("member").length(); i++) {
                                    member = new MemberModel();

                                    member.setId(jo.getJSONObject("data").getJSONArray("member").getJSONObject(i).getString("id"));
                                    member.setCode(jo.getJSONObject("data").getJSONArray("member").getJSONObject(i).getString("user_code"));
                                    member.setName(jo.getJSONObject("data").getJSONArray("member").getJSONObject(i).getString("name"));
                                    member.setPackId(jo.getJSONObject("data").getJSONArray("member").getJSONObject(i).getString("package_id"));
                                    member.setMobile(jo.getJSONObject("data").getJSONArray("member").getJSONObject(i).getString("mobile"));
                                    member.setPackSts(jo.getJSONObject("data").getJSONArray("member").getJSONObject(i).getString("package_id"));
                                    tlist.add(member);
                                }

                                populateData(tlist);

                            } else{

                                // Switches to the counts view by hiding the list, its header and
                                // the no-record layout.
                                binding.tableheader.setVisibility(View.GONE);
                                binding.container.setVisibility(View.GONE);
                                binding.noRecordLayout.setVisibility(View.GONE);
                                binding.countLayout.setVisibility(View.VISIBLE);

                                // Each count shows its label, a line break, then the value; for
                                // example, a totalmember of "12" appears as the total label with
                                // 12 on the next line.
                                binding.total.setText(getResources().getString(R.string.totalmember).concat("\n").concat(jo.getJSONObject("data").getString("totalmember")));
                                binding.active.setText(getResources().getString(R.string.active).concat("\n").concat(jo.getJSONObject("data").getString("active")));
                                binding.inactive.setText(getResources().getString(R.string.inactive).concat("\n").concat(jo.getJSONObject("data").getString("inactive")));

                            }


                        } else if (response.code() == 401) {

                            // On 401 the stored data is cleared. CLEAR_TASK together with NEW_TASK
                            // starts Home as the only activity in a new task, so back cannot
                            // return here.
                            Utils.dismissLoader();
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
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
                    // On a network failure the error is only logged, and the user sees no message.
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
     * A non-empty list is shown in a single-column grid with the table header. An empty list shows
     * only the no-record layout. Tapping an item does nothing.
     */
    private void populateData(ArrayList<MemberModel> tlist) {
        try {
            // the member list replaces the counts of a level shown before
            binding.countLayout.setVisibility(View.GONE);

            if (tlist.size() > 0) {

                GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 1);
                binding.list.setAdapter(new TeamAdapter(ctx, tlist, new TeamAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(MemberModel map) {
                    }
                }));

                binding.list.setLayoutManager(gridLayoutManager);
                binding.container.setVisibility(View.VISIBLE);
                binding.tableheader.setVisibility(View.VISIBLE);
                binding.noRecordLayout.setVisibility(View.GONE);

            } else {

                binding.container.setVisibility(View.GONE);
                binding.tableheader.setVisibility(View.GONE);
                binding.noRecordLayout.setVisibility(View.VISIBLE);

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
