/*
 * Stores a fill-in Intent for one view under the SET_FILL_IN_INTENT type, keeping the Intent by
 * reference.
 */
package clean;

import android.content.Intent;

public class SetFillInIntentAction extends RemoteViewAction {
    public static final String TAG = "bdt";
    private final Intent fillInIntent;

    public SetFillInIntentAction(int viewId, Intent fillInIntent) {
        super(RemoteViewMethod.SET_FILL_IN_INTENT.getType(), viewId);
        this.fillInIntent = fillInIntent;
    }
}
