// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package clean;

import org.hulk.mediation.openapi.e;

public interface AdLoadListener {
    void onAdFail(AdRequest request, AdResponse response);

    void onAdLoaded(e interstitialAd, boolean result);

    void onAdRequest(AdResponse response);
}
