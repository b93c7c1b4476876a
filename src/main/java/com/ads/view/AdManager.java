/*
 * Loads native and interstitial ads per integer ad type, caches the loaded objects per type, hands
 * out lazily built AdProvider instances, and reports request and result events to StatsReporter.
 * Two static maps hold providers, built under one shared lock, and the single instance holds its
 * own caches of loaded ad objects. Each load first calls removeExpired for its type, then builds
 * an id and a code from hard-coded defaults, which a non-empty value from the
 * "juhe_result_ads_config.prop" preferences replaces. The listener callbacks then cache the
 * result, report it and notify the caller. release() calls c() on every h that loadNative has
 * created and forgets them.
 */
package com.ads.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import clean.AdType;
import clean.AdRequest;
import clean.AdLoadListener;
import clean.NativeAdListener;
import clean.AdResponse;
import clean.NativeAdCallback;
import clean.InterstitialAdCallback;
import clean.AppLockAdProvider;
import clean.DefaultAdProvider;
import clean.AdProvider;
import clean.RangeAdProvider;
import clean.TypeTenAdProvider;
import clean.TypeTwelveAdProvider;
import clean.TypeFourteenAdProvider;
import clean.ExtendedAdProvider;
import clean.TypeElevenAdProvider;
import clean.PrefsUtils;
import clean.StatsReporter;

import com.baselib.utils.NewUserUtils;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.hulk.mediation.openapi.e;
import org.hulk.mediation.openapi.f;
import org.hulk.mediation.openapi.g;
import org.hulk.mediation.openapi.h;
import org.hulk.mediation.openapi.i;

/**
 * Singleton built eagerly and reached through getInstance(). The provider maps are static and
 * shared across all callers, while the ad caches and loader lists belong to that one instance and
 * are not guarded by the lock.
 */
public class AdManager {
    /**
     * May hold null values, because getPrimaryProvider stores its result even when no case in the
     * switch matched.
     */
    private static Map<Integer, AdProvider> primaryProviders = new HashMap<>();
    /**
     * Only non-null providers are stored here, so a type with no case never gets an entry.
     */
    private static Map<Integer, AdProvider> secondaryProviders = new HashMap<>();
    /**
     * Guards both static provider maps; the instance-level maps and lists are used without it.
     */
    private static final Object lock = new Object();
    private Map<Integer, TTNativeAd> nativeAds = new ArrayMap<>();
    private List<g> pendingAds = new ArrayList<>();
    private Map<Integer, TTFeedAd> feedAds = new ArrayMap<>();
    /**
     * One entry per ad type; a later successful loadNative for the same type overwrites the
     * earlier g.
     */
    private Map<Integer, g> nativeAdCache = new ArrayMap<>();
    /**
     * One entry per ad type, filled by loadInterstitial's onAdLoaded and read by
     * getInterstitialAd; a newer load for the type overwrites it.
     */
    private Map<Integer, e> interstitialAdCache = new ArrayMap<>();
    private List<g> displayQueue = new LinkedList<>();
    private static AdManager instance = new AdManager();
    private List<g> retainedAds = new ArrayList<>();
    /**
     * Always the h from the most recent loadNative call, replaced on each call; earlier ones stay
     * reachable only through nativeLoaders.
     */
    public h nativeLoader;
    /**
     * Grows by one h per loadNative call until release() empties it.
     */
    private List<h> nativeLoaders = new ArrayList<>();

    private AdManager() {
    }

    /**
     * Calls c() on every h created since the last release, including the one still referenced by
     * nativeLoader, then empties the list. The nativeLoader field itself is left pointing at the
     * last h.
     */
    public void release() {
        for (h loader : nativeLoaders) {
            loader.c();
        }
        nativeLoaders.clear();
    }

