// Stand-in for the ad SDK (not to be had here): synchronous, no network.
package org.hulk.mediation.openapi;

import android.view.ViewGroup;

/**
 * Which views under root an ad is rendered into: title, text, button, icon, source and image ids.
 */
public class j {
    final ViewGroup root;
    int titleId;
    int textId;
    int buttonId;
    int iconId;
    int sourceId;
    int imageId;

    private j(ViewGroup root) {
        this.root = root;
    }

    public static class a {
        private final j renderer;

        public a(ViewGroup root) {
            renderer = new j(root);
        }

        public a a(int titleId) {
            renderer.titleId = titleId;
            return this;
        }

        public a b(int textId) {
            renderer.textId = textId;
            return this;
        }

        public a c(int buttonId) {
            renderer.buttonId = buttonId;
            return this;
        }

        public a d(int iconId) {
            renderer.iconId = iconId;
            return this;
        }

        public a e(int sourceId) {
            renderer.sourceId = sourceId;
            return this;
        }

        public a f(int imageId) {
            renderer.imageId = imageId;
            return this;
        }

        public j a() {
            return renderer;
        }
    }
}
