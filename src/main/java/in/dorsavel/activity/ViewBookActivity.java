package in.dorsavel.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import in.dorsavel.databinding.ActivityWebBinding;
import in.dorsavel.utility.Apis;

/**
 * Shows an ebook file in a WebView under its "title". The "url" extra is the book's file as the
 * server gives it: an absolute URL, or a path under BASEURL. It is "" when the details had not
 * loaded yet, and then nothing is loaded.
 */
public class ViewBookActivity extends AppCompatActivity {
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
        binding.webview.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        if (url != null && !url.isEmpty()) {
            // A relative path loses its leading slash, since BASEURL already ends with one.
            binding.webview.loadUrl(url.startsWith("http") ? url : Apis.BASEURL.concat(url.replaceFirst("^/", "")));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
