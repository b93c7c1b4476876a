/*
 * Loads JSON config text by file name from the app's files directory, and downloads a new copy
 * when no stored copy fits. A copy under the bare name comes first; after that comes a versioned
 * copy named name_version. The version and app build are recorded per file in the
 * sp_name_nc_version preferences, and saveFileVersion writes both after each successful download.
 * isBuildChanged compares builds, so a new app build whose bundled asset has a higher version
 * forces a refresh. Versions come from the JSON version field, and -1 means none or unreadable.
 */
package clean;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.baselib.utils.BuildInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

public class ConfigFileCache {
    public static String loadConfig(Context context, String fileName) {
        // A file under the bare name wins outright and is returned as read, without any version
        // check; it is null on a read error.
        File file = new File(context.getFilesDir(), fileName);
        if (file.exists()) {
            return readFileText(file);
        } else {
            // -1 when no version was ever recorded.
            int currentVersion = getFileVersion(context, fileName);
            //如果build变了且assets里的版本比记录的新，则重新获取配置
            if (isBuildChanged(context, fileName)) {
                int assetsVersion = getAssetVersion(context, fileName);
                if (assetsVersion > currentVersion) {
                    // Example: recorded 3, asset 5. The download parses as version 5, is renamed
                    // to name_5 and 5 is recorded, so name_3 is removed and the content is
                    // returned.
                    String content = fetchAndCache(context, fileName);
                    //版本与assets一致说明获取成功，返回数据
                    int newVersion = ConfigFileCache.getFileVersion(context, fileName);
                    if (newVersion == assetsVersion) {
                        File f = new File(context.getFilesDir(), fileName + "_" + currentVersion);
                        if (f.exists()) {
                            //清掉更新时的旧缓存
                            f.delete();
                        }
                        return content;

                    } else {
                        // The download failed or carried another version, e.g. 4; the code goes on
                        // with the version recorded now, so name_4 is checked below.
                        currentVersion = newVersion;
                    }
                }
            }

            //没有版本记录，则直接获取
            if (currentVersion < 0) {
                return fetchAndCache(context, fileName);
            } else {
                File f = new File(context.getFilesDir(), fileName + "_" + currentVersion);
                if (f.exists()) {
                    String content = readFileText(f);
                    if (content != null) {
                        int fileVersion = parseVersion(content);
                        //检查文件的版本号与sp记录里一致则返回内容
                        if (fileVersion == currentVersion) {
                            return content;
                        }
                    }
                }
                //上面从文件中获取content失败或者版本不对
                //sp里的版本号保留，文件删除重新请求一份
                if (f.exists()) {
                    //文件内容不可用，先删除文件
                    f.delete();
                }
                //清掉该配置url对应的记录
                String url = UrlCache.loadUrl(context, fileName, null);
                // Skipped when no URL is stored, which also keeps a null key away from the
                // hashCode call in saveUrlHash.
                if (!TextUtils.isEmpty(url)) {
                    UrlCache.saveUrlHash(context, url, "");
                }
                return fetchAndCache(context, fileName);
            }
        }
    }

    /**
     * Downloads into the temporary name_-1, renames it to name_version using the parsed version,
     * and only then records that version with the current build. It returns null and leaves the
     * record unchanged if the download fails, the file can't be read, it has no valid version, or
     * the rename fails. In the last two cases the temporary file is deleted.
     */
    private static String fetchAndCache(Context context, String fileName) {
        File saveFile = new File(context.getFilesDir(), fileName + "_-1");
        if (ConfigFileDownloader.download(context, saveFile, fileName)) {
            String content = ConfigFileCache.readFileText(saveFile);
            if (content == null) {
                return null;
            }
            int fileVersion = ConfigFileCache.parseVersion(content);
            if (fileVersion < 0) {
                saveFile.delete();
                return null;
            } else {
                File latestFile = new File(context.getFilesDir(), fileName + "_" + fileVersion);
                if (saveFile.renameTo(latestFile)) {
                    ConfigFileCache.saveFileVersion(context, fileName, fileVersion);
                    return content;
                } else {
                    saveFile.delete();
                }
            }
        }
        return null;
    }


    /**
     * 判断记录的build与当前build是否不同
     */
    public static boolean isBuildChanged(Context context, String fileName) {
        String appVersionCode = BuildInfo.buildVersion;
        String oldVersionCode = getSavedBuild(context, fileName);
        // True when the current build is null, when nothing has been saved yet (a null saved
        // value), or when the two differ.
        return appVersionCode == null || appVersionCode.equals(oldVersionCode) == false;
    }

    public static int getFileVersion(Context context, String fileName) {
        // Defaults to -1 when the file has no record.
        return SharedPrefsHelper.getInt(context, "sp_name_nc_version", "file_" + fileName, -1);
    }

    public static String getSavedBuild(Context context, String fileName) {
        return SharedPrefsHelper.getString(context, "sp_name_nc_version", "build_" + fileName, null);
    }

    /**
     * Saving the build together with the version keeps isBuildChanged false until the next build
     * change.
     */
    public static void saveFileVersion(Context context, String fileName, int version) {
        SharedPrefsHelper.putInt(context, "sp_name_nc_version", "file_" + fileName, version);
        SharedPrefsHelper.putString(context, "sp_name_nc_version", "build_" + fileName, BuildInfo.buildVersion);
    }

    public static boolean isVersionStale(Context context, String fileName, int cachedVersion) {
        int currentVersion = getFileVersion(context, fileName);
        // Example: record 5 with cached 3 gives true, and record 3 with cached 3 gives false. A
        // cached value of -1 is always stale.
        return currentVersion > cachedVersion || cachedVersion < 0;
    }

    /**
     * Joins all lines with the line breaks dropped, gives null on any read error, and closes the
     * reader either way.
     */
    public static String readFileText(File file) {
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));

            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            //IGNORED
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    //IGNORED
                }
            }
        }
        return null;
    }

    /**
     * Works like readFileText, but on an asset bundled in the APK; a missing asset makes open
     * throw, which yields null.
     */
    public static String readAssetText(Context context, String fileName) {
        StringBuffer sb = new StringBuffer();
        BufferedReader reader = null;
        try {
            AssetManager manager = context.getAssets();
            if (manager == null) {
                return null;
            }
            InputStream fileStream = manager.open(fileName);
            if (fileStream == null) {
                return null;
            }
            reader = new BufferedReader(new InputStreamReader(fileStream));
            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                }
            }
        }
    }

    private static int getAssetVersion(Context context, String fileName) {
        String content = ConfigFileCache.readAssetText(context, fileName);
        return content != null ? ConfigFileCache.parseVersion(content) : -1;
    }

    /**
     * Expects a JSON object whose version value reads as an integer, e.g. {"version":"7"} gives 7.
     * Bad JSON, a missing key or a non-integer gives -1.
     */
    public static int parseVersion(String result) {
        int version = -1;
        try {
            JSONObject json = new JSONObject(result);
            version = Integer.parseInt(json.getString("version"));
        } catch (Exception e) {
            //IGNORED
        }
        return version;
    }
}
