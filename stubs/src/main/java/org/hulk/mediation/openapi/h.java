// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package org.hulk.mediation.openapi;

import android.content.Context;
import android.text.TextUtils;

import clean.AdRequest;
import clean.AdResponse;
import clean.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads native ads for an ad id and placement id; an empty placement id fails.
 */
public class h {
    private final String adId;
    private final String placementId;
    private final i request;
    private final List<g> loadedAds = new ArrayList<>();
    private NativeAdListener listener;

    public h(Context context, String adId, String placementId, i request) {
        this.adId = adId;
        this.placementId = placementId;
        this.request = request;
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void a() {
        AdResponse response = new AdResponse(adId, placementId);
        listener.onAdRequest(response);
        if (TextUtils.isEmpty(placementId)) {
            listener.onAdFail(new AdRequest(), response);
            return;
        }
        for (int n = 0; n < request.count; n++) {
            g ad = new g(response, request.width <= 0);
            loadedAds.add(ad);
            listener.onAdLoaded(ad, false);
        }
    }

    /** Destroys this loader and the ads it loaded. */
    public void c() {
        for (g ad : loadedAds) {
            ad.destroyed = true;
        }
        loadedAds.clear();
        listener = null;
    }
}
