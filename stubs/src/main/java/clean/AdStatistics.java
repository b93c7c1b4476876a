// Stand-in for the statistics service (not to be had here): each event is one log line.
package clean;

import android.text.TextUtils;
import android.util.Log;

import org.hulk.mediation.openapi.g;

public class AdStatistics {
    public static final String TAG = "AdStatistics";

    public static void logAdEvent(int eventId, g ad, String eventName, String juheRequestId, String juheChannelPlace,
                                  String adRequestId, String juheResponseId) {
        Log.i(TAG, TextUtils.join(",", new Object[]{eventId, eventName, juheRequestId, juheChannelPlace, adRequestId, juheResponseId}));
    }
}
