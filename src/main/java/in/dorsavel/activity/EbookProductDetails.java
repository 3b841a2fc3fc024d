/*
 * Shows one e-book's details, opened by EbookProductList with "id" and "name" intent extras.
 * onCreate puts the name in the header, shows a loader and requests the book with getBookDetail
 * through Retrofit. The response callback fills the text views, cover image and HTML description
 * from the first element of the "data" array. It also stores the book's name and file in filename
 * and fileurl, then reveals the main layout. The preview button hands those two fields to
 * ViewBookActivity, so it depends on that callback having run. Tapping the description copies its
 * text to the clipboard.
 */
package in.dorsavel.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import in.dorsavel.R;
import in.dorsavel.databinding.ActivityEbookProductdetailBinding;
import in.dorsavel.models.ProductModel;
import in.dorsavel.utility.APIClient;
import in.dorsavel.utility.Apis;
import in.dorsavel.utility.RetrofitAPI;
import in.dorsavel.utility.Utils;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EbookProductDetails extends AppCompatActivity implements View.OnClickListener {
    private ActivityEbookProductdetailBinding binding;
    private RetrofitAPI apiInterface = null;
    private Context ctx = null;
    private Call<JsonObject> call = null;
    private Intent intent = null;
    ArrayList<ProductModel>  menuList=null;
    /**
     * Filled by the detail response; a preview tap before that passes these empty strings to
     * ViewBookActivity.
     */
    String filename="",fileurl="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEbookProductdetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        apiInterface = APIClient.getRetrofit().create(RetrofitAPI.class);
        ctx=this;
        binding.headername.setText(getIntent().getStringExtra("name"));
        binding.imgBack.setOnClickListener(this);
        binding.preview.setOnClickListener(this);

        // Every path of callApi's callback dismisses this loader, including onFailure and both
        // exception handlers.
        Utils.LoaderDialog(ctx);
        callApi();

        binding.desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the description as rendered by Html.fromHtml, not the raw long_details
                // markup.
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(binding.desc.getText());
                Toast.makeText(EbookProductDetails.this, "Text Copied", Toast.LENGTH_SHORT).show();
            }
        });

        // Hidden until the detail call succeeds. callApi's success branch makes it visible again.
        binding.mainlayout.setVisibility(View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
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
    public void onClick(View view) {
        if (view == binding.imgBack) {
            // Sends the back arrow through onBackPressed so it behaves like the system back key.
            onBackPressed();
        } else if (view == binding.preview) {
            // ViewBookActivity gets the file as "url" and the book name as "title"; fileurl is
            // passed as the server returned it, without the Apis.BASEURL prefix the cover image
            // gets.
            startActivity(new Intent(ctx, ViewBookActivity.class)
                    .putExtra("url",fileurl)
                    .putExtra("title",filename));
        }
    }
    private void callApi(){
        try {
            // Retrofit runs the request asynchronously, so onCreate finishes and hides mainlayout
            // before this callback handles any response.
            call=apiInterface.getBookDetail(getIntent().getStringExtra("id"));
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(@NonNull Call<JsonObject> call, Response<JsonObject> response) {
                    try {
                        Utils.showLog(response+"::"+String.valueOf(response.body()));
                        // Only HTTP 200 is parsed; 401, 400 and any other code each show a fixed
                        // string resource and leave the screen hidden.
                        if (response.code() == 200) {
                            Utils.dismissLoader();
                            JSONObject jo= new JSONObject(response.body().toString());
                            // Outcome is signalled by a "success" string field; anything other
                            // than the exact text "true" shows the server's "message" instead.
                            if(jo.getString("success").equals("true")){
                                                // A separate try, so a missing or malformed field
                                                // still lets mainlayout become visible below,
                                                // showing whichever views were filled before the
                                                // failure.
                                                try {
                                                    // Every detail is read from entry 0 of "data"; an
                                                    // empty array throws here, the inner catch logs it,
                                                    // and the views keep their layout defaults.
                                                    String img= Apis.BASEURL.concat(jo.getJSONArray("data").getJSONObject(0).getString("image"));
                                                    filename=jo.getJSONArray("data").getJSONObject(0).getString("name");
                                                    fileurl=jo.getJSONArray("data").getJSONObject(0).getString("file");
                                                    binding.productname.setText(jo.getJSONArray("data").getJSONObject(0).getString("name"));
                                                    binding.author.setText("Publisher"+" : "+jo.getJSONArray("data").getJSONObject(0).getString("author"));
                                                    binding.lng.setText("Language"+" : "+jo.getJSONArray("data").getJSONObject(0).getString("language"));
                                                    binding.edition.setText("Edition"+" : "+jo.getJSONArray("data").getJSONObject(0).getString("edition"));
                                                    binding.page.setText("Lenght"+" : "+jo.getJSONArray("data").getJSONObject(0).getString("page"));
                                                    // LinkMovementMethod makes the link spans produced
                                                    // by Html.fromHtml respond to taps.
                                                    binding.desc.setMovementMethod(LinkMovementMethod.getInstance());
                                                    Linkify.addLinks(binding.desc, Linkify.ALL);
                                                    binding.desc.setText(Html.fromHtml(jo.getJSONArray("data").getJSONObject(0).getString("long_details")));
                                                    binding.size.setText(Html.fromHtml(" File Size"+" : "+jo.getJSONArray("data").getJSONObject(0).getString("size")));


                                                    // Loads through the application context, so the
                                                    // request is not bound to this activity's lifecycle;
                                                    // R.drawable.logo shows until the cover arrives.
                                                    Glide.with(getApplicationContext()).load(img).placeholder(R.drawable.logo).into(binding.productimg);

                                                    // Links without a scheme get "https://" added to their href
                                                    if(jo.getJSONArray("data").getJSONObject(0).getString("long_details").toLowerCase().contains("http://") || jo.getJSONArray("data").getJSONObject(0).getString("long_details").toLowerCase().contains("https://"))
                                                    {
                                                    }
                                                    else{
                                                        String words[]=jo.getJSONArray("data").getJSONObject(0).getString("long_details").split("\\s+");
                                                        Pattern p= Patterns.WEB_URL;
                                                        for (String s : words) {
                                                            Matcher m=p.matcher(s);
                                                            if(m.find()){
                                                                if(s.toLowerCase().contains("http://") || s.toLowerCase().contains("https://")){
                                                                }else{
                                                                    s=jo.getJSONArray("data").getJSONObject(0).getString("long_details").replace(
                                                                            "href=\"","href=\"https://");
                                                                }
                                                                binding.desc.setText(Html.fromHtml(s));
                                                            }
                                                        }
                                                    }

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                // Runs after the inner try whether it finished or not.
                                binding.mainlayout.setVisibility(View.VISIBLE);

                            }else{
                                Utils.dismissLoader();
                                // The loader was already dismissed above; the second dismiss
                                // happens on this path too.
                                Utils.showToast(ctx,jo.getString("message"));
                            }
                        }
                        else if(response.code()==401){
                            Utils.dismissLoader();
                            Utils.showToast(ctx,getResources().getString(R.string.unauthuser));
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

                @Override
                public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                    // A network failure only logs; no toast is shown and mainlayout stays hidden.
                    Utils.dismissLoader();
                    Utils.showLog("fail " + call + ":::" + t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches errors raised while building or enqueuing the request, not those inside the
            // callbacks.
            Utils.dismissLoader();
            Utils.showLog("exc2 " + e.getMessage());
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
