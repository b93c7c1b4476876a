// Stand-in for the maker's base library (not to be had here).
package com.baselib.glidemodel;

import android.app.Activity;
import android.content.Context;

public class GlideLoadChecker {

    /** False for an Activity that is finishing or destroyed. */
    public static boolean canLoad(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
