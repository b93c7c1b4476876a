/*
 * Stores a per-package user choice in the nc_ignore_apps_by_user preferences, as 1 for ignore and
 * 0 for not; -1 is returned when nothing was set.
 */
package clean;

import android.content.Context;

import java.util.Map;

public class IgnoredAppsPrefs {
    public static void setIgnoredByUser(Context context, String packageName, boolean ignored) {
        SharedPrefsHelper.putInt(context, "nc_ignore_apps_by_user", packageName, ignored ? 1 : 0);
    }

    /**
     * @return 1 -- ignore, 0 -- do not ignore, -1 -- not set
     */
    public static int getIgnoreState(Context context, String packageName) {
        return SharedPrefsHelper.getInt(context, "nc_ignore_apps_by_user", packageName, -1);
    }

    public static Map<String, Integer> getIgnoredUsers(Context context) {
        // Unchecked cast: each entry is assumed to be an Integer as written by setIgnoredByUser.
        return (Map<String, Integer>) SharedPrefsHelper.getAll(context, "nc_ignore_apps_by_user");
    }
}
