/*
 * Robolectric tests for AdManager: providers cached per ad type, native and interstitial loads,
 * new-user protection, expiry after release, ad unit IDs read from .prop files, and result
 * reporting. writeProp puts a properties file into the files dir, installedAgo moves the app's
 * first install time back, and stats collects StatsReporter log lines. Callback records whichever
 * load callback fired, so a test can tell success, failure and no call apart.
 */
package com.ads.view;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;

import clean.AdProvider;
import clean.AppLockAdProvider;
import clean.DefaultAdProvider;
import clean.InterstitialAdCallback;
import clean.NativeAdCallback;
import clean.StatsReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.hulk.mediation.openapi.e;
import org.hulk.mediation.openapi.g;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdManager manager = AdManager.getInstance();

    /** Keeps what a load told its caller. */
    static class Callback implements NativeAdCallback, InterstitialAdCallback {
        /**
         * Holds the last object passed to either onAdLoaded, and stays null when no load
         * succeeded.
         */
        Object loaded;
        /**
         * Counts onAdFailed calls, so 0 together with a null loaded means neither callback ran.
         */
        int failed;

        @Override
        public void onAdLoaded(g nativeAd) {
            loaded = nativeAd;
        }

        @Override
        public void onAdLoaded(e interstitialAd) {
            loaded = interstitialAd;
        }

        @Override
        public void onAdFailed() {
            failed++;
        }
    }

    /**
     * Writes into the files dir, replacing any earlier file of that name.
     */
    private void writeProp(String propFile, String content) throws IOException {
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), propFile))) {
            out.write(content.getBytes(UTF_8));
        }
    }

    /**
     * Sets firstInstallTime on Robolectric's stored package info for this app to the given number
     * of milliseconds before now.
     */
    private void installedAgo(long millis) {
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName())
                .firstInstallTime = System.currentTimeMillis() - millis;
    }

    private List<String> stats() {
        List<String> events = new ArrayList<>();
        // Whole messages are kept so assertions can check their comma-separated fields and their
        // order.
        for (ShadowLog.LogItem log : ShadowLog.getLogsForTag(StatsReporter.TAG)) {
            events.add(log.msg);
        }
        return events;
    }

    @Test
    public void cachesProvidersUntilTheirActivityIsDestroyed() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        // Built from a live Activity, the type-4 provider stays cached even when asked for later
        // with the application Context.
        AdProvider provider = AdManager.getPrimaryProvider(controller.get(), 4);

        assertTrue(provider instanceof DefaultAdProvider);
        assertSame(provider, AdManager.getPrimaryProvider(context, 4));
        // Once the Activity is destroyed, the cached provider is invalid and the next call builds
        // a new one.
        controller.destroy();
        assertNotSame(provider, AdManager.getPrimaryProvider(context, 4));

        // Type 1 has no primary provider and type 999 no secondary one, while 1001 maps to
        // AppLockAdProvider.
        assertNull(AdManager.getPrimaryProvider(context, 1));
        assertNull(AdManager.getSecondaryProvider(context, 999));
        assertTrue(AdManager.getSecondaryProvider(context, 1001) instanceof AppLockAdProvider);
    }

    @Test
    public void loadsNativeAdWithConfiguredId() throws IOException {
        // Configures the position ID key that the load for 308 must pass on to the ad.
        writeProp("juhe_result_ads_config.prop", "notify_clean_result_ad_position_id=ad-308\n");
        Callback callback = new Callback();

        manager.loadNative(308, context, "", callback, 0);

        g ad = (g) callback.loaded;
        // The object given to the callback is the same one getNativeAd returns afterwards.
        assertSame(ad, manager.getNativeAd(308));
        assertEquals("ad-308", ad.l());
        List<String> stats = stats();
        // One load logs exactly two stats lines, a request and then its result, both starting with
        // NotifyCleaner and the placement for 308.
        assertEquals(2, stats.size());
        assertTrue(stats.get(0).startsWith("NotifyCleaner,plne:YOUR_PLACEMENT_ID_308,ad_request,"));
        assertTrue(stats.get(1).startsWith("NotifyCleaner,plne:YOUR_PLACEMENT_ID_308,ad_request_result,"));
    }

    @Test
    public void nativeAdWithoutPlacementFails() {
        Callback callback = new Callback();

        // Position 380 has no placement, so the callback gets one onAdFailed and nothing is
        // stored.
        manager.loadNative(380, context, "", callback, 0);

        assertNull(callback.loaded);
        assertEquals(1, callback.failed);
        assertNull(manager.getNativeAd(380));
    }

    @Test
    public void loadsInterstitialOutsideNewUserProtection() throws IOException {
        Callback callback = new Callback();
        // Before installedAgo is called, a load for 702 succeeds and stores its ad.
        manager.loadInterstitial(702, context, "", callback);
        assertSame(callback.loaded, manager.getInterstitialAd(702));
        assertTrue(callback.loaded instanceof e);

        // With the install one hour old, a load for 702 calls neither callback, while 707 still
        // loads.
        installedAgo(60 * 60 * 1000L);
        Callback protectedCallback = new Callback();
        manager.loadInterstitial(702, context, "", protectedCallback);
        assertNull(protectedCallback.loaded);
        assertEquals(0, protectedCallback.failed);
        manager.loadInterstitial(707, context, "", protectedCallback);
        assertSame(protectedCallback.loaded, manager.getInterstitialAd(707));

        // With this prop value, 702 loads again at the same install age.
        writeProp("new_user_result.prop", "result_inter_newuser_protect=0.5\n");
        manager.loadInterstitial(702, context, "", protectedCallback);
        assertSame(protectedCallback.loaded, manager.getInterstitialAd(702));
    }

    @Test
    public void releaseExpiresLoadedNativeAd() {
        manager.loadNative(308, context, "", null, 0);
        // Before release, removeExpired leaves the loaded ad in place.
        manager.removeExpired(308);
        assertTrue(manager.getNativeAd(308) != null);

        // After release, the same removeExpired call drops the ad.
        manager.release();
        manager.removeExpired(308);

        assertNull(manager.getNativeAd(308));
    }

    @Test
    public void readsAdUnitIdFromConfig() throws IOException {
        // Without result_ads_config.prop the unit ID is the empty string; writing the key for 308
        // then supplies it.
        assertEquals("", AdManager.getAdUnitId(context, 308));
        writeProp("result_ads_config.prop", "notification_cleaner_result_big_unit_id=unit-308\n");
        assertEquals("unit-308", AdManager.getAdUnitId(context, 308));
    }

    @Test
    public void reportsResultOrView() {
        // Position 302 reports under CpuCooler and CpuCoolerResultPage. A unit ID of -1 leaves the
        // eighth field empty and puts -1 last. Any other unit ID puts view in the eighth field and
        // leaves the last one empty, and the ID itself never appears in the line.
        AdManager.reportAdResult(302, "-1", "place", "source", "request", "response");
        AdManager.reportAdResult(302, "unit", "place", "source", "request", "response");

        assertEquals(List.of(
                "CpuCooler,source,ad_request_result,CpuCoolerResultPage,response,native,request,,place,-1",
                "CpuCooler,source,ad_request_result,CpuCoolerResultPage,response,native,request,view,place,"),
                stats());
    }
}
