/*
 * Robolectric tests for NativeAdViewHolder binding a NativeAdItem into the native_ad_item layout.
 * Each test loads position 319 through AdManager with an ad width: 0 leads to the native ad views,
 * 320 to the banner container. adEvents reads AdStatistics log lines and cuts each one down to its
 * first two comma-separated fields, so the assertions compare only the position and the event
 * name.
 */
package clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ads.view.AdManager;
import com.cleanapp.av.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdViewHolderTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final View row = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
    private final NativeAdViewHolder holder = new NativeAdViewHolder(context, row);
    private final View adContainer = row.findViewById(R.id.native_ad_container);
    private final ViewGroup bannerContainer = (ViewGroup) row.findViewById(R.id.banner_container);
    private final View dislikeButton = row.findViewById(R.id.img_native_dislike);
    private int dislikes;

    private NativeAdItem loadItem(int adWidth) {
        // The callback is null, so the loaded ad is read back through getNativeAd.
        AdManager.getInstance().loadNative(319, context, "", null, adWidth);
        NativeAdItem item = new NativeAdItem();
        item.nativeAd = AdManager.getInstance().getNativeAd(319);
        // Counts dislikes so a test can assert the listener ran exactly once.
        item.dislikeListener = () -> dislikes++;
        return item;
    }

    private List<String> adEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag(AdStatistics.TAG)) {
            // The search starts at index 4 to skip the comma right after a three-digit position:
            // in "319,ad_impression,..." the first comma is at 3, so the cut gives
            // "319,ad_impression".
            events.add(log.msg.substring(0, log.msg.indexOf(',', 4)));
        }
        return events;
    }

    @Test
    public void bindsNativeAdWithStatisticsAndDislike() {
        NativeAdItem item = loadItem(0);

        holder.bind(item);
        adContainer.performClick();
        dislikeButton.performClick();

        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertEquals(View.GONE, bannerContainer.getVisibility());
        assertEquals(item.nativeAd.b(), ((TextView) row.findViewById(com.kot.applock.R.id.tv_native_ad_title)).getText().toString());
        assertEquals(item.nativeAd.m(), ((TextView) row.findViewById(com.kot.applock.R.id.tv_native_ad_desc)).getText().toString());
        // Binding logs one impression and the container click logs one ad_click; the exact list
        // shows the dislike click logs no event.
        assertEquals(List.of("319,ad_impression", "319,ad_click"), adEvents());
        assertEquals(1, dislikes);
    }

    @Test
    public void bindsBannerIntoEmptiedContainer() {
        // A leftover child is added first so the test can see bind empty the banner container.
        bannerContainer.addView(new View(context));

        holder.bind(loadItem(320));

        assertEquals(View.GONE, adContainer.getVisibility());
        assertEquals(View.VISIBLE, bannerContainer.getVisibility());
        // No children remain: bind removed the leftover child and, in this environment, attached
        // none of its own.
        assertEquals(0, bannerContainer.getChildCount());
    }

    @Test
    public void ignoresMissingAd() {
        // Neither a null item nor an item without an ad may change the row: the banner stays
        // hidden, the dislike button gets no listener and no statistics are logged.
        holder.bind(null);
        holder.bind(new NativeAdItem());

        assertEquals(View.GONE, bannerContainer.getVisibility());
        assertFalse(dislikeButton.hasOnClickListeners());
        assertTrue(adEvents().isEmpty());
    }
}
