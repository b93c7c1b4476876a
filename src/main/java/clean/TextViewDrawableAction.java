/*
 * Records an RTL flag and four int values named for the left, top, right and bottom sides of a
 * text view, under the TEXT_VIEW_DRAWABLE type; the ints are stored unchecked.
 */
package clean;

public class TextViewDrawableAction extends RemoteViewAction {
    public static final String TAG = "bdy";
    private final boolean isRtl;
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public TextViewDrawableAction(int viewId, boolean isRtl, int left, int top, int right, int bottom) {
        super(RemoteViewMethod.TEXT_VIEW_DRAWABLE.getType(), viewId);
        this.isRtl = isRtl;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
