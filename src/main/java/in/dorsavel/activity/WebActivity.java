package in.dorsavel.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import in.dorsavel.databinding.ActivityWebBinding;

/**
 * Shows one info page (about, terms, privacy, refund) from the "url" extra under the "title"
 * extra. Menu also passes a "flag", which this screen does not need.
 */
public class WebActivity extends AppCompatActivity {
    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.title.setText(getIntent().getStringExtra("title"));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Links open inside this WebView rather than in a browser.
        binding.webview.setWebViewClient(new WebViewClient());
        String url = url();
        if (url != null && !url.isEmpty()) {
            binding.webview.loadUrl(url);
        }
    }

    /** The page to load: the "url" extra as it is. */
    protected String url() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
