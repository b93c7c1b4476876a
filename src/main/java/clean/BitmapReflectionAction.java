/*
 * Stores a view id, a method name and a Bitmap under the BITMAP_REFLECTION type; only the bitmap
 * has a getter.
 */
package clean;

import android.graphics.Bitmap;

public class BitmapReflectionAction extends RemoteViewAction {
    public static final String TAG = "bdm";
    private final String methodName;
    private final Bitmap bitmap;

    public BitmapReflectionAction(int viewId, String methodName, Bitmap bitmap) {
        super(RemoteViewMethod.BITMAP_REFLECTION.getType(), viewId);
        this.methodName = methodName;
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
