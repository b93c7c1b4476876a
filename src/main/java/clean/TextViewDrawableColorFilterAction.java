/*
 * Records a color filter for a text view drawable chosen by index, with an RTL flag, as a color
 * and a PorterDuff mode, under the TEXT_VIEW_DRAWABLE_COLOR_FILTER_ACTION type.
 */
package clean;

import android.graphics.PorterDuff;

public class TextViewDrawableColorFilterAction extends RemoteViewAction {
    public static final String TAG = "bdz";
    private final boolean isRtl;
    private final int index;
    private final int color;
    private final PorterDuff.Mode mode;

    public TextViewDrawableColorFilterAction(int viewId, boolean isRtl, int index, int color, PorterDuff.Mode mode) {
        super(RemoteViewMethod.TEXT_VIEW_DRAWABLE_COLOR_FILTER_ACTION.getType(), viewId);
        this.isRtl = isRtl;
        this.index = index;
        this.color = color;
        this.mode = mode;
    }
}
