// Stand-in for the maker's base library (not to be had here).
package com.baselib.utils;

public class BuildInfo {
    /** The app's build, set by the app; null while unknown. */
    public static String buildVersion;
}
