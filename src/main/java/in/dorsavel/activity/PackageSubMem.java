/*
 * A membership-upgrade screen: it loads the available packages, lets the user pick one and enter
 * an eight-character member code, and then either opens a product list or posts the upgrade.
 * onCreateView registers three listeners and starts getPackage. getPackage and the radio listener
 * both write the shared fields packageId, amount and isproduct, and the upgrade click reads them.
 * When the code text reaches length eight, checkSponsor runs. callApi, getPackage and checkSponsor
 * handle HTTP statuses in the same way, and each is preceded by Utils.LoaderDialog, which its
 * callbacks close with Utils.dismissLoader.
 */
package in.dorsavel.activity;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.FragmentPackageMemBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PackageSubMem extends Fragment {

    /**
     * Set in onCreateView and nulled in onDestroyView. The asynchronous callbacks below read it
     * after their requests complete.
     */
    private FragmentPackageMemBinding binding;
    /**
     * Created in onCreateView before getPackage runs and before any listener can fire, so every
     * request method finds it set.
     */
    private RetrofitAPI apiInterface=null;
    /**
     * Each request method overwrites this field with its newest request. Inside the callbacks, the
     * parameter named call shadows it.
     */
    private Call<JsonObject> call=null;
    /**
     * Until getPackage or a radio selection assigns them, amount is "0", so the balance check
     * passes for any non-negative balance, and packageId is empty.
     */
    private String packageId="",amount="0",isproduct="0";
    private RadioButton radiobutton_value=null;
    /**
     * A state list uses the first row that matches. An unchecked button gets dark gray and a
     * checked one gets rgb(242, 81, 112). Each generated radio button uses this as its button
     * tint.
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
    /**
     * Returns the root view at once. The package list, the sponsor check and the upgrade all
     * finish later in Retrofit callbacks.
     */
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentPackageMemBinding.inflate(inflater, container, false);
        View root = binding.getRoot();
        // Builds the label, " : ", the currency symbol, a space and the stored balance string, so
        // the text shows whatever user data holds under "balance".
        binding.balance.setText(getResources().getString(R.string.wallet_bal).concat(" : ").concat(getResources().getString(R.string.rupee)).concat(" ").concat(Utils.getUserData(getActivity()).get("balance")));
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        binding.upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // The checks run in this order: an empty trimmed code, then the balance against
              // amount, then the product flag. Both strings go through Double.parseDouble. For
              // example, a balance of "150.5" against "100" passes, while against "200" it shows
              // wallet_error.
              if(TextUtils.isEmpty(binding.sponsor.getText().toString().trim())){
                  Utils.showToast(getActivity(),"Please enter member code");
              }else if(Double.parseDouble(Utils.getUserData(getActivity()).get("balance"))>=Double.parseDouble(amount)){
                    // If the package has products, the click does not call the server here. It
                    // hands the package id and the trimmed code, with type "M", to
                    // PackProductList.
                    if(isproduct.equals("1")){
                        Intent intent=new Intent(getActivity(),PackProductList.class);
                        intent.putExtra("type","M");
                        intent.putExtra("packageId",packageId);
                        intent.putExtra("sponsor",binding.sponsor.getText().toString().trim());
                        startActivity(intent);
                    }else{
                        // The loader is shown before callApi, and every callback path in callApi
                        // dismisses it.
                        if(Utils.internet_check(getActivity())){
                            Utils.LoaderDialog(getActivity());
                            callApi();
                        }else{
                            Utils.showToast(getActivity(),getActivity().getResources().getString(R.string.nointernet));
                        }
                    }

                }else{
                    Utils.showToast(getActivity(),getActivity().getResources().getString(R.string.wallet_error));
                }
            }
        });
        binding.radioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                try {
                    // get selected radio button from radioGroup
                    group.getCheckedRadioButtonId();
                    // The checked id equals the package id, because getPackage gave each button
                    // that id. Its tag holds that package's JSON text.
                    String value=((RadioButton) root.findViewById(group.getCheckedRadioButtonId())).getTag().toString();
                    // the tag holds the package as JSON
                    JSONObject jo=new JSONObject(value);
                    // The fields are assigned one after another. If the JSON lacks package_amount,
                    // the catch is reached after desc and isproduct have changed but before amount
                    // and packageId do.
                    binding.desc.setText(jo.getString("package_desc"));
                    isproduct=jo.getString("is_product");
                    amount=jo.getString("package_amount");
                    packageId=jo.getString("id");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        binding.sponsor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This fires each time the untrimmed text becomes exactly eight characters long,
                // including after deleting down from nine. checkSponsor then sends the trimmed
                // text.
                if(s.length()==8){
                    Utils.LoaderDialog(getActivity());
                  checkSponsor();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // getPackage dismisses this loader as the first step of its response handling.
        Utils.LoaderDialog(getActivity());
      getPackage();
       return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
    /**
     * Posts the token, the selected packageId, the trimmed member code and an empty string as the
     * last argument. On success it restarts Home and finishes the host activity.
     */
    private void callApi() {
        try {
            call =  apiInterface.upgradeMem(Utils.getToken(getActivity()),packageId,binding.sponsor.getText().toString().trim(),"");
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        // Dispatch is by status code: 200 parses the body, 401 logs out, 400 shows
                        // nodata, and anything else shows failed.
                        if (response.code() == 200) {
                            // The Gson body is turned into text and parsed again with org.json. A
                            // null body makes toString throw, which lands in the catch below.
                            JSONObject jo=new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(),jo.getString("message"));
                            // Android's JSONObject.getString coerces values, so both a boolean
                            // true and the string "true" match here.
                            if(jo.getString("success").equals("true")){
                                    Intent intent=new Intent(getActivity(),Home.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                getActivity().finish();
                            }
                        }else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // On 401 the stored preferences are removed before Home is opened, so
                            // the next screen starts without the old session data.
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
                    } catch (Exception exc) {
                        // A malformed body or a missing key only closes the loader and logs. No
                        // toast tells the user.
                        Utils.dismissLoader();
                        Utils.showLog("exc " + exc.getMessage());
                        exc.printStackTrace();


                    }

                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure, such as no connection or a timeout, closes the loader
                    // and logs without a toast.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });

        } catch (
                Exception exc2) {
            // Catches exceptions thrown while building or enqueuing the request, as opposed to
            // those thrown while handling its response.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + exc2.getMessage());
            exc2.printStackTrace();

        }

    }
    /**
     * Sends no token. It either shows a single package as fixed text or builds one radio button
     * per package.
     */
    private void getPackage() {
        try {
            call =  apiInterface.getPackages();
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        // The loader is dismissed before any branch runs, so the dismiss calls in
                        // the later branches repeat it.
                        Utils.dismissLoader();
                        if (response.code() == 200) {
                            JSONObject jo=new JSONObject(response.body().toString());

                            if(jo.getString("success").equals("true")){
                                // With exactly one package, that package sets the shared fields
                                // directly and no radio choice is shown. Any other count,
                                // including zero, takes the radio branch. With zero packages, an
                                // empty group is shown and the fields keep their defaults.
                                if(jo.getJSONArray("data").length()==1){
                                    isproduct=jo.getJSONArray("data").getJSONObject(0).getString("is_product");
                                    amount=jo.getJSONArray("data").getJSONObject(0).getString("package_amount");
                                    packageId=jo.getJSONArray("data").getJSONObject(0).getString("id");
                                    binding.amount.setText(getActivity().getResources().getString(R.string.rupee).concat(" ").concat(amount));
                                    binding.desc.setText(jo.getJSONArray("data").getJSONObject(0).getString("package_desc"));
                                    binding.radioGrp.setVisibility(View.GONE);
                                    binding.amount.setVisibility(View.VISIBLE);
                                }else{
                                    // One LayoutParams instance is shared by all the buttons and
                                    // gives each a 50-pixel right margin.
                                    RadioGroup.LayoutParams params= new RadioGroup.LayoutParams(
                                            RadioGroup.LayoutParams.WRAP_CONTENT,
                                            RadioGroup.LayoutParams.WRAP_CONTENT);
                                    params.setMargins(0, 0, 50, 0);
                                    for(int i=0;i<jo.getJSONArray("data").length();i++){
                                        // requireActivity throws if the fragment is no longer
                                        // attached. That exception ends the loop in the catch
                                        // below.
                                        AppCompatRadioButton radioButton = new AppCompatRadioButton(requireActivity());
                                        radioButton.setText(requireActivity().getResources().getString(R.string.rupee)+" "+jo.getJSONArray("data").getJSONObject(i).getString("package_amount"));
                                        // The whole package object is stored as text so the radio
                                        // listener can read its description, amount, product flag
                                        // and id later.
                                        radioButton.setTag(jo.getJSONArray("data").getJSONObject(i).toString());
                                        // The package id must parse as an int. A non-numeric id
                                        // throws, and the buttons already added stay in the group.
                                        // Duplicate ids would make two buttons share one checked
                                        // id.
                                        radioButton.setId(Integer.parseInt(jo.getJSONArray("data").getJSONObject(i).getString("id")));
                                        radioButton.setSupportButtonTintList(colorStateList);
                                        // setTextSize with a single float uses scaled pixels, so
                                        // this is 20sp.
                                        radioButton.setTextSize(20);
                                        radioButton.setTextColor(requireActivity().getResources().getColor(R.color.black));
                                        // Copies the font family of the amount view so the
                                        // generated buttons match the single-package text.
                                        radioButton.setTypeface(binding.amount.getTypeface(), Typeface.NORMAL);
                                        radioButton.setLayoutParams(params);
                                        binding.radioGrp.addView(radioButton);
                                    }
                                    // No button starts checked, so packageId, amount and isproduct
                                    // keep their current values until the user picks a package.
                                    binding.radioGrp.setVisibility(View.VISIBLE);
                                    binding.amount.setVisibility(View.GONE);
                                }
                            }

                        }else if (response.code() == 401) {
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
                    } catch (Exception exc) {
                        Utils.dismissLoader();
                        Utils.showLog("exc " + exc.getMessage());
                        exc.printStackTrace();


                    }

                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });

        } catch (
                Exception exc2) {
            Utils.dismissLoader();
            Utils.showLog("exc2 " + exc2.getMessage());
            exc2.printStackTrace();

        }

    }
    /**
     * Sends the token and the trimmed code. A success shows the returned data.name. Any other
     * result clears the code field so the user must type it again.
     */
    private void checkSponsor() {
        try {
            call =  apiInterface.checkSponsor(Utils.getToken(getActivity()),binding.sponsor.getText().toString().trim());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, retrofit2.Response<JsonObject> response) {
                    try {

                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {
                            JSONObject jo=new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            Utils.showToast(getActivity(),jo.getString("message"));
                            if(jo.getString("success").equals("true")){
                                // The name field stays empty until a check succeeds, and this line
                                // fills it.
                                binding.name.setText(jo.getJSONObject("data").getString("name"));
                            }else{
                                // Clearing the field sets its length to zero, so onTextChanged
                                // does not start another check.
                                binding.sponsor.setText("");

                            }



                        }else if (response.code() == 401) {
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
                    } catch (Exception exc) {
                        Utils.dismissLoader();
                        Utils.showLog("exc " + exc.getMessage());
                        exc.printStackTrace();


                    }

                }
                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // As in the other requests, a network failure only closes the loader and logs.
                    // The code field and name stay unchanged.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });

        } catch (
                Exception exc2) {
            Utils.dismissLoader();
            Utils.showLog("exc2 " + exc2.getMessage());
            exc2.printStackTrace();

        }

    }
}
