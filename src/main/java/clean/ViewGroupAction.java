/*
 * Stores a nested RemoteViews for a target view group under the VIEW_GROUP type, keeping the
 * nested views by reference.
 */
package clean;

import android.widget.RemoteViews;

public class ViewGroupAction extends RemoteViewAction {
    public static final String TAG = "beb";
    private final RemoteViews nestedViews;

    public ViewGroupAction(int viewId, RemoteViews nestedViews) {
        super(RemoteViewMethod.VIEW_GROUP.getType(), viewId);
        this.nestedViews = nestedViews;
    }
}
