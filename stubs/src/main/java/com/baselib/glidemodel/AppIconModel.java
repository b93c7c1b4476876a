// Stand-in for the maker's base library (not to be had here).
package com.baselib.glidemodel;

/** The icon of an installed app, named by its package. */
public class AppIconModel {
    public final String packageName;

    public AppIconModel(String packageName) {
        this.packageName = packageName;
    }
}
