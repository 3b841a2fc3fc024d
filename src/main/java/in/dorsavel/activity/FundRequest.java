/*
 * Runs the form for a fund request: amount, date, payment mode, reference number and a receipt
 * image, which is then uploaded as a multipart request. onCreateView wires the listeners, fills
 * the payment-mode spinner and calls config() to show the bank details to pay into. The receipt
 * comes from a dialog that offers the gallery or the camera, and onActivityResult records the
 * chosen file in photopath. validateForm checks the fields in order and calls callApi only when
 * all of them pass. A successful request, or a 401 from any call, sends the user to Home and
 * clears the task.
 */
package in.dorsavel.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.adapter.SpinAdapter;
import in.dorsavel.databinding.FragmentFundrequestBinding;
import in.dorsavel.databinding.PickImageDialogBinding;
import in.dorsavel.models.SpinModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.PathUtil;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.UtilPermissions;
import in.dorsavel.utility.Utils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FundRequest extends Fragment {
    private FragmentFundrequestBinding binding;
    private PickImageDialogBinding dialogBinding = null;
    private boolean cancel = false;
    private View focusView = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    /**
     * paymode holds the name of the selected spinner item, not its id. photopath is the file path
     * of the receipt; it stays empty until a gallery pick or camera capture sets it, and
     * validateForm checks it.
     */
    private String paymode = "", photopath = "";
    /**
     * Spinner entries; index 0 is the placeholder that validateForm rejects.
     */
    private SpinModel dm[] = null;
    private Bitmap imgbitmap = null;
    String[] PERMISSIONS = null;
    /**
     * Request code passed to requestPermissions.
     */
    private static final int PERMISSION_ALL = 0;
    private AlertDialog dialogBuilder = null;
    private RadioButton radioPick = null;
    /**
     * Content URI of the temp file the camera writes into.
     */
    private Uri uriFilePath = null;
    private String date = "";

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = FragmentFundrequestBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // The upload is started only through validateForm, so callApi never runs with an empty
        // field.
        binding.proceed.setOnClickListener(view -> {
            validateForm();
        });

        // Shared by the date listener and the dialog factory, so the picker reopens on the date
        // picked last.
        final Calendar myCalendar = Calendar.getInstance();
        // month arrives zero-based from DatePickerDialog, which matches what Calendar.MONTH
        // expects, so no shift is needed.
        DatePickerDialog.OnDateSetListener date = (view, year, month, day) -> {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, month);
            myCalendar.set(Calendar.DAY_OF_MONTH, day);

            String myFormat = "yyyy-MM-dd";

            @SuppressLint("SimpleDateFormat") SimpleDateFormat dateFormat = new SimpleDateFormat(myFormat, Locale.US);

            binding.date.setText(dateFormat.format(myCalendar.getTime()));
        };

        // A new DatePickerDialog is created on every tap, starting from myCalendar's current
        // values.
        binding.date.setOnClickListener(view -> new DatePickerDialog(requireActivity(), date, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH)).show());

        // Opens the gallery/camera chooser dialog.
        binding.transactionReciptUpload.setOnClickListener(view -> {
            imagePickDialog();
        });

        populatePayMode();

        // Stores the item's name. The spinner also reports its first selection, which sets paymode
        // to the placeholder name until the user picks another entry.
        binding.payMode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View arg1,
                                       int position, long id) {
                SpinModel dm = (SpinModel) parent.getSelectedItem();
                paymode = dm.getName();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The loader shown here is dismissed by every path of config()'s callback.
        Utils.LoaderDialog(getActivity());
        config();

        return root;

    }

