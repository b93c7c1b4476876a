// Stand-in for an ad network SDK's ad type (not to be had here); only named as a map's value.
package com.bytedance.sdk.openadsdk;

/**
 * Declares no methods here, unlike the real SDK interface, which exposes the ad's title, images
 * and view registration.
 */
public interface TTNativeAd {
}
