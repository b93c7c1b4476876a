/*
 * Plain data row pairing the object in nativeAd with the listener NativeAdViewHolder calls on
 * dislike.
 */
package clean;

/**
 * A row holding one loaded ad and who hears its dislike.
 */
public class NativeAdItem {
    public org.hulk.mediation.openapi.g nativeAd;
    public NativeAdViewHolder.OnDislikeListener dislikeListener;
}
