// Stand-in for the statistics service (not to be had here): each event is one log line.
package clean;

import android.text.TextUtils;
import android.util.Log;

public class StatsReporter {
    public static final String TAG = "StatsReporter";

    public static void report(String name, String fromSource, String action, String container, String responseId,
                              String type, String requestId, String actionResult, String placementId, String result) {
        Log.i(TAG, TextUtils.join(",", new String[]{name, fromSource, action, container, responseId, type,
                requestId, actionResult, placementId, result}));
    }
}
