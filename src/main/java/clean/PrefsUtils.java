/*
 * Reads typed values from a java.util.Properties file in the app's files dir. Every getter reloads
 * and parses the whole file, so nothing is cached and a rewritten file takes effect on the next
 * call. getInt and getFloat go through getString with an empty default, so a missing key becomes a
 * parse failure and returns defValue.
 */
package clean;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads values from a .prop file (java.util.Properties) in the files dir; a missing file or key,
 * or a value that is not a number, gives the default.
 */
public class PrefsUtils {

    public static String getString(Context context, String propFile, String key, String defValue) {
        String value = loadProperties(context, propFile).getProperty(key);
        return value != null ? value : defValue;
    }

    public static int getInt(Context context, String propFile, String key, int defValue) {
        try {
            // trim removes trailing spaces that Properties keeps, so "5 " gives 5; an empty or
            // non-numeric string throws and gives defValue.
            return Integer.parseInt(getString(context, propFile, key, "").trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public static float getFloat(Context context, String propFile, String key, float defValue) {
        try {
            return Float.parseFloat(getString(context, propFile, key, "").trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    private static Properties loadProperties(Context context, String propFile) {
        Properties properties = new Properties();
        // Any IOException, from a missing file or a failed read, is swallowed and the Properties
        // object is returned as it stands.
        try (InputStream in = new FileInputStream(new File(context.getFilesDir(), propFile))) {
            properties.load(in);
        } catch (IOException e) {
            // no file: no values
        }
        return properties;
    }
}
