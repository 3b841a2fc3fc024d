/*
 * Shows the signed-in user's stored profile values and picture, and lets the user replace the
 * picture. Tapping the picture opens the system photo picker. A chosen image is shown at once, its
 * file path is resolved, and the file is sent as a multipart upload with the stored token. The
 * callback routes by HTTP status: a "true" success flag or a 401 sends the user to Home and closes
 * this screen, and other outcomes show a toast. The other taps open the profile, KYC and bank
 * editing screens.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityAccountBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.PathUtil;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.io.File;
import java.net.URISyntaxException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Account extends AppCompatActivity {
    private ActivityAccountBinding binding = null;
    private Context ctx = null;
    /**
     * File path of the picked image. The picker callback sets it and callApi reads it. It stays
     * empty until an image has been chosen.
     */
    private String path1 = "";
    /**
     * Holds the most recent upload request, replaced on each new pick.
     */
    private Call<JsonObject> call = null;
    private RetrofitAPI apiInterface = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccountBinding.inflate(getLayoutInflater());
        // setDefaultNightMode is process-wide, so this forces the light theme on every AppCompat
        // screen, not only this one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        setContentView(binding.getRoot());
        ctx = this;
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        // Each visible field is looked up by key in the stored user data and shown as stored. The
        // data is read again for every field.
        binding.sponsorCode.setText(Utils.getUserData(ctx).get("sponsor_code"));
        binding.selfCode.setText(Utils.getUserData(ctx).get("user_code"));
        binding.panno.setText(Utils.getUserData(ctx).get("pan_no"));
        binding.name.setText(Utils.getUserData(ctx).get("name"));
        binding.mobile.setText(Utils.getUserData(ctx).get("mobile"));
        binding.address.setText(Utils.getUserData(ctx).get("address"));
        // The stored "profileimg" value is appended to Apis.BASEURL, so it is used as a path
        // relative to the server. The placeholder icon shows until loading finishes.
        Glide.with(getApplicationContext()).load(Apis.BASEURL.concat(Utils.getUserData(ctx).get("profileimg"))).placeholder(R.drawable.profile_user_icon).into(binding.userImg);

        binding.userImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The request limits the picker to images only. The result arrives in the
                // pickMedia callback below.
                pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());

            }
        });

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.editAccLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ctx,Profile.class));
            }
        });

        binding.editKycLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ctx,UpdateKyc.class));
            }
        });

        binding.editBankLay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(ctx,UpdateBank.class));
            }
        });

    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. A null uri means the user left the picker without choosing anything, and then
     * nothing happens.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        if (uri != null) {
            try {
                Glide.with(getApplicationContext()).load(uri).into(binding.userImg);
                // PathUtil turns the content URI into a file path. A URISyntaxException is
                // rethrown unchecked before the loader opens, so no upload starts.
                path1 = PathUtil.getPath(this, uri).toString();
                // The loader opens here, and every branch of the upload callback dismisses it,
                // including the exception and failure paths.
                Utils.LoaderDialog(ctx);
                callApi();
            } catch (URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }

    });

    private void callApi() {
        try {

            File file1 = new File(path1);
            // The file is sent under the form field "image", with the file's own name as the
            // part's filename.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file1);
            MultipartBody.Part image = MultipartBody.Part.createFormData("image", file1.getName(), requestFile);

            // The stored token is passed as the first argument alongside the image part.
            call = apiInterface.updateProfileImage(Utils.getToken(ctx), image);
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        if (response.code() == 200) {

                            // The Gson body is re-parsed as org.json through its string form. The
                            // "success" value is then compared as text against "true".
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                                Intent intent = new Intent(getApplicationContext(), Home.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                // finish() closes this screen after Home is started, so back does
                                // not return to the old picture.
                                finish();
                            } else {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                            }

                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
                            // A 401 means the token was refused. Stored preferences are wiped
                            // before Home is opened.
                            Utils.removePref(ctx);
                            Utils.showToast(ctx, getResources().getString(R.string.unauthuser));
                            Intent intent = new Intent(getApplicationContext(), Home.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                            finish();
                        } else if (response.code() == 400) {
                            Utils.dismissLoader();
                            // A 400 reply shows the no-data message and keeps the user on this
                            // screen.
                            Utils.showToast(ctx, getResources().getString(R.string.nodata));
                        } else {
                            // any other status, such as a server error
                            Utils.dismissLoader();
                            Utils.showToast(ctx, getResources().getString(R.string.failed));
                        }
                    } catch (Exception e) {
                        Utils.dismissLoader();
                        // Errors while handling the reply, such as a missing "success" key, are
                        // only logged after the loader is dismissed.
                        Utils.showLog("exc " + e.getMessage());
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Utils.dismissLoader();
                    // A network failure gives no toast. The loader is closed and the error is
                    // logged.
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }

            });
        } catch (Exception e) {
            // Catches errors raised while building or enqueuing the request, before any callback
            // runs.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() follows the default back handling so this screen is closed.
        super.onBackPressed();
        finish();

    }

}
