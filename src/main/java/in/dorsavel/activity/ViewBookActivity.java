package in.dorsavel.activity;

import in.dorsavel.utility.Apis;

/**
 * Shows an ebook file in WebActivity's screen under its "title". The "url" extra is the book's
 * file as the server gives it: an absolute URL, or a path under BASEURL. It is "" when the
 * details had not loaded yet, and then nothing is loaded.
 */
public class ViewBookActivity extends WebActivity {

    @Override
    protected String url() {
        String url = super.url();
        // A relative path loses its leading slash, since BASEURL already ends with one.
        return url == null || url.isEmpty() || url.startsWith("http") ? url : Apis.BASEURL.concat(url.replaceFirst("^/", ""));
    }
}