    /**
     * Returns the cached provider for adType, or builds one when there is none or the cached one
     * reports isInvalid(). The constructor gets the context of whichever caller builds it.
     * Example: 305 yields an ExtendedAdProvider, 4 a DefaultAdProvider and 14 a
     * TypeFourteenAdProvider. 320 yields null here, although getSecondaryProvider builds one for
     * it.
     */
    public static AdProvider getPrimaryProvider(Context context, int adType) {
        AdProvider provider;
        synchronized (lock) {
            provider = primaryProviders.get(adType);
            // An invalid provider is dropped, and the new one built below overwrites its map
            // entry, so it is never handed out again.
            if (provider != null && provider.isInvalid()) {
                provider = null;
            }
            if (provider == null) {
                // Types without a provider (including 1) are stored as null
                switch (adType) {
                    case 301:
                    case 302:
                    case 303:
                    case 304:
                    case 305:
                    case 306:
                    case 307:
                    case 308:
                    case 309:
                    case 310:
                    case 326:
                        provider = new ExtendedAdProvider(context, adType);
                        break;
                    case 4:
                        provider = new DefaultAdProvider(context, adType);
                        break;
                    case 14:
                        provider = new TypeFourteenAdProvider(context, adType);
                        break;
                }
                // Runs even when provider is null. Such an entry is read back as null on the next
                // call, so the switch runs again each time and the result stays null.
                primaryProviders.put(adType, provider);
            }
        }
        return provider;
    }

    public static AdManager getInstance() {
        return instance;
    }

    /**
     * The adKey argument is not read. The callback fires only from the listener below, so a
     * skipped load returns without notifying adCallback at all.
     */
    public void loadInterstitial(int adType, Context context, String adKey, InterstitialAdCallback adCallback) {
        // For 707 and 370 the conditional yields false, so these two types always load. Every
        // other type goes through shouldSkipForNewUser, and only its true result stops the load.
        if (707 == adType || 370 == adType ? false : shouldSkipForNewUser(context, adType)) {
            return;
        }
        // Drops the cached e for this type if any of its checks report true, so a stale entry does
        // not linger until the new load replaces it.
        removeExpired(adType);
        Context appContext = context.getApplicationContext();
        // Defaults come from the type tables below. The preferences lookup uses those defaults as
        // its fallback, and only a non-empty result replaces them. Example for 705: if
        // "inter_cpu_result_ad_strategy" holds a non-empty string, it wins over
        // getPlacementId(705); if it is missing or empty, the table value is kept.
        String juheHuluAdid = getExtraKey(adType);
        String juheResultAdId = PrefsUtils.getString(appContext, "juhe_result_ads_config.prop", getAdPositionKey(adType),
                juheHuluAdid);
        String juheHuluCode = getPlacementId(adType);
        String juheResultCode = PrefsUtils.getString(appContext, "juhe_result_ads_config.prop", getAdStrategyKey(adType),
                juheHuluCode);
        if (!TextUtils.isEmpty(juheResultAdId)) {
            juheHuluAdid = juheResultAdId;
        }
        if (!TextUtils.isEmpty(juheResultCode)) {
            juheHuluCode = juheResultCode;
        }
        // The request is built from AdType.INTERSTITIAL_TYPE_2_3 with a(true) set on the f.a
        // builder before a() produces the f.
        f request =
                new f.a(AdType.INTERSTITIAL_TYPE_2_3).a(true).a();
        e interstitialLoader =
                new e(appContext, juheHuluAdid, juheHuluCode, request);

        // The listener is attached before h() is called below, and every callback captures adType
        // and adCallback from this call.
        interstitialLoader.a(new AdLoadListener() {
            @Override
            public void onAdFail(AdRequest request, AdResponse response) {
                // A null response skips the stats report, but the caller is still told of the
                // failure.
                if (response != null) {
                    String juheRequestId = response.getJuheRequestId();
                    String juheChannelPlace = response.getJuheChannelPlace();
                    String juheResponseId = response.getJuheResponseId();
                    String adRequestId = response.getAdRequestId();
                    // Passing "-1" makes reportAdResult keep it as the result and leave the action
                    // blank.
                    AdManager.reportAdResult(adType, "-1", juheRequestId, juheChannelPlace, juheResponseId, adRequestId);
                }
                if (adCallback != null) {
                    adCallback.onAdFailed();
                }
            }

            @Override
            public void onAdLoaded(e interstitialAd, boolean result) {
                // A null e produces no cache entry, no report and no callback, so the caller hears
                // nothing in that case.
                if (interstitialAd != null) {
                    // Cached before adCallback runs, so getInterstitialAd(adType) called from
                    // inside the callback already returns this object.
                    interstitialAdCache.put(adType, interstitialAd);
                    String juheRequestId = interstitialAd.f();
                    String juheChannelPlace = interstitialAd.g();
                    String juheResponseId = interstitialAd.e();
                    String adRequestId = interstitialAd.d();
                    // A result code other than "-1" makes reportAdResult send an empty result with
                    // the action "view".
                    AdManager.reportAdResult(adType, "", juheRequestId, juheChannelPlace, juheResponseId, adRequestId);
                    if (adCallback != null) {
                        adCallback.onAdLoaded(interstitialAd);
                    }
                }
            }

            @Override
            public void onAdRequest(AdResponse response) {
                if (response != null) {
                    // Arguments follow reportAdRequest's parameter order: request id, then
                    // response id, then channel place.
                    AdManager.reportAdRequest(adType, "", response.getJuheRequestId(), response.getJuheResponseId(),
                            response.getJuheChannelPlace());
                }
            }
        });
        interstitialLoader.h();
    }

