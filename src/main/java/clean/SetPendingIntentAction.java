/*
 * Stores a PendingIntent for one view under the SET_PENDING_INTENT type; no getters are defined.
 */
package clean;

import android.app.PendingIntent;

public class SetPendingIntentAction extends RemoteViewAction {
    public static final String TAG = "bds";
    private final PendingIntent pendingIntent;

    public SetPendingIntentAction(int viewId, PendingIntent pendingIntent) {
        super(RemoteViewMethod.SET_PENDING_INTENT.getType(), viewId);
        this.pendingIntent = pendingIntent;
    }
}
