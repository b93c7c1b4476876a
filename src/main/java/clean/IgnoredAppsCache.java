/*
 * Keeps a class-wide, in-memory cache of package names to ignore, read from the
 * notifclean_ignore_apps.dat config through ConfigFileCache. The map has a single key,
 * notifclean_ignore_apps. Its list starts with this app's own package name, followed by the
 * config's JSON array under that key. Every method synchronizes on the class, so the cache and
 * cacheVersion are read and replaced under one lock.
 */
package clean;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class IgnoredAppsCache {

    private static final String APPS_TYPE = "notifclean_ignore_apps";

    private static HashMap<String, List<String>> cache;
    /**
     * Version of the config last parsed. It stays -1 when loading fails, which makes
     * isVersionStale true and forces a reread on every getIgnoreCache call.
     */
    private static int cacheVersion = -1;

    public static synchronized boolean isIgnoredApp(Context context, String packageName) {
        List<String> ignoreList = getIgnoredApps(context);
        return ignoreList != null && ignoreList.contains(packageName);
    }

    public static synchronized List<String> getIgnoredApps(Context context) {
        // Once loaded, the map always holds its entry and is never empty, so this path does not
        // check the config version again.
        if (cache == null || cache.isEmpty()) {
            cache = getIgnoreCache(context);
        }
        return cache.get(APPS_TYPE);
    }

    public static synchronized HashMap<String, List<String>> getIgnoreCache(Context context) {
        if (cache == null || cache.isEmpty() || ConfigFileCache.isVersionStale(context, "notifclean_ignore_apps.dat", cacheVersion)) {
            cache = readIgnoreConfig(context);
        }
        return cache;
    }

    public static synchronized HashMap<String, List<String>> readIgnoreConfig(Context context) {
        HashMap<String, List<String>> result = new HashMap<>();
        List<String> apps = new ArrayList<>();
        apps.add(context.getPackageName());
        //默认加入本应用的包名
        result.put(APPS_TYPE, apps);
        String configContent = null;
        try {
            configContent = ConfigFileCache.loadConfig(context, "notifclean_ignore_apps.dat");
            if (configContent == null) {
                // A missing config still yields a list holding only this app's package.
                return result;
            }
            JSONObject json = new JSONObject(configContent);
            // Entries are appended in array order and duplicates are kept. If one entry fails to
            // parse, the entries added before it stay and the version is not recorded.
            parseAppList(json, APPS_TYPE, apps);
            /* 缓存配置的版本号 */
            cacheVersion = ConfigFileCache.getFileVersion(context, "notifclean_ignore_apps.dat");
        } catch (Exception e) {
            // pass
        } catch (Throwable e) {

        }
        return result;
    }

    /**
     * 将key对应的json数组加入列表
     */
    private static void parseAppList(JSONObject jsonObj, String key, List<String> appList) throws Exception {
        if (jsonObj.has(key)) {
            JSONArray jsonArray = jsonObj.getJSONArray(key);
            if (jsonArray != null) {
                for (int index = 0; index < jsonArray.length(); index++) {
                    String pkgName = jsonArray.getString(index);
                    appList.add(pkgName);
                }
            }
        }
    }
}
