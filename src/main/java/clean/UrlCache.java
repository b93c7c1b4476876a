/*
 * Small string-preference helpers. URLs are read under url_ plus the key, and hashes are written
 * under urlh_ plus the key's hashCode, so a null key throws.
 */
package clean;

import android.content.Context;

public class UrlCache {

    /* 按key的hashCode保存值 */
    public static void saveUrlHash(Context context, String key, String value) {
        StringPrefsHelper.putString(context, "urlh_" + key.hashCode(), value);
    }

    public static String loadUrl(Context context, String key, String value) {
        return StringPrefsHelper.getString(context, "url_" + key, value);
    }
}
