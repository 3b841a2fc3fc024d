/*
 * Keeps the signed-in session and profile in one private SharedPreferences file, formats amounts
 * and server dates for display, and runs the login, OTP, password, forgot-password and
 * registration dialogs as static state. Each dialog inflates its binding into a static field, and
 * its buttons call LoaderDialog and then callApi with a short flag. callApi reads the input fields
 * from those static bindings, sends the Retrofit request, and on reply stores data, swaps dialogs
 * or chains another request, as a login that fetches the profile next. A flag may only be sent
 * once the bindings it reads have been inflated, and the reply paths close the loader through
 * dismissLoader.
 */
package in.dorsavel.utility;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.SpinAdapter;
import in.dorsavel.databinding.ActivityLoginBinding;
import in.dorsavel.databinding.ActivityRegisterBinding;
import in.dorsavel.databinding.ForgetpasswordBinding;
import in.dorsavel.databinding.LoaderviewBinding;
import in.dorsavel.databinding.OtpDialogBinding;
import in.dorsavel.databinding.PasswordDialogBinding;
import in.dorsavel.models.SpinModel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Utils {

    /**
     * Name of the SharedPreferences file that every getter and setter here opens in private mode,
     * so token, profile fields and counters all live in one file that removePref wipes at once.
     */
    public static String pref = "dorsavel_kolkatasoftware_com";
    /**
     * Name of the state picked in the registration form; the SL reply sets it to the first state
     * in the list, the spinner listener updates it on selection, and the R request sends it as is.
     */
    public static String state = "";

    /**
     * Holds whichever of the login, forgot-password or register dialogs was created last; those
     * three share this one slot, so switching between them dismisses the current dialog before the
     * next one overwrites the reference.
     */
    private static AlertDialog dialogBuilder = null;
    /**
     * Loader overlay, created only by LoaderDialog and cleared by dismissLoader.
     */
    private static AlertDialog dialogBuilder2 = null;
    /**
     * OTP or password dialog, shown over the login dialog; the VO, VOL and profile replies dismiss
     * it.
     */
    private static AlertDialog dialogBuilder3 = null;

    /**
     * Bindings are static so that listeners and the shared callApi callback can read the fields of
     * the layout most recently inflated; creating a dialog again replaces its binding.
     */
    public static LoaderviewBinding binding3 = null;
    public static ActivityLoginBinding binding1 = null;
    public static ForgetpasswordBinding binding4 = null;
    public static ActivityRegisterBinding binding2 = null;
    public static OtpDialogBinding binding5 = null;
    public static PasswordDialogBinding binding6 = null;
    public static Intent intent = null;
    /**
     * Built anew by every callApi call; checkSponsor reuses the last one, so a callApi call has to
     * run first, which RegisterDialog does by requesting the state list before the sponsor watcher
     * is attached.
     */
    private static RetrofitAPI apiInterface = null;

    /**
     * The most recent request; each callApi or checkSponsor call overwrites it, and the callbacks
     * use their own call parameter rather than this field.
     */
    private static Call<JsonObject> call = null;

    /**
     * Refilled on every getUserData call; the map handed back is that new instance.
     */
    private static HashMap<String,String> hm = null;
    /**
     * State list built from the SL reply and handed to the spinner adapter.
     */
    private static SpinModel[] dm = null;
    /**
     * Returns true only when an active network exists and reports itself both available and
     * connected; with no active network getActiveNetworkInfo returns null and the method returns
     * false.
     */
    public static boolean internet_check(Context context) {
        ConnectivityManager cmgr = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cmgr.getActiveNetworkInfo() != null && cmgr.getActiveNetworkInfo().isAvailable() && cmgr.getActiveNetworkInfo().isConnected()) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Uses the long duration for every message shown through this helper, including the server
     * messages passed on by callApi.
     */
    public static void showToast(Context mContext, String msg){
        Toast.makeText(mContext, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Clears every key in the shared file, not just the token, so profile fields, cart and wish
     * counts and the delivery address all fall back to their getter defaults; callApi calls it on
     * a 401 reply.
     */
    public static void removePref(Context mContext){
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = memIdPreferences.edit();
        editor.clear();
        editor.apply();
    }

    /**
     * Logs at error level under one tag so all output from these helpers can be filtered together.
     */
    public static void showLog(String msg){
        Log.e("logs",msg);
    }

    /**
     * Stores both parts of the credential that getToken later joins into the value sent to
     * authorised endpoints.
     */
    public static void setToken(Context mContext, String token, String token_type) {
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = memIdPreferences.edit();
        editor.putString("token", token);
        editor.putString("token_type", token_type);
        editor.apply();
    }

    /**
     * Writes each argument under its own key in one apply. The key order differs from the
     * parameter order, so callers must match arguments by position to the parameter list, not to
     * the order of the puts.
     */
    public static void setUserData(Context mContext, String id, String profileimg, String name, String mobile,
                                   String email, String address, String gst, String user_code, String balance,
                                   String earnbalance, String investmentbalance, String cashbackbalance,
                                   String teamcount, String sponsor_code, String pan_no, String ac_holder,
                                   String ac_number, String ifsc, String bankname, String kyc_status,
                                   String bank_status, String aadhar) {
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = memIdPreferences.edit();
        editor.putString("id", id);
        editor.putString("profileimg", profileimg);
        editor.putString("name", name);
        editor.putString("mobile", mobile);
        editor.putString("email", email);
        editor.putString("address", address);
        editor.putString("gst", gst);
        editor.putString("user_code", user_code);
        editor.putString("balance", balance);
        editor.putString("earnbalance", earnbalance);
        editor.putString("investmentbalance", investmentbalance);
        editor.putString("cashbackbalance", cashbackbalance);
        editor.putString("teamcount", teamcount);
        editor.putString("sponsor_code", sponsor_code);
        editor.putString("aadhar", aadhar);
        editor.putString("ac_holder", ac_holder);
        editor.putString("ac_number", ac_number);
        editor.putString("ifsc", ifsc);
        editor.putString("bankname", bankname);
        editor.putString("kyc_status", kyc_status);
        editor.putString("bank_status", bank_status);
        editor.putString("pan_no", pan_no);
        editor.apply();
    }


    /**
     * The count is kept as text; getCartCount returns "0" when nothing has been stored.
     */
    public static void setCartCount(Context mContext, String count) {
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = memIdPreferences.edit();
        editor.putString("cartcount", count);
        editor.apply();
    }
    /**
     * Wish-list counter with the same text storage and "0" default as the cart count.
     */
    public static void setWishCount(Context mContext, String count) {
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = memIdPreferences.edit();
        editor.putString("wishcount", count);
        editor.apply();
    }
    /**
     * Builds the authorization value as token_type, a space, then the token, as in "Bearer abc"
     * when the type is Bearer and the token abc; when nothing is stored both parts come back
     * empty.
     */
    public static String getToken(Context mContext){
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        return memIdPreferences.getString("token_type","").concat(" ").concat(memIdPreferences.getString("token",""));

    }

    /**
     * Reads every profile key with an empty-string default, so callers get a map holding all keys
     * even after removePref; each call builds a fresh map rather than caching.
     */
    public static HashMap<String,String> getUserData(Context mContext){
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        hm = new HashMap<String, String>();
        hm.put("id" , memIdPreferences.getString("id",""));
        hm.put("profileimg" , memIdPreferences.getString("profileimg",""));
        hm.put("name" , memIdPreferences.getString("name",""));
        hm.put("mobile" , memIdPreferences.getString("mobile",""));
        hm.put("email" , memIdPreferences.getString("email",""));
        hm.put("address" , memIdPreferences.getString("address",""));
        hm.put("gst" , memIdPreferences.getString("gst",""));
        hm.put("user_code" , memIdPreferences.getString("user_code",""));
        hm.put("balance" , memIdPreferences.getString("balance",""));
        hm.put("earnbalance" , memIdPreferences.getString("earnbalance",""));
        hm.put("investmentbalance" , memIdPreferences.getString("investmentbalance",""));
        hm.put("cashbackbalance" , memIdPreferences.getString("cashbackbalance",""));
        hm.put("teamcount" , memIdPreferences.getString("teamcount",""));
        hm.put("sponsor_code" , memIdPreferences.getString("sponsor_code",""));
        hm.put("aadhar" , memIdPreferences.getString("aadhar",""));
        hm.put("ac_holder" , memIdPreferences.getString("ac_holder",""));
        hm.put("ac_number" , memIdPreferences.getString("ac_number",""));
        hm.put("ifsc" , memIdPreferences.getString("ifsc",""));
        hm.put("bankname" , memIdPreferences.getString("bankname",""));
        hm.put("kyc_status" , memIdPreferences.getString("kyc_status",""));
        hm.put("bank_status" , memIdPreferences.getString("bank_status",""));
        hm.put("pan_no" , memIdPreferences.getString("pan_no",""));
        return  hm;
    }

    /**
     * Returns an empty string when no delivery address is stored.
     */
    public static String getAddr(Context mContext){
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        return  memIdPreferences.getString("deladdr","");
    }
    public static String getCartCount(Context mContext){
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        return  memIdPreferences.getString("cartcount","0");
    }

    public static String getWishCount(Context mContext){
        SharedPreferences memIdPreferences = mContext.getSharedPreferences(Utils.pref, Context.MODE_PRIVATE);
        return  memIdPreferences.getString("wishcount","0");
    }

    /**
     * Shows a non-cancelable overlay that the user cannot close, so every request path has to end
     * in dismissLoader. Each call first closes a loader still showing, then creates a new dialog
     * in dialogBuilder2, so no loader is left up without a reference to close it.
     */
    public static void LoaderDialog(final Context mContext) {
        if (mContext != null) {
            try {
                dismissLoader();
                dialogBuilder2 = new AlertDialog.Builder(mContext).create();

                binding3 = LoaderviewBinding.inflate(LayoutInflater.from(mContext));
                View dialogView = binding3.getRoot();

                // The transparent window background leaves only the loader layout visible instead
                // of the default dialog frame.
                dialogBuilder2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialogBuilder2.setView(dialogView);
                dialogBuilder2.setCancelable(false);

                dialogBuilder2.show();
            } catch (Exception e) {
                // Failures are only printed, so callers carry on with their request even when no
                // loader appeared.
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses and drops the reference only when the loader is showing; calling it with no
     * loader, or twice, does nothing, which is why each reply branch can call it without checking.
     */
    public static void dismissLoader(){
        if(dialogBuilder2 != null){
            if(dialogBuilder2.isShowing()){
                dialogBuilder2.dismiss();
                dialogBuilder2 = null;
            }
        }
    }

    /**
     * Turns an amount string into display text: whole values and values ending in .0 or .00 lose
     * the decimal part, and anything else is rounded to two places. Traces: "250.00" gives "250",
     * "250" is returned unchanged, "12.347" becomes 1234.7, rounds to 1235 and prints "12.35", and
     * "12.50" prints "12.5" because the double is shown without trailing zeros.
     */
    public static String getRounfoff(String value1) {
        String finalamt ="";
        try {
                Log.e("value1  ", value1);
                // Only an exact "0" or "00" after the dot counts as whole, so "5.000" falls
                // through to rounding and comes out as "5.0"; a string ending in a dot such as
                // "5." splits into one part, so index 1 throws and the result is "0".
                if (value1.contains(".") && (value1.split("\\.")[1].equals("00") || value1.split("\\.")[1].equals("0"))) {
                    finalamt = value1.split("\\.")[0];
                }
                else if(!value1.contains(".")){
                    finalamt = value1;
                }
                else {
                    // Scales by 100, rounds half up to a whole number with Math.round, then
                    // divides back, which rounds to two decimal places.
                    Double value = Double.parseDouble(value1);
                    long factor = (long) Math.pow(10, 2);
                    Double value2 = value * factor;
                    long tmp = Math.round(value2.doubleValue());
                    finalamt = String.valueOf((double) tmp / factor);
                }
            } catch (Exception e) {
                // Null input, a trailing-dot value or an unparsable number all end here and yield
                // "0".
                finalamt = "0";
                e.printStackTrace();
            }

        return finalamt;
    }

    /**
     * Rewrites a yyyy-MM-dd date as dd/MM/yyyy; parse reads only the leading date, so text after
     * it, such as a time, is ignored, and input that does not start with a date gives an empty
     * string.
     */
    public static String dateFormat1(String value){
        String data = "";
        try {
            SimpleDateFormat s = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = s2.parse(value);
            data = s.format(date);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Reads a timestamp as UTC and prints its date in the device time zone, so a time late in the
     * UTC day can show as the next day in a zone ahead of UTC; text that does not match the
     * pattern yields an empty string.
     */
    public static String dateFormat2(String value){
        String data = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            // Without this the parser would assume the device zone and no conversion would take
            // place.
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse(value);
            SimpleDateFormat dateformatter = new SimpleDateFormat("dd/MM/yyyy");
            dateformatter.setTimeZone(TimeZone.getDefault());
            data = dateformatter.format(date);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Same UTC-to-local conversion as dateFormat2, printed as a 24-hour time: on a device at
     * UTC+5:30, 09:00 UTC shows as 14:30.
     */
    public static String timeFormat(String value){
        String data = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatter.parse(value);
            SimpleDateFormat dateformatter = new SimpleDateFormat("HH:mm");
            dateformatter.setTimeZone(TimeZone.getDefault());
            data = dateformatter.format(date);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the month abbreviation in the device's default locale, so the text follows the
     * language setting; failures give an empty string.
     */
    public static String dateFormatMonth(String value){
        String data = "";
        try {
            SimpleDateFormat s = new SimpleDateFormat("MMM");
            SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = s2.parse(value);
            data = s.format(date);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns only the four-digit year; parsing and printing both use the device zone, so the
     * value matches the year written in the text.
     */
    public static String dateFormatYear(String value){
        String data = "";
        try {
            SimpleDateFormat s = new SimpleDateFormat("yyyy");
            SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = s2.parse(value);
            data = s.format(date);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Returns the two-digit, zero-padded day of the month, as in 07.
     */
    public static String dateFormatDate(String value){
        String data = "";
        try {
            SimpleDateFormat s = new SimpleDateFormat("dd");
            SimpleDateFormat s2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date = s2.parse(value);
            data = s.format(date);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Opens the login form as a cancelable dialog in the shared dialogBuilder slot. Login runs in
     * steps: typing a ten-digit mobile asks the server about the number (CU) and reveals the login
     * options on success; from there the user requests an OTP (FO), opens the password dialog, or
     * submits directly (L), and a successful login continues into the profile request.
     */
    public static void LoginDialog(final Context mContext) {
        if (mContext != null) {
            try {
                dialogBuilder = new AlertDialog.Builder(mContext).create();
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = mContext.getResources().getDisplayMetrics().heightPixels ;
                Window window = dialogBuilder.getWindow();
                window.setGravity(Gravity.BOTTOM);
                dialogBuilder.getWindow().setLayout(width, height);
                // This second layout call replaces the sizes set just above, so the dialog window
                // fills the screen.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

                binding1 = ActivityLoginBinding.inflate(LayoutInflater.from(mContext));
                View dialogView = binding1.getRoot();

                dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                dialogBuilder.show();

                binding1.mobile.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Fires on each edit; only a length of exactly 10 sends the check, so
                        // typing an eleventh digit hides the options again, and deleting back to
                        // ten sends a new check.
                        if(charSequence.length()==10){
                            LoaderDialog(mContext);
                            callApi("CU",mContext);
                        }
                        else{
                            binding1.loginOptionLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                //--------------------------Login Layout---------------------------------------------
                binding1.otp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Requests an OTP for the typed mobile; the FO reply opens otpDialog with
                        // that number.
                        LoaderDialog(mContext);
                        callApi("FO",mContext);
                    }
                });
                binding1.password.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passes the typed mobile along; the password itself is read later from
                        // binding6 by callApi.
                        passwordDialog(mContext,binding1.mobile.getText().toString());
                    }
                });
                binding1.submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Fields are checked in order and only the first empty one gets the error;
                        // the request goes out only when both are filled.
                        if (TextUtils.isEmpty(binding1.mobile.getText().toString())) {
                            binding1.mobile.requestFocus();
                            binding1.mobile.setError(mContext.getResources().getString(R.string.error_field_required_mobile));
                            focusView = binding1.mobile;
                            cancel = true;
                        } else if (TextUtils.isEmpty(binding1.pass.getText().toString())) {
                            binding1.pass.requestFocus();
                            binding1.pass.setError(mContext.getResources().getString(R.string.error_field_required_pass));
                            focusView = binding1.pass;
                            cancel = true;
                        } else {
                            LoaderDialog(mContext);
                            callApi("L", mContext);
                        }
                    }
                });
                binding1.signup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Dismisses first because the register dialog takes over the same
                        // dialogBuilder slot.
                        dialogBuilder.dismiss();
                        RegisterDialog(mContext);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Forgot-password form, placed like the login dialog; submitting a non-empty mobile sends FP,
     * and a successful reply dismisses this dialog and reopens login.
     */
    public static void ForgetPasswordDialog(final Context mContext) {
        if (mContext != null) {
            try {
                dialogBuilder = new AlertDialog.Builder(mContext).create();
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = (int)(mContext.getResources().getDisplayMetrics().heightPixels  * 0.8) ;
                Window window = dialogBuilder.getWindow();
                window.setGravity(Gravity.BOTTOM);
                dialogBuilder.getWindow().setLayout(width, height);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

                binding4 = ForgetpasswordBinding.inflate(LayoutInflater.from(mContext));
                View dialogView = binding4.getRoot();
                dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                dialogBuilder.show();
                //--------------------------Forget Password Layout---------------------------------------------
                binding4.submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(binding4.mobile.getText().toString())) {
                            binding4.mobile.requestFocus();
                            binding4.mobile.setError(mContext.getResources().getString(R.string.error_field_required_mobile));
                            focusView = binding4.mobile;
                            cancel = true;
                        }  else {
                            // The non-cancelable loader covers the form while the FP request runs.
                            LoaderDialog(mContext);
                            callApi("FP", mContext);
                        }
                    }
                });
                binding4.login.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same slot hand-off as the sign-up link, in the other direction.
                        dialogBuilder.dismiss();
                        LoginDialog(mContext);
                    }
                });

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Registration form. It requests the state list as soon as it is built, fills the sponsor name
     * once an eight-character sponsor code is typed, and on a valid submit sends R, whose success
     * reopens the login dialog.
     */
    public static void RegisterDialog(final Context mContext) {
        if (mContext != null) {
            try {
                dialogBuilder = new AlertDialog.Builder(mContext).create();
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = (int)(mContext.getResources().getDisplayMetrics().heightPixels  * 0.8) ;
                Window window = dialogBuilder.getWindow();
                window.setGravity(Gravity.BOTTOM);
                dialogBuilder.getWindow().setLayout(width, height);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT);

                binding2 = ActivityRegisterBinding.inflate(LayoutInflater.from(mContext));
                View dialogView = binding2.getRoot();

                // The loader and state request start before the dialog is shown; the reply comes
                // later on the main thread and fills binding2.state, which is inflated just above.
                LoaderDialog(mContext);
                callApi("SL",mContext);

                binding2.state.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Keeps the static state in step with the spinner; the R request reads
                        // this field rather than the spinner.
                        SpinModel dm = (SpinModel) parent.getSelectedItem();
                        state = dm.getName();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

                //--------------------------Register Layout---------------------------------------------
                binding2.submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Validation stops at the first failure in this order: sponsor, name,
                        // mobile, email, password, confirmation, matching passwords, pincode; the
                        // address field is sent without a check.
                        if (TextUtils.isEmpty(binding2.sponsor.getText().toString())) {
                            binding2.sponsor.requestFocus();
                            binding2.sponsor.setError(mContext.getResources().getString(R.string.error_field_required_sponsor));
                            focusView = binding2.sponsor;
                            cancel = true;
                        } else if (TextUtils.isEmpty(binding2.name.getText().toString())) {
                            binding2.name.requestFocus();
                            binding2.name.setError(mContext.getResources().getString(R.string.error_field_required_name));
                            focusView = binding2.name;
                            cancel = true;
                        } else if (TextUtils.isEmpty(binding2.mobile.getText().toString())) {
                            binding2.mobile.requestFocus();
                            binding2.mobile.setError(mContext.getResources().getString(R.string.error_field_required_mobile));
                            focusView = binding2.mobile;
                            cancel = true;
                        } else if (TextUtils.isEmpty(binding2.email.getText().toString())) {
                            binding2.email.requestFocus();
                            binding2.email.setError(mContext.getResources().getString(R.string.error_field_required_email));
                            focusView = binding2.email;
                            cancel = true;
                        } else if (TextUtils.isEmpty(binding2.pass.getText().toString())) {
                            binding2.pass.requestFocus();
                            binding2.pass.setError(mContext.getResources().getString(R.string.error_field_required_pass));
                            focusView = binding2.pass;
                            cancel = true;
                        } else if (TextUtils.isEmpty(binding2.conPass.getText().toString())) {
                            binding2.conPass.requestFocus();
                            binding2.conPass.setError(mContext.getResources().getString(R.string.error_field_required_con_pass));
                            focusView = binding2.conPass;
                            cancel = true;
                        }
                        else if(!binding2.pass.getText().toString().equals(binding2.conPass.getText().toString())){
                            showToast(mContext,"Both password not matched");
                        }
                        else if (TextUtils.isEmpty(binding2.pincode.getText().toString())) {
                            binding2.pincode.requestFocus();
                            binding2.pincode.setError(mContext.getResources().getString(R.string.error_field_required_pincode));
                            focusView = binding2.pincode;
                            cancel = true;
                        } else {
                            LoaderDialog(mContext);
                            callApi("R", mContext);
                        }
                    }
                });
                binding2.signin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hands the shared slot back to the login dialog.
                        dialogBuilder.dismiss();
                        LoginDialog(mContext);
                    }
                });

                binding2.sponsor.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        // Exactly eight characters triggers the lookup; any other length clears
                        // the shown sponsor name, including the clear checkSponsor itself performs
                        // on a rejected code.
                        if(charSequence.length() == 8){
                            LoaderDialog(mContext);
                            checkSponsor(mContext);
                        }
                        else{
                            binding2.sponsername.setText("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {

                    }
                });

                // The window is configured and shown only after the listeners are attached.
                dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                dialogBuilder.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up the sponsor code typed in binding2 using the stored token and the interface last
     * built by callApi. On a 200 reply the server message is shown and, when success is "true",
     * the sponsor's name fills binding2.sponsername; a rejected code, a 400 or a 401 empties the
     * sponsor field.
     */
    private static void checkSponsor(final Context mContext) {
        try {
            call = apiInterface.checkSponsor(getToken(mContext),binding2.sponsor.getText().toString().trim());
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        showLog(response+"::"+response.body());
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            dismissLoader();
                            showToast(mContext,jo.getString("message"));
                            // getString turns a JSON boolean into the text "true", so both a
                            // boolean and a string success value pass this comparison.
                            if(jo.getString("success").equals("true")){
                                binding2.sponsername.setText(jo.getJSONObject("data").getString("name"));
                            }
                            else{
                                // Clearing the code fires the sponsor watcher with length 0, which
                                // also clears the name; the explicit clear on the next line keeps
                                // the name empty regardless.
                                binding2.sponsor.setText("");
                                binding2.sponsername.setText("");
                            }
                        }else if (response.code() == 401){
                            binding2.sponsor.setText("");
                            binding2.sponsername.setText("");
                        }
                        else if(response.code() == 400){
                            dismissLoader();
                            // A 400 reply closes the loader, shows the no-data message and empties
                            // both fields.
                            showToast(mContext,mContext.getResources().getString(R.string.nodata));
                            binding2.sponsor.setText("");
                            binding2.sponsername.setText("");
                        } else {
                            // any other status, such as a server error
                            dismissLoader();
                            showToast(mContext,mContext.getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        dismissLoader();
                        showLog("exc "+e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network or conversion failure closes the loader without a message to the
                    // user.
                    dismissLoader();
                    showLog("fail "+ call+":::"+t.getMessage());
                }
            });
        } catch (Exception e) {
            // Reached when the request cannot be built, for example when binding2 or the interface
            // is not set; the loader is closed so the screen is not left blocked.
            dismissLoader();
            showLog("exc2 "+e.getMessage());
            e.printStackTrace();
        }
    }


    private static boolean cancel = false;
    private static View focusView = null;
    /**
     * Shows the OTP entry dialog in dialogBuilder3 and starts a two-minute countdown that keeps
     * resend disabled. Submit sends LO, which logs in with the mobile from binding1 and the typed
     * code; resend sends FO again.
     */
    public static void otpDialog(final Context mContext, final String flag) {
        if (mContext != null) {
            try {
                dialogBuilder3 = new AlertDialog.Builder(mContext).create();
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
                Window window = dialogBuilder3.getWindow();
                window.setGravity(Gravity.BOTTOM);
                dialogBuilder3.getWindow().setLayout(width, height);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                binding5 = OtpDialogBinding.inflate(LayoutInflater.from(mContext));
                View dialogView = binding5.getRoot();
                // The argument is appended to the message as given, so the FO path shows the
                // mobile number typed in the login form.
                binding5.numberMsg.setText("Code has been send to ".concat(flag));

                // The timer writes to binding5, so it must start after the inflate just above.
                counter();
                //--------------------------OTP Layout---------------------------------------------
                binding5.submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (TextUtils.isEmpty(binding5.otp.getText().toString())) {
                            binding5.otp.requestFocus();
                            binding5.otp.setError(mContext.getResources().getString(R.string.error_field_required_otp_error));
                            focusView = binding5.otp;
                            cancel = true;
                        } else {
                            LoaderDialog(mContext);
                            // LO reads the mobile from binding1, so the login form's binding must
                            // still hold the number.
                            callApi("LO", mContext);
                        }
                    }
                });

                binding5.resendotp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A successful FO reply opens another OTP dialog with a new binding and a
                        // new countdown.
                        LoaderDialog(mContext);
                        callApi("FO", mContext);
                    }
                });

                dialogBuilder3.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
                dialogBuilder3.setView(dialogView);
                dialogBuilder3.setCancelable(true);
                dialogBuilder3.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the password entry in dialogBuilder3 over the login dialog; a non-empty password sends
     * L, whose reply saves the token and chains the profile request, which then dismisses both
     * dialogs.
     */
    public static void passwordDialog(final Context mContext, final String flag) {
        if (mContext != null) {
            try {
                dialogBuilder3 = new AlertDialog.Builder(mContext).create();
                int width = mContext.getResources().getDisplayMetrics().widthPixels;
                int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.8);
                Window window = dialogBuilder3.getWindow();
                window.setGravity(Gravity.BOTTOM);
                dialogBuilder3.getWindow().setLayout(width, height);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                binding6 = PasswordDialogBinding.inflate(LayoutInflater.from(mContext));
                View dialogView = binding6.getRoot();

                //--------------------------Password Layout---------------------------------------------
                binding6.submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty password stays in the dialog with a field error, and nothing is
                        // sent.
                        if (TextUtils.isEmpty(binding6.pass.getText().toString())) {
                            binding6.pass.requestFocus();
                            binding6.pass.setError(mContext.getResources().getString(R.string.error_field_required_pass));
                            focusView = binding6.pass;
                            cancel = true;
                        } else {
                            LoaderDialog(mContext);
                            callApi("L", mContext);
                        }
                    }
                });

                dialogBuilder3.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);
                dialogBuilder3.setView(dialogView);
                dialogBuilder3.setCancelable(true);
                dialogBuilder3.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts down two minutes in one-second ticks, showing minutes and seconds and keeping resend
     * disabled until it ends; each tick reads the static binding5 afresh, so it updates whichever
     * OTP layout was inflated last.
     */
    private static void counter() {
        try {
            new CountDownTimer(120000, 1000) {

                public void onTick(long millisUntilFinished) {
                    NumberFormat f = new DecimalFormat("00");
                    long hours = (millisUntilFinished / (1000 * 60 * 60)) % 24;
                    // With 95,000 ms left, min is 95000 / 60000 = 1 and sec is 95 % 60 = 35, so
                    // the timer shows 01:35; the "00" format pads single digits.
                    long min = (millisUntilFinished / (1000 * 60)) % 60;
                    long sec = (millisUntilFinished / 1000) % 60;

                    binding5.timer.setText(f.format(min) + ":" + f.format(sec));
                    binding5.timer.setVisibility(View.VISIBLE);
                    binding5.resendotp.setEnabled(false);
                }

                public void onFinish() {
                    // After the last tick resend is enabled again and the timer is hidden.
                    binding5.resendotp.setEnabled(true);
                    binding5.timer.setVisibility(View.GONE);
                    binding5.timer.setText("00:00");
                }

            }.start();
        } catch (final Exception e) {
            showLog("exc ".concat(e.getMessage()));
            e.printStackTrace();
        }

    }

    /**
     * Single entry point for the account requests. The flag picks the endpoint and which static
     * bindings supply the values, and the same callback then branches on the captured flag, so a
     * new request needs a branch in both places. L and LO leave the loader up because they chain
     * into P, whose branch closes it.
     */
    private static void callApi(final String flag, final Context ctx) {
        try {
            // A fresh interface is created on each call from the Retrofit instance APIClient
            // returns.
            apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
            if (flag.equals("L")) {
                // The mobile comes from the login form and the password from binding6, the
                // password dialog, so both layouts must have been inflated.
                call = apiInterface.Login(binding1.mobile.getText().toString().trim(), binding6.pass.getText().toString().trim());
            } else if (flag.equals("LO")) {
                // Combines the mobile in binding1 with the code in binding5.
                call = apiInterface.LoginOTP(binding1.mobile.getText().toString().trim(),binding5.otp.getText().toString().trim());
            }
            else if (flag.equals("FP")) {
                call = apiInterface.forgetPassword(binding4.mobile.getText().toString().trim());
            }
            else if (flag.equals("FO")) {
                call = apiInterface.sendOTP(binding1.mobile.getText().toString().trim());
            }
            else if (flag.equals("CU")) {
                call = apiInterface.checkUser(binding1.mobile.getText().toString().trim());
            }
            else if (flag.equals("R")) {
                // Sends eight values in this order: name, mobile, email, password, sponsor, state,
                // pincode, address; the confirmation field is only compared locally.
                call = apiInterface.Register(binding2.name.getText().toString().trim(),binding2.mobile.getText().toString().trim(),
                        binding2.email.getText().toString().trim(),binding2.pass.getText().toString().trim(),binding2.sponsor.getText().toString().trim(),
                        state,binding2.pincode.getText().toString().trim(),binding2.address.getText().toString().trim());
            }
            else if (flag.equals("P")) {
                // Profile and cart requests use only the stored token, so they need no dialog
                // open.
                call = apiInterface.getProfile(getToken(ctx));
            }
            else if (flag.equals("CL")) {
                call = apiInterface.getCart(getToken(ctx));
            }
            else if (flag.equals("SO")) {
                // SO and SOL send the same request with the registration mobile from binding2; VO
                // and VOL below likewise send the same verification.
                call = apiInterface.sendOTP(getToken(ctx),binding2.mobile.getText().toString().trim());
            }
            else if (flag.equals("SOL")) {
                call = apiInterface.sendOTP(getToken(ctx),binding2.mobile.getText().toString().trim());
            }
            else if (flag.equals("VO")) {
                call = apiInterface.verifyOTP(getToken(ctx),binding2.mobile.getText().toString().trim(),binding5.otp.getText().toString().trim());
            }
            else if (flag.equals("VOL")) {
                call = apiInterface.verifyOTP(getToken(ctx),binding2.mobile.getText().toString().trim(),binding5.otp.getText().toString().trim());
            }
            else if (flag.equals("SL")) {
                // The state list is fetched without a token.
                call = apiInterface.getState1();
            }
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        // the body may carry access tokens and personal data, so only the response line is logged
                        showLog(String.valueOf(response));
                        // Only a 200 reply is parsed; 401, 400 and any other status each get one
                        // fixed message below.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            // Business success is read from the body's success value, compared as
                            // text.
                            if(jo.getString("success").equals("true")){
                                if (flag.equals("L")) {
                                    // The token is stored before P is sent, because getToken
                                    // inside the P request reads it back from preferences.
                                    setToken(ctx,jo.getJSONObject("data").getString("access_token"),jo.getJSONObject("data").getString("token_type"));
                                    callApi("P",ctx);
                                }
                                else if (flag.equals("LO")) {
                                    setToken(ctx,jo.getJSONObject("data").getString("access_token"),jo.getJSONObject("data").getString("token_type"));
                                    callApi("P",ctx);
                                }
                                else if (flag.equals("FP")) {
                                    // Shows the server message and returns to login through the
                                    // shared slot.
                                    showToast(ctx,jo.getString("message"));
                                    dismissLoader();
                                    dialogBuilder.dismiss();
                                    LoginDialog(ctx);
                                }

                                else if (flag.equals("FO")) {
                                    showToast(ctx, jo.getString("message"));
                                    dismissLoader();
                                    // The mobile typed in the login form is passed on to be shown
                                    // in the OTP dialog.
                                    otpDialog(ctx,binding1.mobile.getText().toString());
                                }

                                else if (flag.equals("CU")) {
                                    showToast(ctx, jo.getString("message"));
                                    dismissLoader();
                                    // Reveals the OTP and password choices only after the server
                                    // accepts the number.
                                    binding1.loginOptionLayout.setVisibility(View.VISIBLE);
                                }

                                else if (flag.equals("R")) {
                                    // Registration does not sign in; it returns to the login
                                    // dialog.
                                    dismissLoader();
                                    dialogBuilder.dismiss();
                                    LoginDialog(ctx);
                                }
                                else if (flag.equals("SO")) {
                                    showToast(ctx, jo.getString("message"));
                                    otpDialog(ctx,flag);
                                }

                                else if (flag.equals("SOL")) {
                                    showToast(ctx, jo.getString("message"));
                                    otpDialog(ctx,flag);
                                }

                                else if (flag.equals("VO")) {
                                    // Closes the OTP dialog and the loader, then reopens login.
                                    dialogBuilder3.dismiss();
                                    dismissLoader();
                                    showToast(ctx, jo.getString("message"));
                                    LoginDialog(ctx);
                                }

                                else if (flag.equals("VOL")) {
                                    dialogBuilder3.dismiss();
                                    dismissLoader();
                                    showToast(ctx, jo.getString("message"));
                                    LoginDialog(ctx);
                                }

                                else if (flag.equals("SL")) {
                                    dismissLoader();
                                    // Reads data as an array of objects with id and name; the
                                    // first entry's name becomes the default state so R has a
                                    // value even if the spinner never reports a selection. An
                                    // empty array gives an empty spinner and leaves state
                                    // unchanged.
                                    dm = new SpinModel[jo.getJSONArray("data").length()];
                                    for (int i =0;i<jo.getJSONArray("data").length();i++){
                                        dm[i] = new SpinModel();
                                        dm[i].setId(jo.getJSONArray("data").getJSONObject(i).getString("id"));
                                        dm[i].setName(jo.getJSONArray("data").getJSONObject(i).getString("name"));
                                        if(i==0){
                                            state = jo.getJSONArray("data").getJSONObject(i).getString("name");
                                        }
                                    }
                                    // The adapter uses the platform dropdown row layout with the
                                    // SpinModel array.
                                    SpinAdapter adapter = new SpinAdapter(ctx,
                                            android.R.layout.simple_spinner_dropdown_item, dm);
                                    binding2.state.setAdapter(adapter);
                                }

                                else if (flag.equals("P")) {
                                    // Ends the login flow: closes the login slot and the OTP or
                                    // password dialog if showing, then the loader, before saving
                                    // the profile.
                                    if(dialogBuilder != null){
                                        if(dialogBuilder.isShowing()){
                                            dialogBuilder.dismiss();
                                        }
                                    }
                                    if(dialogBuilder3 != null){
                                        if(dialogBuilder3.isShowing()){
                                            dialogBuilder3.dismiss();
                                        }
                                    }

                                    dismissLoader();
                                    // Arguments map reply keys to setUserData parameters by
                                    // position: totalteam is saved as teamcount, adhar_no as
                                    // aadhar, and gst is stored empty. A missing key throws before
                                    // setUserData runs, so nothing is saved, and the catch closes
                                    // the loader without the cart count or broadcast.
                                    setUserData(ctx,jo.getJSONObject("data").getString("id"),jo.getJSONObject("data").getString("profileimg"),
                                            jo.getJSONObject("data").getString("name"),jo.getJSONObject("data").getString("mobile"),
                                            jo.getJSONObject("data").getString("email"),jo.getJSONObject("data").getString("address"),"",
                                            jo.getJSONObject("data").getString("user_code"),jo.getJSONObject("data").getString("balance"),
                                            jo.getJSONObject("data").getString("earnbalance"),jo.getJSONObject("data").getString("investmentbalance"),
                                            jo.getJSONObject("data").getString("cashbackbalance"),jo.getJSONObject("data").getString("totalteam"),
                                            jo.getJSONObject("data").getString("sponsor_code"),jo.getJSONObject("data").getString("pan_no"),
                                            jo.getJSONObject("data").getString("ac_holder"),
                                            jo.getJSONObject("data").getString("ac_number"),jo.getJSONObject("data").getString("ifsc"),
                                            jo.getJSONObject("data").getString("bankname"),jo.getJSONObject("data").getString("kyc_status"),
                                            jo.getJSONObject("data").getString("bank_status"),jo.getJSONObject("data").getString("adhar_no"));
                                    setCartCount(ctx,jo.getJSONObject("data").getString("cartcount"));
                                    // Announces the finished login through a broadcast with action
                                    // "login" and type "S" to any registered receiver.
                                    Intent updates = new Intent("login");
                                    updates.putExtra("type", "S");
                                    ctx.sendBroadcast(updates);
                                }

                                else if (flag.equals("CL")) {
                                    // Replaces the local cart with the server contents: the count
                                    // is saved, the local table is emptied, and only rows with a
                                    // quantity above zero are inserted.
                                    dismissLoader();
                                    setCartCount(ctx,jo.getJSONObject("data").getString("cartcount"));
                                    CartDBHelper db = new CartDBHelper(ctx);
                                    db.removeItemFromCart();
                                    for (int i =0;i<jo.getJSONArray("data").length();i++){
                                        // A non-numeric quantity throws, and the catch closes the
                                        // loader, leaving the table holding only the rows inserted
                                        // before it.
                                        if(Integer.parseInt(jo.getJSONArray("data").getJSONObject(i).getString("quantity"))>0){
                                            db.insert(jo.getJSONArray("data").getJSONObject(i).getString("product_id"),
                                                jo.getJSONArray("data").getJSONObject(i).getString("varient_name"),
                                                jo.getJSONArray("data").getJSONObject(i).getString("varient_unit"),
                                                jo.getJSONArray("data").getJSONObject(i).getString("quantity"));
                                        }
                                    }
                                    db.close();
                                }
                            }
                            else{
                                // On a false success value the error text is preferred over
                                // message; a body with neither shows nothing but still closes the
                                // loader.
                                dismissLoader();
                                if (jo.has("error")) {
                                    showToast(ctx, jo.getString("error"));
                                } else if (jo.has("message")) {
                                    showToast(ctx, jo.getString("message"));
                                }
                            }
                        } else if (response.code() == 401) {
                            // A rejected token clears all stored data, signing the user out
                            // locally.
                            dismissLoader();
                            removePref(ctx);
                            showToast(ctx, ctx.getResources().getString(R.string.unauthuser));

                        } else if (response.code() == 400) {
                            dismissLoader();
                            showToast(ctx, ctx.getResources().getString(R.string.nodata));
                        } else {
                            dismissLoader();
                            showToast(ctx, ctx.getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        // Parsing failures, such as a missing key or a non-JSON body, close the
                        // loader and are only logged.
                        dismissLoader();
                        showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // Network failures close the loader and log, with no message shown.
                    dismissLoader();
                    showLog("fail " + call + ":::" + t.getMessage());

                }
            });
        } catch (Exception e) {
            // Building the request can fail, for example when a binding this flag reads was never
            // inflated; the loader is closed so the screen is not left blocked.
            dismissLoader();
            showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }


    /**
     * Converts String to proper case string,
     * like HELLO -> Hello, hello -> Hello
     *
     * @param s input string
     * @return Result string
     */
    public static String toProperCase(String s) {
        // An empty string is returned as is; null throws. The case change uses the default locale.
        if (s.length() == 0) {
            return s;
        }
        return s.substring(0, 1).toUpperCase() +
                s.substring(1).toLowerCase();

    }

    /**
     * Converts string to Title case with a trailing space, like:
     * input: "HELLO MY NAME IS WILL"
     * output: "Hello My Name Is Will "
     *
     * @param s input string
     * @return Result string
     */
    public static String toCamelCase(String s) {
        if (s.length() == 0) {
            return s;
        }
        // Splitting on single spaces keeps empty parts between repeated spaces, and toProperCase
        // returns those unchanged, so "a  b" becomes "A  B ", spacing kept plus one trailing
        // space.
        String[] parts = s.split(" ");
        String camelCaseString = "";

        for (String part : parts) {
            camelCaseString = camelCaseString + toProperCase(part) + " ";
        }
        return camelCaseString;
    }


}
