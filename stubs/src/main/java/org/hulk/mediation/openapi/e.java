// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package org.hulk.mediation.openapi;

import android.content.Context;
import android.text.TextUtils;

import clean.AdLoadListener;
import clean.AdRequest;
import clean.AdResponse;

/**
 * Loads one interstitial ad for an ad id and placement id, and is that ad once loaded; an empty
 * placement id fails.
 */
public class e {
    private final String adId;
    private final String placementId;
    private AdLoadListener listener;
    private AdResponse response;
    private long loadedAt;

    public e(Context context, String adId, String placementId, f request) {
        this.adId = adId;
        this.placementId = placementId;
    }

    public void a(AdLoadListener listener) {
        this.listener = listener;
    }

    /** Loads. */
    public void h() {
        response = new AdResponse(adId, placementId);
        listener.onAdRequest(response);
        if (TextUtils.isEmpty(placementId)) {
            listener.onAdFail(new AdRequest(), response);
            return;
        }
        loadedAt = System.currentTimeMillis();
        listener.onAdLoaded(this, false);
    }

    public String f() {
        return response.getJuheRequestId();
    }

    public String g() {
        return response.getJuheChannelPlace();
    }

    public String e() {
        return response.getJuheResponseId();
    }

    public String d() {
        return response.getAdRequestId();
    }

    /** Past its lifetime. */
    public boolean b() {
        return System.currentTimeMillis() - loadedAt > g.LIFETIME_MILLIS;
    }

    /** Destroyed: this SDK stand-in has no call that destroys an interstitial. */
    public boolean a() {
        return false;
    }

    /** Shown: this SDK stand-in has no call that shows an interstitial. */
    public boolean c() {
        return false;
    }
}
