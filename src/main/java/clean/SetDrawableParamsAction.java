/*
 * Records drawable parameters for one view under the SET_DRAWABLE_PARAMS type: a background flag,
 * an alpha, a color-filter color with its PorterDuff mode, and a level. All are stored as given,
 * without range checks.
 */
package clean;

import android.graphics.PorterDuff;

public class SetDrawableParamsAction extends RemoteViewAction {
    public static final String TAG = "bdq";
    private final boolean targetBackground;
    private final int alpha;
    private final int colorFilter;
    private final PorterDuff.Mode mode;
    private final int level;
    public SetDrawableParamsAction(int viewId, boolean targetBackground, int alpha, int colorFilter, PorterDuff.Mode mode, int level) {
        super(RemoteViewMethod.SET_DRAWABLE_PARAMS.getType(), viewId);
        this.targetBackground = targetBackground;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.mode = mode;
        this.level = level;
    }
}
