/*
 * Ad provider that adds nothing to AdProvider; AdManager's primary lookup returns it for type 4.
 */
package clean;

import android.content.Context;

public class DefaultAdProvider extends AdProvider {
    public DefaultAdProvider(Context context, int adType) {
        super(context, adType);
    }
}
