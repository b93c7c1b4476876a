/*
 * AdProvider subclass with no behaviour of its own; the caller picks the ad type.
 */
package clean;

import android.content.Context;

public class ExtendedAdProvider extends AdProvider {
    public ExtendedAdProvider(Context context, int adType) {
        super(context, adType);
    }
}
