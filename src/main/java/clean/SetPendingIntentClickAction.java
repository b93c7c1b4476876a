/*
 * Stores a PendingIntent for one view under the same SET_PENDING_INTENT type that
 * SetPendingIntentAction uses, so the type constant alone cannot tell the two apart.
 */
package clean;

import android.app.PendingIntent;

public class SetPendingIntentClickAction extends RemoteViewAction {
    public static final String TAG = "bdu";
    private final PendingIntent pendingIntent;

    public SetPendingIntentClickAction(int viewId, PendingIntent pendingIntent) {
        super(RemoteViewMethod.SET_PENDING_INTENT.getType(), viewId);
        this.pendingIntent = pendingIntent;
    }
}
