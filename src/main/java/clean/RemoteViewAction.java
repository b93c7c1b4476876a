/*
 * Base for the action records, holding a type constant and a target view id, both fixed at
 * construction.
 */
package clean;

public abstract class RemoteViewAction {
    private final int actionType;
    private final int viewId;

    RemoteViewAction(int actionType, int viewId){
        this.actionType = actionType;
        this.viewId = viewId;
    }
}
