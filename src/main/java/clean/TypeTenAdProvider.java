/*
 * AdProvider subclass with no behaviour of its own; the caller picks the ad type.
 */
package clean;

import android.content.Context;

public class TypeTenAdProvider extends AdProvider {
    public TypeTenAdProvider(Context context, int adType) {
        super(context, adType);
    }
}
