/*
 * Pairs a view id with the id of its empty view under the SET_EMPTY_VIEW type.
 */
package clean;

public class SetEmptyViewAction extends RemoteViewAction {
    public static final String TAG = "bdr";
    private final int emptyViewId;

    public SetEmptyViewAction(int viewId, int emptyViewId) {
        super(RemoteViewMethod.SET_EMPTY_VIEW.getType(), viewId);
        this.emptyViewId = emptyViewId;
    }
}
