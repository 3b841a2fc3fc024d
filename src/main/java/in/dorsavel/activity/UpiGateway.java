/*
 * Runs a UPI payment page in a WebView, loaded from the "url" intent extra, and watches for the
 * callback page. When a finished page's URL has the callback prefix, it reads the text of the
 * first pre element, hides the WebView, and passes the text to MyJavaScriptInterface.showHTML.
 * showHTML shows the JSON message and returns to Home, or shows the WebView again when the text is
 * not usable.
 */
package in.dorsavel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import in.dorsavel.databinding.ActivityUpiGatewayBinding;
import in.dorsavel.utility.Utils;

import org.json.JSONObject;
import org.json.JSONTokener;

public class UpiGateway extends AppCompatActivity {
    public ActivityUpiGatewayBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityUpiGatewayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        WebViewClient webClient = new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // let the WebView load every URL itself
                return false;
            }




            @Override
            public void onPageFinished(WebView view, final String url) {
                // Every finished page URL is logged; only the callback prefix triggers reading the
                // result.
                Utils.showLog(url);
                if (url.startsWith("https://merchant.example/callback/upigateway")) {

                        // the callback page shows the JSON result inside its first <pre> element
                        binding.paymentWebview.evaluateJavascript("document.getElementsByTagName('pre')[0].innerHTML;", new ValueCallback<String>() {
                            @Override
                            public void onReceiveValue(String value) {
                                try {
                                    // evaluateJavascript returns the script result JSON-encoded,
                                    // so nextValue turns the quoted string back into plain text.
                                    // With no pre element the result is null, nextValue gives
                                    // JSONObject.NULL rather than a String, and showHTML is not
                                    // called.
                                    Object html = new JSONTokener(value).nextValue();
                                    if (html instanceof String) {
                                        new MyJavaScriptInterface(UpiGateway.this).showHTML((String) html);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });

                        // Runs right after the script is issued, before its asynchronous result
                        // arrives, so the page is already hidden while the result is read.
                        binding.paymentWebview.setVisibility(View.GONE);


                }
            }
        };
        // JavaScript has to be on for evaluateJavascript to read the callback page's content.
        binding.paymentWebview.getSettings().setJavaScriptEnabled(true);
        binding.paymentWebview.getSettings().setSupportZoom(true);
        binding.paymentWebview.getSettings().setBuiltInZoomControls(true);
        binding.paymentWebview.setWebViewClient(webClient);
        binding.paymentWebview.loadUrl(getIntent().getStringExtra("url"));


    }


    /**
     * An inner class, so showHTML can use the activity's binding, startActivity and finish, while
     * ctx only supplies the toast context. A new instance is made for each result, and it is
     * called directly from the script callback.
     */
    class MyJavaScriptInterface {

        private Context ctx;

        MyJavaScriptInterface(Context ctx) {
            this.ctx = ctx;
        }

        @JavascriptInterface
        public void showHTML(String html) {
            try {
                Utils.showLog(html);
                // The text must be a JSON object with a "message" key. If not, the hidden page is
                // shown again, so the user reads the outcome from the callback page itself.
                JSONObject jo = new JSONObject(html);
                Utils.showToast(ctx,jo.getString("message") );
                Intent intent = new Intent(getApplicationContext(), Home.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                startActivity(intent);
                finish();
            } catch (Exception e) {
                binding.paymentWebview.setVisibility(View.VISIBLE);
                e.printStackTrace();
            }
        }
    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
