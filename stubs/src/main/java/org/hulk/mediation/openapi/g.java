// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package org.hulk.mediation.openapi;

import android.view.View;
import android.widget.TextView;

import clean.AdResponse;
import clean.NativeAdEventListener;

/**
 * A loaded native ad, or a banner when its request asked for a width. It has no creative: its
 * title is its placement id and its text its response id.
 */
public class g {
    static final long LIFETIME_MILLIS = 60 * 60 * 1000L;
    private final AdResponse response;
    private final boolean nativeAd;
    private final long loadedAt = System.currentTimeMillis();
    boolean destroyed;
    private boolean rendered;
    private boolean impressed;
    private NativeAdEventListener listener;

    g(AdResponse response, boolean nativeAd) {
        this.response = response;
        this.nativeAd = nativeAd;
    }

    public String k() {
        return response.getJuheRequestId();
    }

    public String b() {
        return response.getJuheChannelPlace();
    }

    public String m() {
        return response.getJuheResponseId();
    }

    public String l() {
        return response.getAdRequestId();
    }

    /** Past its lifetime. */
    public boolean i() {
        return System.currentTimeMillis() - loadedAt > LIFETIME_MILLIS;
    }

    /** Destroyed. */
    public boolean a() {
        return destroyed;
    }

    /** Shown. */
    public boolean h() {
        return impressed;
    }

    /** Native when true, a banner when false. */
    public boolean j() {
        return nativeAd;
    }

    public void a(j renderer) {
        setText(renderer.root.findViewById(renderer.titleId), b());
        setText(renderer.root.findViewById(renderer.textId), m());
        renderer.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }
        });
        rendered = true;
        reportImpression();
    }

    public void a(NativeAdEventListener listener) {
        this.listener = listener;
        reportImpression();
    }

    private void reportImpression() {
        if (rendered && listener != null && !impressed) {
            impressed = true;
            listener.onAdImpressed();
        }
    }

    private static void setText(View view, String text) {
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
