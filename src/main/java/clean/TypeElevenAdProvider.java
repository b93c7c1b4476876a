/*
 * AdProvider subclass with no behaviour of its own; the caller picks the ad type.
 */
package clean;

import android.content.Context;

public class TypeElevenAdProvider extends AdProvider {
    public TypeElevenAdProvider(Context context, int adType) {
        super(context, adType);
    }
}
