/*
 * Activity for editing the user's name, email and address, pre-filled from the stored user data.
 * Submit opens the loader and calls callApi(), which picks a text-only update or an image upload
 * depending on filePath. The response is handled like the other screens: success returns to Home,
 * 401 passes through Utils.removePref and returns to Home, and other codes show a toast. The
 * loader is dismissed in every response, failure and exception path.
 */
package in.dorsavel.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityProfileBinding;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Profile extends AppCompatActivity {

    private ActivityProfileBinding binding;
    private Context ctx = null;
    private RetrofitAPI apiInterface = null;
    private Call<JsonObject> call = null;
    private boolean cancel = false;
    private View focusView = null;
    /**
     * Local path of a chosen picture. An empty value selects the text-only update in callApi().
     */
    private String filePath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ctx = this;

        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);

        // Each field is filled from the stored user data map by its key.
        binding.name.setText(Utils.getUserData(ctx).get("name"));
        binding.email.setText(Utils.getUserData(ctx).get("email"));
        binding.address.setText(Utils.getUserData(ctx).get("address"));

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loader is closed by the callApi() callbacks or its catch block.
                Utils.LoaderDialog(ctx);
                callApi();
            }
        });
    }

    @SuppressLint("LongLogTag")
    private void callApi() {
        try {
            MultipartBody.Part image;
            // An empty path sends the trimmed name, email and address to updateProfileWOI.
            // Otherwise only the image goes to updateProfileImage, and the edited text fields are
            // not sent.
            if (filePath.equals("")) {
                call = apiInterface.updateProfileWOI(Utils.getToken(ctx), binding.name.getText().toString().trim(), binding.email.getText().toString().trim(), binding.address.getText().toString().trim());
            } else {
                File file = new File(filePath);
                // Wraps the file as a multipart/form-data body, sent under the part name "images"
                // with the file's own name.
                RequestBody requestFile = RequestBody.create(
                        MediaType.parse("multipart/form-data"),
                        file
                );

                // MultipartBody.Part is used to send also the actual file name
                image = MultipartBody.Part.createFormData("images", file.getName(), requestFile);
                call = apiInterface.updateProfileImage(Utils.getToken(ctx),image);
            }
            call.enqueue(new Callback<JsonObject>() {

                @SuppressLint("LongLogTag")
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response + "::" + response.body());
                        // On a 200 response, the server message is toasted either way. Success
                        // "true" returns to Home; any other value keeps the form open so it can be
                        // corrected.
                        if (response.code() == 200) {
                            JSONObject jo = new JSONObject(response.body().toString());
                            if (jo.getString("success").equals("true")) {
                                Utils.dismissLoader();
                                Utils.showToast(ctx, jo.getString("message"));
                                Intent intent = new Intent(getApplicationContext(), Home.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                                finish();
                            } else {
                                Utils.dismissLoader();
                                Utils.showToast(ctx,jo.getString("message"));
                            }
                        } else if (response.code() == 401) {
                            Utils.dismissLoader();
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

                @SuppressLint("LongLogTag")
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    // A transport failure closes the loader and is only logged, with no toast.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Calling finish() after the default back handling closes this activity.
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
