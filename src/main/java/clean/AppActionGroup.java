/*
 * Holds an application's info, a layout id and a list of RemoteViewAction objects that the caller
 * fills in.
 */
package clean;

import android.content.pm.ApplicationInfo;

import java.util.ArrayList;
import java.util.List;

public class AppActionGroup {
    private final ApplicationInfo appInfo;
    private final List<RemoteViewAction> actions;
    private final int layoutId;

    public AppActionGroup(ApplicationInfo appInfo, int layoutId, List<RemoteViewAction> actions) {
        this.appInfo = appInfo;
        this.layoutId = layoutId;
        this.actions = actions;
    }

    public static AppActionGroup of(ApplicationInfo appInfo, int layoutId) {
        // Each group built here gets its own new, empty list.
        return new AppActionGroup(appInfo, layoutId, new ArrayList<RemoteViewAction>());
    }

    /**
     * A placeholder group with no app info and layout id 0.
     */
    public static AppActionGroup empty() {
        return new AppActionGroup(null, 0, new ArrayList<RemoteViewAction>());
    }

    /**
     * Returns the list itself rather than a copy, so callers add actions to the group through it.
     */
    public List<RemoteViewAction> getActions() {
        return actions;
    }
}
