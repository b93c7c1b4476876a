/*
 * Rebuilds a BitmapReflectionAction in two parts. The view id and method name come from the reply
 * Parcel, and the Bitmap is read by reflection from the bitmap field of the given Parcelable.
 */
package clean;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import java.lang.reflect.Field;

public class BitmapActionParcelReader implements ParcelableActionFactory {
    public static final String TAG = "bed";

    @Override
    public RemoteViewAction readAction(Parcelable parcel, Parcel reply) {
        return this.readBitmapAction(parcel, reply);
    }

    public BitmapReflectionAction readBitmapAction(Parcelable parcel, Parcel reply) {
        BitmapReflectionAction action = null;
        try {
            // The int must be read before the string, because Parcel reads have to follow the
            // order in which the values were written.
            int viewId = reply.readInt();
            String methodName = reply.readString();
            // the bitmap is not in the parcel, it is read from the action object itself
            Field field = parcel.getClass().getDeclaredField("bitmap");
            field.setAccessible(true);
            Bitmap bitmap = (Bitmap) field.get(parcel);
            action = new BitmapReflectionAction(viewId, methodName, bitmap);
        } catch (NoSuchFieldException e) {
            // If the class has no bitmap field, or the field cannot be accessed, the error is
            // logged and null is returned.
            Log.e(TAG, "", e);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "", e);
        }
        return action;
    }
}
