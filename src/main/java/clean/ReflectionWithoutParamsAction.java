/*
 * Stores a view id and a method name under the REFLECTION_WITHOUT_PARAMS type; it has no argument
 * and no getters.
 */
package clean;

public class ReflectionWithoutParamsAction extends RemoteViewAction {
    public static final String TAG = "bdo";
    private final String methodName;

    public ReflectionWithoutParamsAction(int viewId, String methodName) {
        super(RemoteViewMethod.REFLECTION_WITHOUT_PARAMS.getType(), viewId);
        this.methodName = methodName;
    }
}
