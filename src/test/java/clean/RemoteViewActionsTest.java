/*
 * Robolectric tests for reading RemoteViews actions and grouping them per app. BitmapActionObject
 * keeps its bitmap in a field and writes nothing to a parcel, while reply() supplies the view id
 * and method name. Any bitmap a reader returns must therefore come from the object itself. The
 * second test checks that each AppActionGroup owns a separate, live action list.
 */
package clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteViewActionsTest {

    /** Like RemoteViews' bitmap action: the bitmap is a field of the action object. */
    static class BitmapActionObject implements Parcelable {
        private final Bitmap bitmap;

        BitmapActionObject(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }
    }

    /**
     * Writes the view id and then the method name, the order in which a reader takes them.
     */
    private static Parcel reply(int viewId, String methodName) {
        Parcel reply = Parcel.obtain();
        reply.writeInt(viewId);
        reply.writeString(methodName);
        // Rewinding to 0 lets the reader start at the view id; without it, reads would begin after
        // the written data.
        reply.setDataPosition(0);
        return reply;
    }

    @Test
    public void readsBitmapActionFromReplyAndObject() {
        Bitmap bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888);
        ParcelableActionFactory factory = new BitmapActionParcelReader();

        RemoteViewAction action = factory.readAction(new BitmapActionObject(bitmap), reply(7, "setImageBitmap"));

        // The same Bitmap instance must come back, which it cannot do by being rebuilt from the
        // parcel, since the parcel holds no bitmap.
        assertSame(bitmap, ((BitmapReflectionAction) action).getBitmap());
        // An object of another type, here an Intent, makes the reader return null.
        assertNull(factory.readAction(new Intent(), reply(7, "setImageBitmap")));
    }

    @Test
    public void eachGroupFillsItsOwnActions() {
        AppActionGroup group = AppActionGroup.of(new ApplicationInfo(), 3);
        Object value = new StringBuilder("text");

        // The action is added straight to the list getActions returns, so that list must be the
        // group's own and not a copy.
        group.getActions().add(new ReflectionAction(7, "setText", value));

        assertEquals(1, group.getActions().size());
        assertSame(value, ((ReflectionAction) group.getActions().get(0)).getValue());
        // A new group built with the same arguments starts empty, so groups do not share one list.
        assertTrue(AppActionGroup.of(new ApplicationInfo(), 3).getActions().isEmpty());
        assertTrue(AppActionGroup.empty().getActions().isEmpty());
    }
}
