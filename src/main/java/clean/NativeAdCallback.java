/*
 * Callback pair for native loads; a position with no placement ends in onAdFailed.
 */
package clean;

/**
 * Told when AdManager.loadNative has an ad or none.
 */
public interface NativeAdCallback {
    void onAdLoaded(org.hulk.mediation.openapi.g nativeAd);

    void onAdFailed();
}
