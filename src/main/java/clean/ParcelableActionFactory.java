/*
 * Single-method factory: given the action object and a reply parcel positioned at its data, it
 * returns the rebuilt action, or null for an object of a kind it does not read.
 */
package clean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds one action from a RemoteViews action object and the reply parcel it was written to.
 */
public interface ParcelableActionFactory {
    RemoteViewAction readAction(Parcelable parcel, Parcel reply);
}
