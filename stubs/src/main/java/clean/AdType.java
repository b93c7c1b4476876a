// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package clean;

public enum AdType {
    INTERSTITIAL_TYPE_2_3,
    NATIVE_TYPE_156_100
}
