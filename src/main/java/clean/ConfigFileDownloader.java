/*
 * Fetches a config file over HTTP into a local file, using the URL that UrlCache recorded for the
 * file name. One connection is opened, any status other than 200 counts as failure, the body is
 * copied in 4 KB chunks, and the connection is disconnected on every exit path.
 */
package clean;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a config from the URL recorded for its file name.
 */
public class ConfigFileDownloader {

    /**
     * @return true only when the server answered 200 and the body was written to saveFile
     */
    public static boolean download(Context context, File saveFile, String fileName) {
        // A null default means a file name with no recorded URL gets an empty result, and the
        // method stops before any network use.
        String url = UrlCache.loadUrl(context, fileName, null);
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // saveFile is opened only after this check, so a non-200 reply leaves any existing
            // file at that path untouched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(saveFile)) {
                byte[] buffer = new byte[4096];
                int num;
                // read returns -1 at the end of the stream; the greater-than-zero test also ends
                // the loop on a zero-byte read.
                while ((num = in.read(buffer)) > 0) {
                    out.write(buffer, 0, num);
                }
            }
            // The try-with-resources block has already closed both streams, so the file is
            // complete when true is returned.
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
