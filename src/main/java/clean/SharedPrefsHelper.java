/*
 * Static helpers over Context.getSharedPreferences in MODE_PRIVATE: each call fetches the named
 * prefs file and reads or edits a single key. Writes go through apply, which updates memory at
 * once and writes to disk in the background, so a read in the same process right after a put sees
 * the new value.
 */
package clean;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

/**
 * Reads and writes values in the private prefs file named by prefsName.
 */
public class SharedPrefsHelper {

    private static SharedPreferences getPrefs(Context context, String prefsName) {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String prefsName, String key, int value) {
        // Every put opens its own editor, so writing several keys means one apply per key.
        getPrefs(context, prefsName).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String prefsName, String key, int defValue) {
        return getPrefs(context, prefsName).getInt(key, defValue);
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        getPrefs(context, prefsName).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String prefsName, String key, String defValue) {
        return getPrefs(context, prefsName).getString(key, defValue);
    }

    /**
     * Returns every key in the file with values of mixed types; per the SharedPreferences contract
     * the returned map must not be modified.
     */
    public static Map<String, ?> getAll(Context context, String prefsName) {
        return getPrefs(context, prefsName).getAll();
    }
}
