/*
 * Fragment that lets the user request a payout from the earnings wallet. On creation it shows the
 * wallet balance from the stored user data, opens the loader and calls config(), which fetches the
 * admin and TDS percentages. Each change to the amount field then recomputes the two deductions
 * and the net payable from those percentages. Pressing proceed runs validateForm(), which, given a
 * positive amount and a live connection, calls callApi() to post the request. Both network calls
 * share the apiInterface and call fields, and every response, failure and exception path dismisses
 * the loader.
 */
package in.dorsavel.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.FragmentPayoutBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PayoutRequest extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is only usable while the fragment's
     * view exists.
     */
    private FragmentPayoutBinding binding;

    private boolean cancel = false;
    private View focusView = null;
    private RetrofitAPI apiInterface = null;
    /**
     * Holds whichever request was started last; config() and callApi() both overwrite it.
     */
    private Call<JsonObject> call = null;

    /**
     * admin and tds are percentages filled in by config() and stay 0.0 until its response
     * succeeds, so a preview typed before then shows the whole amount as payable. adminamt, tdsamt
     * and payable hold the last preview computed from the amount field.
     */
    private Double adminamt = 0.0, tdsamt = 0.0,payable = 0.0,admin = 0.0,tds = 0.0;

    public PayoutRequest() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentPayoutBinding.inflate(inflater, container, false);

        View root = binding.getRoot();

        // Builds the label from the wallet_bal resource, " : ", the rupee resource, a space and
        // the earnbalance entry of the stored user data.
        binding.balance.setText(getResources().getString(R.string.wallet_bal).concat(" : ").concat(getResources().getString(R.string.rupee)) .concat(" ").concat(Utils.getUserData(getActivity()).get("earnbalance")));
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        //proceed
        binding.proceed.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                validateForm();
            }
        });

        binding.amount.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a non-blank amount above zero gets a preview; anything else clears the
                // three fields. Example: amount 1000 with admin 5 and tds 2 gives adminamt 50.0,
                // tdsamt 20.0 and payable 930.0, each shown through Double.toString.
                if (binding.amount.getText().toString().trim().length() > 0 && Double.parseDouble(binding.amount.getText().toString().trim()) > 0) {
                    adminamt = (admin / 100) * Double.parseDouble(binding.amount.getText().toString());
                    tdsamt = (tds / 100) * Double.parseDouble(binding.amount.getText().toString());
                    payable = (Double.parseDouble(binding.amount.getText().toString()) - adminamt - tdsamt);
                    binding.admin.setText(adminamt.toString());
                    binding.tds.setText(tdsamt.toString());
                    binding.payableAmt.setText(payable.toString());
                }else{
                    binding.admin.setText("");
                    binding.tds.setText("");
                    binding.payableAmt.setText("");
                }
            }

            public void afterTextChanged(Editable s) {
            }
        });
        // The loader opened here is closed by whichever config() callback or catch block runs.
        Utils.LoaderDialog(getActivity());
        config();
        return root;
    }

    private void validateForm() {
        // Same rule as the preview: a blank, zero or negative amount sets an error on the field
        // and nothing is sent.
        if (binding.amount.getText().toString().trim().isEmpty() || Double.parseDouble(binding.amount.getText().toString().trim()) <= 0) {
            binding.amount.requestFocus();
            binding.amount.setError(getActivity().getResources().getString(R.string.amount_error));
        } else if (Utils.internet_check(getActivity())) {
            // The loader stays up until a callApi() callback or catch block dismisses it.
            Utils.LoaderDialog(getActivity());
            callApi();
        } else {
            Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.nointernet));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @SuppressLint("LongLogTag")
    private void callApi() {
        try {
            // The preview values are not sent; only the stored token, the trimmed amount and the
            // fixed label "Payout" go to doPayout.
            call = apiInterface.doPayout(Utils.getToken(getActivity()), binding.amount.getText().toString().trim(),"Payout");
            call.enqueue(new Callback<JsonObject>() {

                @SuppressLint("LongLogTag")
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // A 200 response carries a JSON body whose message is always toasted. Only
                        // when success equals the string "true" does the user go to Home, with the
                        // host activity finished.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(), jo.getString("message"));
                            if (jo.getString("success").equals("true")) {
                                Intent intent = new Intent(getActivity(), Home.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            Utils.removePref(getActivity());
                            Utils.showToast(getActivity(), getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getActivity(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            getActivity().finish();
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(), getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(), getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }

                }

                @SuppressLint("LongLogTag")
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Covers errors raised while building or enqueuing the request, before any callback
            // can run.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }
    /**
     * Fetches the site configuration. On a 200 response with success "true", it reads admincharge
     * and tdscharge from data.websiteConfig as the percentages the preview uses; the other status
     * codes are handled as in callApi().
     */
    private void config() {
        try {
            call = apiInterface.webconfig(Utils.getToken(getActivity()));
            call.enqueue(new Callback<JsonObject>() {

                @SuppressLint("LongLogTag")
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            if (jo.getString("success").equals("true")) {
                                // Both values arrive as strings and are parsed here. A non-numeric
                                // value throws into the catch, which leaves any value not yet
                                // parsed at its previous setting.
                                admin = Double.parseDouble(jo.getJSONObject("data").getJSONObject("websiteConfig").getString("admincharge"));
                                tds = Double.parseDouble(jo.getJSONObject("data").getJSONObject("websiteConfig").getString("tdscharge"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            Utils.removePref(getActivity());
                            Utils.showToast(getActivity(), getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getActivity(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            getActivity().finish();
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(), getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(), getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }

                }

                @SuppressLint("LongLogTag")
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
}
