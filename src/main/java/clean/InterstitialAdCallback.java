/*
 * Callback pair for interstitial loads; under new-user protection a load calls neither method.
 */
package clean;

/**
 * Told when AdManager.loadInterstitial has an ad or none.
 */
public interface InterstitialAdCallback {
    void onAdLoaded(org.hulk.mediation.openapi.e interstitialAd);

    void onAdFailed();
}
