/*
 * Lets the user pick a package and pay for it from the wallet balance shown at the top. getPackage
 * fetches the package list and fills three shared fields: amount, packageId and isproduct. It
 * takes them straight from a lone package or, when there are several, from the tag of whichever
 * radio button the user checks. The upgrade button's handler reads those fields and checks the
 * saved wallet balance against amount. It then opens PackProductList for a product package, or
 * sends the upgrade through callApi, which returns to Home on success. Until the list has loaded
 * or a button is checked, the fields keep their defaults.
 */
package in.dorsavel.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.FragmentPackageSelfBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageSubSelf extends Fragment {

    /**
     * View binding for the package layout; it is set in onCreateView and cleared in onDestroyView,
     * so it only points at a live view between those two calls.
     */
    private FragmentPackageSelfBinding binding;
    private RetrofitAPI apiInterface = null;
    /**
     * Holds whichever request was started last; getPackage and callApi both overwrite it.
     */
    private Call<JsonObject> call = null;
    /**
     * Price of the chosen package as text, parsed as a double when the upgrade button is pressed;
     * it stays "0" until getPackage or the radio listener sets it.
     */
    private String amount = "0";
    /**
     * Id of the chosen package, sent to upgradeSelf or passed to PackProductList; empty until
     * getPackage or the radio listener sets it.
     */
    private String packageId = "";

    /**
     * The chosen package's is_product value; "1" sends the user to the product list instead of the
     * direct upgrade call.
     */
    private String isproduct = "0";
    private RadioButton radiobutton_value = null;
    /**
     * Tint for the generated radio buttons: dark grey when unchecked and the RGB colour below when
     * checked. Android uses the first state set that matches, and these two sets exclude each
     * other, so every button gets exactly one of the colours.
     */
    ColorStateList colorStateList = new ColorStateList(
            new int[][]{

                    new int[]{-android.R.attr.state_checked}, // unchecked
                    new int[]{android.R.attr.state_checked}  // checked
            },
            new int[]{

                    Color.DKGRAY,
                    Color.rgb(242, 81, 112)

            }
    );
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentPackageSelfBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Joins the wallet label, " : ", the rupee sign, a space and the balance string from the
        // saved user data into one line of text.
        binding.balance.setText(getResources().getString(R.string.wallet_bal).concat(" : ").concat(getResources().getString(R.string.rupee))
                .concat(" ").concat(Utils.getUserData(getActivity()).get("balance")));
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // The upgrade button is shown only when the saved user has no package_id or has package_id
        // "1"; any other value hides it.
        if(Utils.getUserData(getActivity()).get("package_id") == null ||
                Utils.getUserData(getActivity()).get("package_id").equals("1")){
            binding.upgrade.setVisibility(View.VISIBLE);
        }else{
            binding.upgrade.setVisibility(View.GONE);
        }
        binding.upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Compares the saved balance with the package price as doubles. For example,
                // balance "500" and amount "300" give 500.0 >= 300.0 and go on, and an equal
                // balance also passes.
                if(Double.parseDouble(Utils.getUserData(getActivity()).get("balance"))
                        >= Double.parseDouble(amount)){
                    // Product packages go to PackProductList with type "S" and the package id
                    // instead of calling the upgrade API from here.
                    if(isproduct.equals("1")){
                        Intent i = new Intent(getActivity(),PackProductList.class);
                        i.putExtra("type","S");
                        i.putExtra("packageId",packageId);
                        startActivity(i);
                    }else{
                        if(Utils.internet_check(getActivity())){
                            // The loader opened here is closed on every path of callApi, whether
                            // it returns a response, fails or throws.
                            Utils.LoaderDialog(getActivity());
                            callApi();
                        }else{
                            Utils.showToast(getActivity(),getActivity().getResources().getString(R.string.nointernet));
                        }
                    }
                }else{
                    // A balance below the package price only gets a toast, and no request is sent.
                    Utils.showToast(getActivity(),getActivity().getResources().getString(R.string.wallet_error));
                }

            }
        });

        // Copies the checked button's package data into the shared fields, so the upgrade handler
        // acts on the current choice.
        binding.radioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                try {
                    int id = radioGroup.getCheckedRadioButtonId();
                    // getPackage gives each button its package as JSON text in the tag and the
                    // package id as its view id, so the checked id finds the matching button under
                    // root.
                    String value=
                            ((RadioButton)root.findViewById(radioGroup.getCheckedRadioButtonId()))
                                    .getTag().toString();
                    JSONObject jo = new JSONObject(value);
                    binding.desc.setText(jo.getString("package_desc"));
                    isproduct = jo.getString("is_product");
                    amount = jo.getString("package_amount");
                    packageId = jo.getString("id");

                }catch (Exception e){
                    // A missing key stops the copying at that point, so the fields after it keep
                    // their earlier values.
                    e.printStackTrace();
                }

            }
        });
        // Starts loading the package list; the view is returned before the response arrives, and
        // the callback fills it in later.
        getPackage();
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Sends the saved token, packageId and an empty third argument to upgradeSelf; only a response
     * body with success "true" leaves this screen for Home.
     */
    private void callApi(){
        try {
            call = apiInterface.upgradeSelf(Utils.getToken(getActivity()),
                    packageId, "");
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try{
                        Utils.showLog(response+ "::"+ response.body());
                        // Only a 200 body is parsed, and the server's message is toasted whatever
                        // its success flag says.
                        if(response.code()==200){
                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(),jo.getString("message"));

                            if(jo.getString("success").equals("true")){
                                // On success, opens Home with clear-top, clear-task and no-history
                                // flags, then finishes the host activity.
                                Intent intent = new Intent(getActivity(),
                                        Home.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                getActivity().finish();

                            }

                        }else if(response.code()==401){
                            // A 401 clears the saved preferences and sends the user back to Home
                            // the same way a success does.
                            Utils.dismissLoader();
                            Utils.removePref(getActivity());
                            Utils.showToast(getActivity(),getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getActivity(),
                                    Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            getActivity().finish();

                        }else if(response.code()==400){
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(),getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(),getResources().getString(R.string.failed));
                        }



                    }catch (Exception e){
                        Utils.dismissLoader();
                        Utils.showLog("exc "+e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network or conversion failure closes the loader and is only logged, with
                    // no toast.
                    Utils.dismissLoader();
                    Utils.showLog("fail "+call+":::"+t.getMessage());
                }
            });

        }catch (Exception e){
            Utils.dismissLoader();
            Utils.showLog("exc2 "+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Fetches all packages without a token. A data array of exactly one entry is shown as a fixed
     * amount with the radio group hidden. Any other length, zero included, builds one radio button
     * per entry and hides the amount text, so an empty array shows an empty group.
     */
    private void getPackage(){
        try {
            call = apiInterface.getPackages();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try{
                        Utils.showLog(response+ "::"+ response.body());
                        // Closes the loader before checking the status, so every path below leaves
                        // it closed.
                        Utils.dismissLoader();
                        if(response.code()==200){
                            JSONObject jo = new JSONObject(response.body().toString());
                            if(jo.getString("success").equals("true")){
                                if(jo.getJSONArray("data").length()==1){
                                    // A single package is copied straight into the shared fields,
                                    // so the upgrade button works without the user picking
                                    // anything.
                                    isproduct = jo.getJSONArray("data").getJSONObject(0).getString("is_product");
                                    amount = jo.getJSONArray("data").getJSONObject(0).getString("package_amount");
                                    packageId = jo.getJSONArray("data").getJSONObject(0).getString("id");
                                    binding.amount.setText(getActivity().getResources().getString(R.string.rupee)
                                            .concat(" ").concat(amount));
                                    binding.desc.setText(jo.getJSONArray("data").getJSONObject(0).getString("package_desc"));
                                    binding.radioGrp.setVisibility(View.GONE);
                                    binding.amount.setVisibility(View.VISIBLE);
                                }else{
                                    // One LayoutParams instance with a 50-pixel right margin is
                                    // shared by every button, which spaces them apart inside the
                                    // group.
                                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams
                                            (RadioGroup.LayoutParams.WRAP_CONTENT,
                                                    RadioGroup.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(0,0,50,0);
                                    for (int i=0; i<jo.getJSONArray("data").length();i++){

                                        // Each button stores its whole package as JSON text in the
                                        // tag and the numeric package id as its view id, which the
                                        // radio listener relies on. An id that is not an integer
                                        // throws here, and the catch below logs it, keeping the
                                        // buttons already added.
                                        AppCompatRadioButton rb = new AppCompatRadioButton(requireActivity());
                                        rb.setText(requireActivity().getResources().getString(R.string.rupee)+
                                                " "+jo.getJSONArray("data").getJSONObject(i).getString("package_amount"));
                                        rb.setTag(jo.getJSONArray("data").getJSONObject(i).toString());
                                        rb.setId(Integer.parseInt(jo.getJSONArray("data").getJSONObject(i).getString("id")));
                                        rb.setSupportButtonTintList(colorStateList);
                                        rb.setTextSize(20);
                                        rb.setTextColor(requireActivity().getResources().getColor(R.color.black));
                                        // Uses the amount text's typeface in normal style, so the
                                        // buttons match the single-package display.
                                        rb.setTypeface(binding.amount.getTypeface(), Typeface.NORMAL);
                                        rb.setLayoutParams(params);
                                        binding.radioGrp.addView(rb);
                                    }

                                    binding.radioGrp.setVisibility(View.VISIBLE);
                                    binding.amount.setVisibility(View.GONE);
                                }




                            }

                        }else if(response.code()==401){
                            // A 401 clears the saved preferences and returns the user to Home.
                            Utils.dismissLoader();
                            Utils.removePref(getActivity());
                            Utils.showToast(getActivity(),getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getActivity(),
                                    Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            getActivity().finish();

                        }else if(response.code()==400){
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(),getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(),getResources().getString(R.string.failed));
                        }



                    }catch (Exception e){
                        Utils.dismissLoader();
                        Utils.showLog("exc "+e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    Utils.showLog("fail "+call+":::"+t.getMessage());
                }
            });

        }catch (Exception e){
            Utils.dismissLoader();
            Utils.showLog("exc2 "+e.getMessage());
            e.printStackTrace();
        }
    }
}
