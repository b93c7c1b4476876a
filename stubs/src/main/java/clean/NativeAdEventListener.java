// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package clean;

public interface NativeAdEventListener {
    void onAdImpressed();

    void onAdClicked();

    void onAdClosed();
}