//---------------Permissions
    private void permission() {
        try {
            // From Android 13, READ_MEDIA_IMAGES takes the place of the storage permissions for
            // reading images.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                PERMISSIONS = new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.CAMERA
                };
            } else {
                PERMISSIONS = new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,

                };
            }

            // If any permission is missing, the system prompt is shown and
            // onRequestPermissionsResult continues the flow; otherwise the dialog opens at once.
            if (!UtilPermissions.hasPermissions(requireActivity(), PERMISSIONS)) {
                ActivityCompat.requestPermissions(requireActivity(), PERMISSIONS, PERMISSION_ALL);
            } else {
                imagePickDialog();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the image chooser only when every returned permission was granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int index = 0;
        Map<String, Integer> PermissionsMap = new HashMap<>();
        boolean allPermissionsGranted = true;
        // Stops at the first denial; index moves forward only after a grant. An empty permissions
        // array leaves allPermissionsGranted true.
        for (String permission : permissions) {
            PermissionsMap.put(permission, grantResults[index]);
            if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {
                allPermissionsGranted = false;
                break;
            } else index++;
        }

        if (!allPermissionsGranted) {
            Utils.showToast(requireActivity(), "Please grant all prmission");
        } else {
            imagePickDialog();
        }

    }

    //---------open dialog to choose picture
    private void imagePickDialog() {

        try {
            // A fresh dialog and binding are made on every call, so no listener is carried over
            // from an earlier dialog.
            dialogBuilder = new AlertDialog.Builder(requireActivity()).create();
            LayoutInflater inflater = (LayoutInflater) requireActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialogBinding = PickImageDialogBinding.inflate(inflater);
            View dialogView = dialogBinding.getRoot();
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);
            dialogBuilder.getWindow().setBackgroundDrawableResource(R.drawable.product_alert_corner_trans);

            // Sizes the dialog to the visible display frame, the area of the window not covered by
            // system bars.
            Rect displayRectangle = new Rect();
            Window window = requireActivity().getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            dialogBuilder.getWindow().setLayout(displayRectangle.width(), displayRectangle.height());
            dialogBuilder.getWindow().setGravity(Gravity.CENTER);
            dialogBuilder.show();


            // The choice is made as soon as a radio button is checked; the "gal" or "cam" tag on
            // that button decides the branch.
            dialogBinding.radioPick.setOnCheckedChangeListener((radioGroup, i) -> {

                // The checked id is looked up inside the dialog's own view tree.
                radioPick = dialogBuilder.findViewById(i);

                if (radioPick.getTag().toString().trim().equalsIgnoreCase("gal")) {
                    dialogBuilder.dismiss();
                    Intent pick = new Intent();
                    pick.setType("image/*");
                    pick.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 301 tells onActivityResult that this result is a gallery pick.
                    startActivityForResult(Intent.createChooser(pick, "Select Picture"), 301);
                } else if (radioPick.getTag().toString().trim().equalsIgnoreCase("cam")) {
                    dialogBuilder.dismiss();
                    String fname = "photo";
                    // Uses the app's own Pictures folder on external storage.
                    File storagedir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    File imagefile = null;
                    try {
                        // createTempFile puts a unique part between "photo" and ".webp", so each
                        // capture gets a new file.
                        imagefile = File.createTempFile(fname, ".webp", storagedir);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The path is recorded now because the camera writes to the given URI and
                    // returns no image data in its result.
                    photopath = imagefile.getAbsolutePath();
                    // FileProvider turns the file into a content URI that the camera app can write
                    // to; the authority must match the provider declared in the manifest.
                    uriFilePath = FileProvider.getUriForFile(requireActivity(), "in.dorsavel.provider", imagefile);
                    Intent pick = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    pick.putExtra(MediaStore.EXTRA_OUTPUT, uriFilePath);
                    // Request code 201 tells onActivityResult that this result is a camera
                    // capture.
                    startActivityForResult(pick, 201);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks or captures are ignored, so photopath keeps its earlier value.
        if (resultCode == Activity.RESULT_OK) {
            try {
                // The camera has already filled the file at photopath, so only the label changes.
                if (requestCode == 201) {
                    binding.transactionReciptUploadTxt.setText("Receipt Selected successfully");
                } else if (requestCode == 301) {
                    // The gallery returns a content URI; PathUtil.getPath converts it into the
                    // file path that callApi opens.
                    Uri uri = data.getData();
                    photopath = PathUtil.getPath(requireActivity(), uri);
                    binding.transactionReciptUploadTxt.setText("Receipt Selected successfully");

                }
            } catch (Exception ee) {
                Utils.showLog("exc : " + ee.getMessage());
                ee.printStackTrace();
            }
        }
    }

    private void populatePayMode() {
        try {
            // Three fixed entries, with the placeholder at index 0 so that nothing real is
            // selected at the start.
            dm = new SpinModel[3];
            dm[0] = new SpinModel();
            dm[0].setId("0");
            dm[0].setName("Select Payment Mode");
            dm[1] = new SpinModel();
            dm[1].setId("1");
            dm[1].setName("Cash");
            dm[2] = new SpinModel();
            dm[2].setId("2");
            dm[2].setName("Online");

            SpinAdapter adapter = new SpinAdapter(
                    requireActivity(),
                    android.R.layout.simple_spinner_dropdown_item,
                    dm);
            binding.payMode.setAdapter(adapter);
        } catch (Exception ec) {
            ec.printStackTrace();
        }
    }

    /**
     * Checks run in order and stop at the first failing field: amount, date, pay mode, reference
     * number, receipt, then connectivity. The amount is read as a double, so a decimal or a large
     * amount is checked like any other.
     */
    private void validateForm() {

        // Empty text fails before parseDouble runs, because || stops at the first true test. For
        // example "0" and "-5" fail, while "0.5" passes.
        if (binding.amount.getText().toString().trim().isEmpty() ||
                Double.parseDouble(binding.amount.getText().toString().trim()) <= 0) {

            binding.amount.requestFocus();
            binding.amount.setError(getActivity().getResources().getString(R.string.amount_error));

        } else if (binding.date.getText().toString().trim().isEmpty()) {

            binding.date.requestFocus();
            binding.date.setError(getActivity().getResources().getString(R.string.tdate_error));

        } else if (paymode.equals("") || paymode.equals("0") || paymode.equals("Select Payment Mode")) {
            // paymode holds the selected item's name, so the placeholder entry is rejected by name too
            Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.paymode_error));

        } else if (binding.transactionRefno.getText().toString().trim().isEmpty()) {

            binding.transactionRefno.requestFocus();
            binding.transactionRefno.setError(getActivity().getResources().getString(R.string.transactionRefno_error));

        } else if (photopath.isEmpty()) {
            // no receipt picked yet: there is no file to upload
            Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.transaction_recipt_upload));

        } else {
            // Connectivity is checked last, so the loader appears only when the request is
            // actually sent.
            if (Utils.internet_check(getActivity())) {
                Utils.LoaderDialog(getActivity());
                callApi();
            } else {
                Utils.showToast(getActivity(), getActivity().getResources().getString(R.string.nointernet));
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Builds one multipart part per form field; the part names "images", "amount", "reqdate",
     * "paymenttype", "message" and "transaction_refno" are the keys the server reads.
     */
    private void callApi() {
        try {
            // photopath was set by the camera or gallery flow; validateForm has already checked
            // that it is not empty.
            File file = new File(photopath);
            // The whole file is sent as the body of the "images" part under its own file name.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part image = MultipartBody.Part.createFormData(
                    "images", file.getName(), requestFile);

            MultipartBody.Part amount = MultipartBody.Part.createFormData(
                    "amount",
                    binding.amount.getText().toString().trim());

            MultipartBody.Part date = MultipartBody.Part.createFormData("reqdate", binding.date.getText().toString().trim());

            // Sends the mode's name, for example "Cash" or "Online", not its id.
            MultipartBody.Part pay_mode = MultipartBody.Part.createFormData(
                    "paymenttype",
                    paymode);

            // The note is always the fixed text "Fund Request".
            MultipartBody.Part note = MultipartBody.Part.createFormData(
                    "message",
                    "Fund Request");
            MultipartBody.Part transaction_refno = MultipartBody.Part.createFormData(
                    "transaction_refno",
                    binding.transactionRefno.getText().toString().trim());
            // The token goes first, followed by the parts in the order fundRequest declares them.
            call = apiInterface.fundRequest(Utils.getToken(requireActivity()), image, amount, date, pay_mode, transaction_refno, note);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {

                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            // The server's message is shown for both success and failure; only
                            // "success" equal to "true" leaves the form.
                            Utils.showToast(getActivity(), jo.getString("message"));
                            if (jo.getString("success").equals("true")) {
                                // CLEAR_TASK together with a new Home start means that Back cannot
                                // return to the submitted form.
                                Intent intent = new Intent(getActivity(), Home.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                getActivity().finish();
                            }

                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 clears the saved data and then follows the same clear-task
                            // route to Home as a success does.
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

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A network failure only dismisses the loader and logs, so the form stays
                    // filled in for another try.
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

    //Get bank details

    private void config() {
        // Fetches the site configuration and copies bank name, branch, account number and IFSC
        // from data.websiteConfig into the form for the user to pay into.
        try {
            call = apiInterface.webconfig(Utils.getToken(getActivity()));
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {

                            JSONObject jo = new JSONObject(response.body().toString());
                            Utils.dismissLoader();
                            if (jo.getString("success").equals("true")) {
                                // Fields are filled one at a time, so if a later key is missing,
                                // for example "ifsc", the fields set before it keep their new text
                                // and the JSONException goes to the catch below.
                                binding.bankName.setText(jo.getJSONObject("data").getJSONObject("websiteConfig").getString("bank_name"));
                                binding.branckName.setText(jo.getJSONObject("data").getJSONObject("websiteConfig").getString("branch"));
                                binding.accNo.setText(jo.getJSONObject("data").getJSONObject("websiteConfig").getString("account_no"));
                                binding.ifsc.setText(jo.getJSONObject("data").getJSONObject("websiteConfig").getString("ifsc"));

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

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A failure leaves the bank fields as laid out and only logs the error.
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
