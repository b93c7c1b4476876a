/*
 * Binds SharedPrefsHelper's string methods to a single prefs file. Config URLs are kept here under
 * url_<fileName> keys, and URL hashes under urlh_<hash> keys.
 */
package clean;

import android.content.Context;

/**
 * String values kept in one prefs file of their own.
 */
public class StringPrefsHelper {
    private static final String PREFS_NAME = "sp_name_string_prefs";

    public static void putString(Context context, String key, String value) {
        SharedPrefsHelper.putString(context, PREFS_NAME, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return SharedPrefsHelper.getString(context, PREFS_NAME, key, defValue);
    }
}
