/*
 * Records an adapter list for one view under the SET_REMOTE_VIEWS_ADAPTER_LIST type: a view-type
 * count, an item id offset and the RemoteViews items. The list is kept as passed, so later changes
 * by the caller show through.
 */
package clean;

import android.widget.RemoteViews;

import java.util.List;

public class SetRemoteViewsAdapterListAction extends RemoteViewAction {
    public static final String TAG = "bdx";
    private final int viewTypeCount;
    private final int itemIdOffset;
    private final List<RemoteViews> itemViews;

    public SetRemoteViewsAdapterListAction(int viewId, int viewTypeCount, int itemIdOffset, List<RemoteViews> itemViews) {
        super(RemoteViewMethod.SET_REMOTE_VIEWS_ADAPTER_LIST.getType(), viewId);
        this.viewTypeCount = viewTypeCount;
        this.itemIdOffset = itemIdOffset;
        this.itemViews = itemViews;
    }
}
