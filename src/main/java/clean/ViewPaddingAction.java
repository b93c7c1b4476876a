/*
 * Records left, top, right and bottom padding for one view under the VIEW_PADDING type; the four
 * ints are stored as given, without range checks.
 */
package clean;

public class ViewPaddingAction extends RemoteViewAction {
    public static final String TAG = "bec";
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public ViewPaddingAction(int viewId, int left, int top, int right, int bottom) {
        super(RemoteViewMethod.VIEW_PADDING.getType(), viewId);
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
