// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package clean;

import org.hulk.mediation.openapi.g;

public interface NativeAdListener {
    void onAdFail(AdRequest request, AdResponse response);

    void onAdLoaded(g nativeAd, boolean result);

    void onAdRequest(AdResponse response);
}
