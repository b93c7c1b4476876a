/*
 * Stores a PendingIntent template for one view under the SET_PENDING_INTENT_TEMPLATE type, which
 * differs from the type SetPendingIntentAction uses.
 */
package clean;

import android.app.PendingIntent;

public class SetPendingIntentTemplateAction extends RemoteViewAction {
    public static final String TAG = "bdv";
    private final PendingIntent pendingIntentTemplate;

    public SetPendingIntentTemplateAction(int viewId, PendingIntent pendingIntentTemplate) {
        super(RemoteViewMethod.SET_PENDING_INTENT_TEMPLATE.getType(), viewId);
        this.pendingIntentTemplate = pendingIntentTemplate;
    }
}
