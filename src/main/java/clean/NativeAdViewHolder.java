/*
 * A list row that shows a mediated native ad in either a templated ad container or a banner
 * container, chosen by ad.j(). bind hands the item's ad to bindNativeAd. That method builds a
 * renderer over the chosen container, attaches it, and registers listeners that log impressions
 * and clicks. A dislike tap and an ad close both go to the item's dislikeListener.
 */
package clean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.cleanapp.av.R;

import org.hulk.mediation.openapi.NativeAdContainer;

public class NativeAdViewHolder extends com.baselib.ui.views.recyclerview.stickyrecyclerview.StickyViewHolder {
    private ViewGroup nativeViewContainer;
    private ImageView dislikeButton;
    private NativeAdContainer adContainer;
    private FrameLayout bannerContainer;
    private Context context;
    private org.hulk.mediation.openapi.g nativeAd;
    /**
     * Read at event time, so the listeners always reach the item from the latest bind.
     */
    private NativeAdItem adData;

    public NativeAdViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        this.nativeViewContainer = itemView.findViewById(R.id.native_view_rl);
        this.dislikeButton = itemView.findViewById(com.kot.applock.R.id.img_native_dislike);
        adContainer = itemView.findViewById(com.cleanerapp.filesgo.R.id.native_ad_container);
        bannerContainer = itemView.findViewById(com.kot.applock.R.id.banner_container);
    }

    @Override
    public void bind(Object obj) {
        if (obj == null) {
            return;
        }
        // Any non-null object is cast, so it must be a NativeAdItem.
        adData = (NativeAdItem) obj;
        if (adData.nativeAd == null) {
            // An item with no ad leaves the views as they are and keeps any dislike click listener
            // from an earlier bind.
            return;
        }
        nativeAd = adData.nativeAd;
        bindNativeAd(nativeAd);
        dislikeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adData.dislikeListener != null) {
                    adData.dislikeListener.onDislikeClick();
                }
            }
        });
    }

    private void bindNativeAd(org.hulk.mediation.openapi.g ad) {
        org.hulk.mediation.openapi.j adRenderer;
        // When ad.j() returns true, the ad container is shown and the renderer is built over it
        // with the title, description, icon, image, action-button and source view ids. Otherwise
        // the banner container is used.
        if (ad.j()) {
            adContainer.setVisibility(View.VISIBLE);
            bannerContainer.setVisibility(View.GONE);
            adRenderer = new org.hulk.mediation.openapi.j.a(adContainer)
                    .a(com.kot.applock.R.id.tv_native_ad_title)
                    .b(com.kot.applock.R.id.tv_native_ad_desc)
                    .d(com.kot.applock.R.id.iv_native_icon)
                    .f(com.kot.applock.R.id.iv_native_image)
                    .c(com.kot.applock.R.id.btn_native_creative)
                    .e(com.lib.notification.R.id.ad_from_source)
                    .a();
        } else {
            adContainer.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.VISIBLE);
            // Clears views left from an earlier bind before the banner is rendered into it again.
            bannerContainer.removeAllViews();
            adRenderer = new org.hulk.mediation.openapi.j.a(bannerContainer)
                    .e(com.kot.applock.R.id.banner_container)
                    .a();
        }
        // Read once here and captured for both logging callbacks.
        final String juheRequestId = ad.k();
        final String juheChannelPlace = ad.b();
        final String juheResponseId = ad.m();
        final String adRequestId = ad.l();
        ad.a(adRenderer);
        ad.a(new NativeAdEventListener() {
            @Override
            public void onAdImpressed() {
                AdStatistics.logAdEvent(319, ad, "ad_impression", juheRequestId, juheChannelPlace, adRequestId, juheResponseId);
            }

            @Override
            public void onAdClicked() {
                AdStatistics.logAdEvent(319, ad, "ad_click", juheRequestId, juheChannelPlace, adRequestId, juheResponseId);
            }

            @Override
            public void onAdClosed() {
                // Closing the ad is handled the same way as a dislike tap.
                if (adData.dislikeListener != null) {
                    adData.dislikeListener.onDislikeClick();
                }
            }
        });
    }

    /**
     * Callback held by a NativeAdItem; called on a dislike tap or when the ad is closed.
     */
    public interface OnDislikeListener{
        void onDislikeClick();
    }
}
