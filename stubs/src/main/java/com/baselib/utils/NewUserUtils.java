// Stand-in for the maker's base library (not to be had here).
package com.baselib.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class NewUserUtils {

    /** True while the app was first installed less than hours ago. */
    public static boolean isInProtectPeriod(Context context, float hours) {
        try {
            long firstInstallTime = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).firstInstallTime;
            return System.currentTimeMillis() - firstInstallTime < hours * 60 * 60 * 1000L;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
