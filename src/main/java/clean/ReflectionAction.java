/*
 * Stores a view id, a method name and one argument value of any type under the REFLECTION type;
 * only the value has a getter.
 */
package clean;

public class ReflectionAction extends RemoteViewAction {
    public static final String TAG = "bdn";
    private final String methodName;
    private final Object value;

    public ReflectionAction(int viewId, String methodName, Object value) {
        super(RemoteViewMethod.REFLECTION.getType(), viewId);
        this.methodName = methodName;
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
