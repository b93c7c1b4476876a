// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package org.hulk.mediation.openapi;

import clean.AdType;

/**
 * A native request: how many ads, and a width; a request with a width asks for a banner.
 */
public class i {
    final AdType adType;
    int count = 1;
    int width;

    private i(AdType adType) {
        this.adType = adType;
    }

    public static class a {
        private final i request;

        public a(AdType adType) {
            request = new i(adType);
        }

        public a a(int count) {
            request.count = count;
            return this;
        }

        public a d(int width) {
            request.width = width;
            return this;
        }

        public i a() {
            return request;
        }
    }
}
