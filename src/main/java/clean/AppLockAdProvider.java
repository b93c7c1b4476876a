/*
 * Ad provider whose ad type is always 1001, the type AdManager's secondary lookup maps here.
 */
package clean;

import android.content.Context;

public class AppLockAdProvider extends AdProvider {
    public AppLockAdProvider(Context context) {
        super(context, 1001);
    }
}
