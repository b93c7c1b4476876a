/*
 * Stores the Intent for a view's RemoteViews adapter under the SET_REMOTE_VIEWS_ADAPTER_INTENT
 * type, keeping the Intent by reference.
 */
package clean;

import android.content.Intent;

public class SetRemoteViewsAdapterIntentAction extends RemoteViewAction {
    public static final String TAG = "bdw";
    private final Intent adapterIntent;

    public SetRemoteViewsAdapterIntentAction(int viewId, Intent adapterIntent) {
        super(RemoteViewMethod.SET_REMOTE_VIEWS_ADAPTER_INTENT.getType(), viewId);
        this.adapterIntent = adapterIntent;
    }
}
