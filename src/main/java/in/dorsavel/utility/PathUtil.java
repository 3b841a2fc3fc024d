package in.dorsavel.utility;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

public class PathUtil {

    /**
     * Picker uris have no file path, so the content is copied into the cache folder and that
     * file's path is returned. A read failure is reported as URISyntaxException.
     */
    public static String getPath(Context context, Uri uri) throws URISyntaxException {
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "." + (ext == null ? "jpg" : ext));
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            throw new URISyntaxException(uri.toString(), String.valueOf(e));
        }
        return file.getAbsolutePath();
    }
}
