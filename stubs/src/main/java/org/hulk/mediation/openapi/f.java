// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package org.hulk.mediation.openapi;

import clean.AdType;

/**
 * An interstitial request.
 */
public class f {
    final AdType adType;
    boolean muted;

    private f(AdType adType) {
        this.adType = adType;
    }

    public static class a {
        private final f request;

        public a(AdType adType) {
            request = new f(adType);
        }

        public a a(boolean muted) {
            request.muted = muted;
            return this;
        }

        public f a() {
            return request;
        }
    }
}