    /**
     * Returns true only when the stored "Result_pageAD" flag, read with default 1, equals 1, the
     * type is in the listed set and NewUserUtils reports the protect period as active.
     */
    private boolean shouldSkipForNewUser(Context context, int adType) {
        int newUserFlag = PrefsUtils.getInt(context.getApplicationContext(), "new_user_result.prop", "Result_pageAD", 1);
        // Negative values are treated like the default, so both -3 and a missing key enable the
        // check; 0 or 2 disable it and return false.
        if (newUserFlag < 0) {
            newUserFlag = 1;
        }
        if (newUserFlag != 1) {
            return false;
        }
        // 370 is in this set, but loadInterstitial never reaches this method for 370, so the match
        // matters only for other callers.
        boolean matchType = adType == 370 ||
                adType == 700 ||
                adType == 701 ||
                adType == 702 ||
                adType == 703 ||
                adType == 704 ||
                adType == 705 ||
                adType == 706;
        if (matchType) {
            // Hours of protection, 24 when unset. The value is passed unchanged to
            // NewUserUtils.isInProtectPeriod.
            float interProtectHours = PrefsUtils.getFloat(context.getApplicationContext(), "new_user_result.prop", "result_inter_newuser_protect", 24f);
            if (NewUserUtils.isInProtectPeriod(context.getApplicationContext(), interProtectHours)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Unlike loadInterstitial there is no new-user check, and adKey is not read. Each call creates
     * a new h, appends it to nativeLoaders and replaces nativeLoader.
     */
    public void loadNative(int adType, Context context, String adKey, NativeAdCallback adCallback, int adWidth) {
        removeExpired(adType);
        // Negative widths are clamped to 0: -1 becomes 0 and 320 stays 320.
        int requestWidth = adWidth >= 0 ? adWidth : 0;
        removeExpired(adType);
        Context appContext = context.getApplicationContext();
        // Same id and code resolution as loadInterstitial: table defaults, replaced by non-empty
        // values stored under the position and strategy keys.
        String juheHuluAdid = getExtraKey(adType);
        String juheResultAdId = PrefsUtils.getString(appContext, "juhe_result_ads_config.prop", getAdPositionKey(adType),
                juheHuluAdid);
        String juheHuluCode = getPlacementId(adType);
        String juheResultCode = PrefsUtils.getString(appContext, "juhe_result_ads_config.prop", getAdStrategyKey(adType),
                juheHuluCode);
        if (!TextUtils.isEmpty(juheResultAdId)) {
            juheHuluAdid = juheResultAdId;
        }
        if (!TextUtils.isEmpty(juheResultCode)) {
            juheHuluCode = juheResultCode;
        }

        // The request is built from AdType.NATIVE_TYPE_156_100 with a(1) and the clamped width in
        // d(), then a() produces the i.
        i request =
                new i.a(AdType.NATIVE_TYPE_156_100).a(1).d(requestWidth).a();
        nativeLoader = new h(appContext.getApplicationContext(), juheHuluAdid, juheHuluCode, request);
        // Kept in the list so release() can call c() on it even after a later call replaces
        // nativeLoader.
        nativeLoaders.add(nativeLoader);
        nativeLoader.a(new NativeAdListener() {
            @Override
            public void onAdFail(AdRequest request, AdResponse response) {
                // A null response still leads to adCallback.onAdFailed(), just without a stats
                // report.
                if (response != null) {
                    String juheRequestId = response.getJuheRequestId();
                    String juheChannelPlace = response.getJuheChannelPlace();
                    String juheResponseId = response.getJuheResponseId();
                    String adRequestId = response.getAdRequestId();
                    AdManager.reportAdResult(adType, "-1", juheRequestId, juheChannelPlace, juheResponseId, adRequestId);
                }
                if (adCallback != null) {
                    adCallback.onAdFailed();
                }
            }

            @Override
            public void onAdLoaded(g nativeAd, boolean result) {
                // A null g produces no cache entry, no report and no callback.
                if (nativeAd != null) {
                    // Cached before the report and the callback, so getNativeAd(adType) already
                    // sees it inside adCallback.onAdLoaded.
                    nativeAdCache.put(adType, nativeAd);
                    String juheRequestId = nativeAd.k();
                    String juheChannelPlace = nativeAd.b();
                    String juheResponseId = nativeAd.m();
                    String adRequestId = nativeAd.l();
                    AdManager.reportAdResult(adType, "", juheRequestId, juheChannelPlace, juheResponseId, adRequestId);
                    if (adCallback != null) {
                        adCallback.onAdLoaded(nativeAd);
                    }
                }
            }

            @Override
            public void onAdRequest(AdResponse response) {
                if (response != null) {
                    AdManager.reportAdRequest(adType, "", response.getJuheRequestId(), response.getJuheResponseId(),
                            response.getJuheChannelPlace());
                }
            }
        });
        // Called only after the listener has been attached above.
        nativeLoader.a();
    }

    /**
     * Same lookup, invalidation and rebuild as getPrimaryProvider, over a wider set of types: 1,
     * 10, 11, 12, 14, 15 to 25, 301 to 310, 320 to 326 and 1001. An unknown type returns null and
     * is not stored. Types found in both methods, such as 14 or 305, get a separate instance in
     * each map.
     */
    public static AdProvider getSecondaryProvider(Context context, int adType) {
        AdProvider provider;
        synchronized (lock) {
            provider = secondaryProviders.get(adType);
            if (provider != null && provider.isInvalid()) {
                provider = null;
            }

            if (provider == null) {
                switch (adType) {
                    case 1:
                        provider = new DefaultAdProvider(context, adType);
                        break;
                    case 10:
                        provider = new TypeTenAdProvider(context, adType);
                        break;
                    case 11:
                        provider = new TypeElevenAdProvider(context, adType);
                        break;
                    case 12:
                        provider = new TypeTwelveAdProvider(context, adType);
                        break;
                    case 1001:
                        // Unlike the other cases, this constructor receives only the context and
                        // not adType.
                        provider = new AppLockAdProvider(context);
                        break;
                    case 15:
                    case 16:
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 22:
                    case 23:
                    case 24:
                    case 25:
                        provider = new RangeAdProvider(context, adType);
                        break;
                    case 14:
                        provider = new TypeFourteenAdProvider(context, adType);
                        break;
                    case 301:
                    case 302:
                    case 303:
                    case 304:
                    case 305:
                    case 306:
                    case 307:
                    case 308:
                    case 309:
                    case 310:
                    case 320:
                    case 321:
                    case 322:
                    case 323:
                    case 324:
                    case 325:
                    case 326:
                        provider = new ExtendedAdProvider(context, adType);
                        break;
                }

                if (provider != null) {
                    secondaryProviders.put(adType, provider);
                }
            }
        }
        return provider;
    }

    /**
     * Returns the cached g without running removeExpired's checks, so an entry is returned as it
     * is until removeExpired or a new load for the type replaces it.
     */
    public g getNativeAd(int adType) {
        return nativeAdCache != null && nativeAdCache.containsKey(adType) ? nativeAdCache.get(adType) : null;
    }

    /**
     * Like getNativeAd, this does no expiry check and returns null when no e has been cached for
     * the type.
     */
    public e getInterstitialAd(int adType) {
        return interstitialAdCache != null && interstitialAdCache.containsKey(adType) ? interstitialAdCache.get(adType) : null;
    }

    /**
     * Entries in feedAds and nativeAds are dropped for this type with no check. Cached g and e
     * entries are dropped only when one of their three checks returns true. The || chain stops at
     * the first true, so later checks are not called. A null value stored under the key is left in
     * place.
     */
    public void removeExpired(int adType) {
        boolean interExpired = false;
        if (feedAds != null && feedAds.containsKey(adType)) {
            feedAds.remove(adType);
        }
        if (nativeAds != null && nativeAds.containsKey(adType)) {
            nativeAds.remove(adType);
        }
        if (nativeAdCache != null && nativeAdCache.containsKey(adType)) {
            if (nativeAdCache.get(adType) != null) {
                boolean nativeExpired = nativeAdCache.get(adType).i() || nativeAdCache.get(adType).a() || nativeAdCache.get(adType).h();
                if (nativeExpired) {
                    nativeAdCache.remove(adType);
                }
            }
        }
        if (interstitialAdCache != null && interstitialAdCache.containsKey(adType)) {
            if (interstitialAdCache.get(adType) != null) {
                // interExpired is only used to decide the removal here; the method returns
                // nothing.
                interExpired = interstitialAdCache.get(adType).b() || interstitialAdCache.get(adType).a() || interstitialAdCache.get(adType).c();
                if (interExpired) {
                    interstitialAdCache.remove(adType);
                }
            }
        }
    }

    /**
     * Reads the unit id from "result_ads_config.prop" under the key from getBigAdUnitKey, falling
     * back to the per-type value chosen in the switch. Types missing from the switch keep the
     * initial value as their fallback.
     */
    public static String getAdUnitId(Context context, int adType) {
        String unitIdKey = getBigAdUnitKey(adType);
        String value = "";
        switch (adType) {
            case 302:
                value = "";
                break;
            case 305:
                value = "";
                break;
            case 303:
                value = "";
                break;
            case 317:
                value = "";
                break;
            case 308:
                value = "";
                break;
            case 307:
                value = "";
                break;
            case 304:
                value = "";
                break;
            case 315:
                value = "";
                break;
        }
        return PrefsUtils.getString(context, "result_ads_config.prop", unitIdKey, value);
    }

    /**
     * Sends one StatsReporter event for the listed types and does nothing for others such as 301,
     * 318, 370 or 708. Native result-page types send the event "ad_request", while interstitial
     * types 700 to 707 send "ad_request_result". juheResponseId goes in the fifth argument and
     * valueB in the seventh.
     */
    public static void reportAdRequest(int adType, String valueB, String juheRequestId, String juheResponseId, String juheChannelPlace) {
        switch (adType) {
            case 303:
                StatsReporter.report("JunkFiles", juheChannelPlace, "ad_request", "JunkFilesResultPage", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
            case 308:
                StatsReporter.report("NotifyCleaner", juheChannelPlace, "ad_request", "NotifyCleanerResultPage", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
            case 307:
                StatsReporter.report("MemoryBoost", juheChannelPlace, "ad_request", "MemoryBoostResultPage", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
            case 304:
                StatsReporter.report("ChargingAssistant", juheChannelPlace, "ad_request", "ChargingAssistant", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
            case 317:
                StatsReporter.report("RealTimeProtection", juheChannelPlace, "ad_request", "RealTimeProtectionPage", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
            case 700:
                StatsReporter.report("JunkFiles", juheChannelPlace, "ad_request_result", "JunkFilesTransitionPage", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 702:
                StatsReporter.report("NotifyCleaner", juheChannelPlace, "ad_request_result", "NotifCleanerTransitionPage", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 704:
                StatsReporter.report("MemoryBoost", juheChannelPlace, "ad_request_result", "MemoryBoostTransitionPage", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 705:
                StatsReporter.report("CpuCooler", juheChannelPlace, "ad_request_result", "CpuTransitionPage", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 701:
                StatsReporter.report("AntiVirus", juheChannelPlace, "ad_request_result", "AntiVirusTransitionPage", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 706:
                StatsReporter.report("ChargingAssistant", juheChannelPlace, "ad_request_result", "ChargingAssistant", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 707:
                StatsReporter.report("HomeTransition", juheChannelPlace, "ad_request_result", "HomePage", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 302:
                StatsReporter.report("CpuCooler", juheChannelPlace, "ad_request", "CpuCoolerResultPage", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
            case 305:
                StatsReporter.report("AntiVirus", juheChannelPlace, "ad_request", "VirusResultPage", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
            case 703:
                StatsReporter.report("FullScan", juheChannelPlace, "ad_request_result", "FullScanTransitionPage", juheResponseId, "interstitial", valueB, "", juheRequestId, "");
                break;
            case 315:
                StatsReporter.report("FullScan", juheChannelPlace, "ad_request", "FullScanResultPage", juheResponseId, "native", valueB, "", juheRequestId, "");
                break;
        }
    }

    /**
     * Unlike reportAdRequest, the fifth argument is adRequestId and the seventh is juheResponseId.
     * Types 318 and 319 are covered here but not there. Types absent from the switch, such as 370,
     * 708 or 1001, report nothing.
     */
    public static void reportAdResult(int adType, String resultCode, String juheRequestId, String juheChannelPlace, String juheResponseId, String adRequestId) {
        String result = resultCode;
        String action = "";
        // Only "-1" is passed on as is; any other value is reported as a view
        if (!"-1".equals(resultCode)) {
            result = "";
            action = "view";
        }

        switch (adType) {
            case 302:
                StatsReporter.report("CpuCooler", juheChannelPlace, "ad_request_result", "CpuCoolerResultPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 305:
                StatsReporter.report("AntiVirus", juheChannelPlace, "ad_request_result", "VirusResultPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 303:
                StatsReporter.report("JunkFiles", juheChannelPlace, "ad_request_result", "JunkFilesResultPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 307:
                StatsReporter.report("MemoryBoost", juheChannelPlace, "ad_request_result", "MemoryBoostResultPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 308:
                StatsReporter.report("NotifyCleaner", juheChannelPlace, "ad_request_result", "NotifyCleanerResultPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 304:
                StatsReporter.report("ChargingAssistant", juheChannelPlace, "ad_request_result", "ChargingAssistant", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 319:
                StatsReporter.report("notifylist", juheChannelPlace, "ad_request_result", "NotifyCleanerListPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 317:
                StatsReporter.report("RealTimeProtection", juheChannelPlace, "ad_request_result", "RealTimeProtectionPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 318:
                StatsReporter.report("functionpage", juheChannelPlace, "ad_request_result", "MenuPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
            case 700:
                StatsReporter.report("JunkFiles", juheChannelPlace, "ad_request_result", "JunkFilesTransitionPage", adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;
            case 702:
                StatsReporter.report("NotifyCleaner", juheChannelPlace, "ad_request_result", "NotifCleanerTransitionPage", adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;
            case 704:
                StatsReporter.report("MemoryBoost", juheChannelPlace, "ad_request_result", "MemoryBoostTransitionPage", adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;
            case 705:
                StatsReporter.report("CpuCooler", juheChannelPlace, "ad_request_result", "CpuTransitionPage", adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;
            case 701:
                StatsReporter.report("AntiVirus", juheChannelPlace, "ad_request_result", "AntiVirusTransitionPage", adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;
            case 706:
                StatsReporter.report("ChargingAssistant", juheChannelPlace, "ad_request_result", "ChargingAssistant",
                        adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;
            case 707:
                StatsReporter.report("HomeTransition", juheChannelPlace, "ad_request_result", "HomePage", adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;

            case 703:
                StatsReporter.report("FullScan", juheChannelPlace, "ad_request_result", "FullScanTransitionPage", adRequestId, "interstitial", juheResponseId, action, juheRequestId, result);
                break;
            case 315:
                StatsReporter.report("FullScan", juheChannelPlace, "ad_request_result", "FullScanResultPage", adRequestId, "native", juheResponseId, action, juheRequestId, result);
                break;
        }
    }

    /**
     * Only the ten listed types get a key here; any other type keeps the initial value, and
     * getAdUnitId then uses that as its preference key.
     */
    private static String getBigAdUnitKey(int adType) {
        String str = "";
        switch (adType) {
            case 302:
                str = "cpu_result_big_ads_unit_id";
                break;
            case 305:
                str = "";
                break;
            case 303:
                str = "junk_result_big_ads_unit_id";
                break;
            case 315:
                str = "full_scan_result_ads_unit_id";
                break;
            case 317:
                str = "";
                break;
            case 308:
                str = "notification_cleaner_result_big_unit_id";
                break;
            case 307:
                str = "notify_boost_unit_id";
                break;
            case 304:
                str = "battery_saver_big_unit_id";
                break;
            case 306:
                str = "special_clean_result_big_ads_unit_id";
                break;
            case 301:
                str = "boost_result_big_ads_unit_id";
                break;
        }
        return str;
    }

    /**
     * Preference key whose stored value replaces the default ad id in loadInterstitial and
     * loadNative. It covers the same 27 types as getAdStrategyKey, getPlacementId and getExtraKey,
     * and other types keep the initial value.
     */
    public String getAdPositionKey(int adType) {
        String stringValue = "";
        switch (adType) {
            case 302:
                stringValue = "cpu_result_ad_position_id";
                break;
            case 305:
                stringValue = "anti_virus_result_ad_position_id";
                break;
            case 303:
                stringValue = "rubbish_clean_result_ad_position_id";
                break;
            case 317:
                stringValue = "rtp_result_ad_position_id";
                break;
            case 319:
                stringValue = "notify_clean_list_ad_position_id";
                break;
            case 402:
                stringValue = "save_power_result_native_ad_position_id";
                break;
            case 318:
                stringValue = "fun_fragment_ad_position_id";
                break;
            case 307:
                stringValue = "notify_boost_result_ad_position_id";
                break;
            case 308:
                stringValue = "notify_clean_result_ad_position_id";
                break;
            case 315:
                stringValue = "full_scan_result_ad_position_id";
                break;
            case 340:
                stringValue = "weixin_native_ad_position_id";
                break;
            case 304:
                stringValue = "charging_result_ad_position_id";
                break;
            case 705:
                stringValue = "inter_cpu_result_ad_position_id";
                break;
            case 704:
                stringValue = "inter_notify_boost_result_ad_position_id";
                break;
            case 700:
                stringValue = "inter_rubbish_clean_result_ad_position_id";
                break;
            case 701:
                stringValue = "inter_anti_virus_result_ad_position_id";
                break;
            case 703:
                stringValue = "inter_full_scan_result_ad_position_id";
                break;
            case 702:
                stringValue = "inter_notify_clean_result_ad_position_id";
                break;
            case 706:
                stringValue = "inter_charging_result_ad_position_id";
                break;
            case 708:
                stringValue = "inter_weather_detail_ad_position_id";
                break;
            case 370:
                stringValue = "inter_applock_inter_ad_position_id";
                break;
            case 380:
                stringValue = "inter_wallpaper_position_id";
                break;
            case 390:
                stringValue = "inter_phone_wallpaper_position_id";
                break;
            case 400:
                stringValue = "inter_set_phone_wallpaper_position_id";
                break;
            case 1001:
                stringValue = "applock_ad_position_id";
                break;
            case 420:
                stringValue = "save_power_result_ad_position_id";
                break;
            case 707:
                stringValue = "inter_home_ad_position_id";
                break;
        }
        return stringValue;
    }

    /**
     * Preference key whose stored value replaces getPlacementId's default code during a load. It
     * pairs with getAdPositionKey over the same 27 types.
     */
    public String getAdStrategyKey(int adType) {
        String stringValue = "";
        switch (adType) {
            case 302:
                stringValue = "cpu_result_ad_strategy";
                break;
            case 305:
                stringValue = "anti_virus_result_ad_strategy";
                break;
            case 303:
                stringValue = "rubbish_clean_result_ad_strategy";
                break;
            case 317:
                stringValue = "rtp_result_ad_strategy";
                break;
            case 319:
                stringValue = "notify_clean_list_ad_strategy";
                break;
            case 318:
                stringValue = "fun_fragment_ad_strategy";
                break;
            case 402:
                stringValue = "ave_power_result_native_strategy";
                break;
            case 307:
                stringValue = "notify_boost_clean_result_ad_strategy";
                break;
            case 308:
                stringValue = "notify_clean_result_ad_strategy";
                break;
            case 315:
                stringValue = "full_scan_result_ad_strategy";
                break;
            case 340:
                stringValue = "weixin_native_ad_strategy";
                break;
            case 304:
                stringValue = "charging_result_ad_strategy";
                break;
            case 705:
                stringValue = "inter_cpu_result_ad_strategy";
                break;
            case 704:
                stringValue = "inter_notify_boost_clean_result_ad_strategy";
                break;
            case 700:
                stringValue = "inter_rubbish_clean_result_ad_strategy";
                break;
            case 701:
                stringValue = "inter_anti_virus_result_ad_strategy";
                break;
            case 703:
                stringValue = "inter_full_scan_result_ad_strategy";
                break;
            case 702:
                stringValue = "inter_notify_clean_result_ad_strategy";
                break;
            case 706:
                stringValue = "inter_charging_result_ad_strategy";
                break;
            case 708:
                stringValue = "inter_weather_detail";
                break;
            case 370:
                stringValue = "applock_inter_ad_strategy";
                break;
            case 380:
                stringValue = "wallpaper_inter_ad_strategy";
                break;
            case 400:
                stringValue = "set_phone_wallpaper_inter_ad_strategy";
                break;
            case 390:
                stringValue = "phone_wallpaper_inter_ad_strategy";
                break;
            case 1001:
                stringValue = "applock_ad_strategy";
                break;
            case 420:
                stringValue = "save_power_result_strategy";
                break;
            case 707:
                stringValue = "inter_home_strategy";
                break;
        }
        return stringValue;
    }

    /**
     * Default code for a load, used unless the preference under getAdStrategyKey holds a non-empty
     * value. Types 700 to 708, 370 and 420 carry the "plie:" prefix, and the other listed types
     * carry "plne:" except 380, 390 and 400, which keep the initial value.
     */
    public String getPlacementId(int adType) {
        String stringValue = "";
        switch (adType) {
            case 302:
                stringValue = "plne:YOUR_PLACEMENT_ID_302";
                break;
            case 305:
                stringValue = "plne:YOUR_PLACEMENT_ID_305";
                break;
            case 303:
                stringValue = "plne:YOUR_PLACEMENT_ID_303";
                break;
            case 317:
                stringValue = "plne:YOUR_PLACEMENT_ID_317";
                break;
            case 319:
                stringValue = "plne:YOUR_PLACEMENT_ID_319";
                break;
            case 318:
                stringValue = "plne:YOUR_PLACEMENT_ID_318";
                break;
            case 402:
                stringValue = "plne:YOUR_PLACEMENT_ID_402";
                break;
            case 307:
                stringValue = "plne:YOUR_PLACEMENT_ID_307";
                break;
            case 308:
                stringValue = "plne:YOUR_PLACEMENT_ID_308";
                break;
            case 315:
                stringValue = "plne:YOUR_PLACEMENT_ID_315";
                break;
            case 340:
                stringValue = "plne:YOUR_PLACEMENT_ID_340";
                break;
            case 304:
                stringValue = "plne:YOUR_PLACEMENT_ID_304";
                break;
            case 705:
                stringValue = "plie:YOUR_PLACEMENT_ID_705";
                break;
            case 704:
                stringValue = "plie:YOUR_PLACEMENT_ID_704";
                break;
            case 700:
                stringValue = "plie:YOUR_PLACEMENT_ID_700";
                break;
            case 701:
                stringValue = "plie:YOUR_PLACEMENT_ID_701";
                break;
            case 703:
                stringValue = "plie:YOUR_PLACEMENT_ID_703";
                break;
            case 702:
                stringValue = "plie:YOUR_PLACEMENT_ID_702";
                break;
            case 706:
                stringValue = "plie:YOUR_PLACEMENT_ID_706";
                break;
            case 708:
                stringValue = "plie:YOUR_PLACEMENT_ID_708";
                break;
            case 370:
                stringValue = "plie:YOUR_PLACEMENT_ID_370";
                break;
            case 380:
                stringValue = "";
                break;
            case 390:
                stringValue = "";
                break;
            case 400:
                stringValue = "";
                break;
            case 1001:
                stringValue = "plne:YOUR_PLACEMENT_ID_1001";
                break;
            case 420:
                stringValue = "plie:YOUR_PLACEMENT_ID_420";
                break;
            case 707:
                stringValue = "plie:YOUR_PLACEMENT_ID_707";
                break;
        }
        return stringValue;
    }

    /**
     * Default ad id passed to the e and h constructors, replaced during a load by a non-empty
     * value stored under getAdPositionKey for the same type.
     */
    public String getExtraKey(int adType) {
        String stringValue = "";
        switch (adType) {
            case 302:
                stringValue = "";
                break;
            case 305:
                stringValue = "";
                break;
            case 303:
                stringValue = "";
                break;
            case 317:
                stringValue = "";
                break;
            case 319:
                stringValue = "";
                break;
            case 318:
                stringValue = "";
                break;
            case 402:
                stringValue = "";
                break;
            case 307:
                stringValue = "";
                break;
            case 308:
                stringValue = "";
                break;
            case 315:
                stringValue = "";
                break;
            case 340:
                stringValue = "";
                break;
            case 304:
                stringValue = "";
                break;
            case 705:
                stringValue = "";
                break;
            case 704:
                stringValue = "";
                break;
            case 700:
                stringValue = "";
                break;
            case 701:
                stringValue = "";
                break;
            case 703:
                stringValue = "";
                break;
            case 702:
                stringValue = "";
                break;
            case 706:
                stringValue = "";
                break;
            case 708:
                stringValue = "";
                break;
            case 370:
                stringValue = "";
                break;
            case 380:
                stringValue = "";
                break;
            case 390:
                stringValue = "";
                break;
            case 400:
                stringValue = "";
                break;
            case 1001:
                stringValue = "";
                break;
            case 420:
                stringValue = "";
                break;
            case 707:
                stringValue = "";
                break;
        }
        return stringValue;
    }
}
