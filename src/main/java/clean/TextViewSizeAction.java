/*
 * Stores a text size as a unit constant plus a float value under the TEXT_VIEW_SIZE type.
 */
package clean;

public class TextViewSizeAction extends RemoteViewAction {
    public static final String TAG = "bea";
    private final int units;
    private final float size;

    public TextViewSizeAction(int viewId, int units, float size) {
        super(RemoteViewMethod.TEXT_VIEW_SIZE.getType(), viewId);
        this.units = units;
        this.size = size;
    }
}
