/*
 * Tests adapter behaviour that reaches into the ad SDKs. This covers AdColony's one-time configure
 * with zones grouped by ad type, reading ids and URLs from SDK ad objects, and hooking the
 * IronSource web view. It also covers Reflection.execute's hand-off to the main thread, clearing
 * cache folders, and the per-adapter flags and SDK versions. Several adapters and SDK classes keep
 * static state, so tests reset or restore it, often in a finally block, so that later tests see a
 * clean process.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.webkit.WebView;

import com.adcolony.sdk.AdColony;
import com.appodeal.ads.networks.AdColonyNetwork;
import com.appodeal.ads.networks.FlurryNetwork;
import com.appodeal.ads.networks.InMobiNetwork;
import com.appodeal.ads.networks.IronSourceNetwork;
import com.appodeal.ads.networks.MailRuNetwork;
import com.appodeal.ads.networks.TapjoyNetwork;
import com.appodeal.ads.networks.UnityAdsNetwork;
import com.appodeal.ads.networks.VpaidNetwork;
import com.appodeal.ads.networks.VungleNetwork;
import com.appodeal.ads.networks.YandexNetwork;
import com.flurry.android.ads.FlurryAdBanner;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.ironsource.sdk.agent.IronSourceAdsPublisherAgent;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.tapjoy.Tapjoy;
import com.vungle.warren.Vungle;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Persistor;
import com.yandex.metrica.YandexMetrica;
import com.yandex.mobile.ads.MobileAds;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The adapters that configure their SDKs, read the SDKs' internals and keep house.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkInternalsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Clears AdColonyNetwork's static configured and configuring flags, the zone lists of the
     * three AdColony request classes and the SDK's configure counter. Each call then starts as if
     * in a new process. Without this, the once-only configure would skip the SDK in every test
     * after the first.
     */
    private AdColonyNetwork newProcessAdColony() {
        ReflectionHelpers.setStaticField(AdColonyNetwork.class, "configured", false);
        ReflectionHelpers.setStaticField(AdColonyNetwork.class, "configuring", false);
        com.appodeal.ads.native_ad.NativeAdRequestAdColony.zoneIds.clear();
        com.appodeal.ads.g.SkippableVideoRequestAdColony.zoneIds.clear();
        com.appodeal.ads.e.RewardedVideoRequestAdColony.zoneIds.clear();
        AdColony.configureCalls = 0;
        return (AdColonyNetwork) new AdColonyNetwork.AdColonyNetworkBuilder().createNetwork();
    }

    @Test
    public void adColonyConfiguresOnceWithZonesByType() throws Exception {
        // current is a different activity from the one passed to configure. initialize makes it
        // Appodeal.currentActivity, and the SDK is expected to receive it instead.
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        Appodeal.initialize(current);
        // The app's version name is set in the package manager so the test can see it arrive in
        // the SDK options as appVersion.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).versionName = "2.1";
        AdColonyNetwork network = newProcessAdColony();

        // Zones come grouped by type. The SDK is expected to get all of them, z1 to z4, while each
        // request class keeps only its own group. The default zone zd is not added when groups are
        // given.
        network.configure(activity, "google", "app1",
                new JSONObject("{\"native\":[\"z1\"],\"rewarded\":[\"z2\",\"z3\"],\"skippable\":[\"z4\"]}"), "zd");
        // A second call with another store, app id and no zones must not reach the SDK: the
        // counter stays at 1 and the first call's values remain.
        network.configure(activity, "amazon", "app2", null, "zd");

        assertEquals(1, AdColony.configureCalls);
        assertSame(current, AdColony.activity);
        assertEquals("app1", AdColony.appId);
        assertEquals("google", AdColony.options.originStore);
        assertEquals("2.1", AdColony.options.appVersion);
        assertArrayEquals(new String[]{"z1", "z2", "z3", "z4"}, AdColony.zoneIds);
        assertEquals(Arrays.asList("z1"), com.appodeal.ads.native_ad.NativeAdRequestAdColony.zoneIds);
        assertEquals(Arrays.asList("z2", "z3"), com.appodeal.ads.e.RewardedVideoRequestAdColony.zoneIds);
        assertEquals(Arrays.asList("z4"), com.appodeal.ads.g.SkippableVideoRequestAdColony.zoneIds);
    }

    @Test
    public void adColonyConfigureRules() throws Exception {
        Activity current = Robolectric.buildActivity(Activity.class).setup().get();
        Appodeal.initialize(current);
        // Once current has finished, the adapter is expected to fall back to the activity passed
        // to configure.
        current.finish();
        // An empty zone object leaves only the default zone zd.
        newProcessAdColony().configure(activity, "google", "app1", new JSONObject(), "zd");
        assertArrayEquals(new String[]{"zd"}, AdColony.zoneIds);
        assertSame(activity, AdColony.activity);

        // With no current activity, the passed activity is used too.
        Appodeal.currentActivity = null;
        // A banner group still reaches the SDK, and zd is left out because a zone was given. No
        // request class keeps banner zones, so the native list stays empty.
        newProcessAdColony().configure(activity, "google", "app1", new JSONObject("{\"banner\":[\"b1\"]}"), "zd");
        assertArrayEquals(new String[]{"b1"}, AdColony.zoneIds);
        assertSame(activity, AdColony.activity);
        assertTrue(com.appodeal.ads.native_ad.NativeAdRequestAdColony.zoneIds.isEmpty());

        // a call made while the SDK is being configured leaves the SDK alone
        AdColonyNetwork network = newProcessAdColony();
        // newProcessAdColony cleared the flag, so it is set directly to stand for a configure
        // already running.
        ReflectionHelpers.setStaticField(AdColonyNetwork.class, "configuring", true);
        network.configure(activity, "google", "app1", null, "zd");
        assertEquals(0, AdColony.configureCalls);
        ReflectionHelpers.setStaticField(AdColonyNetwork.class, "configuring", false);
        // The same adapter configures normally once the flag is false, which shows the skipped
        // call did not mark it configured.
        network.configure(activity, "google", "app1", null, "zd");
        assertEquals(1, AdColony.configureCalls);
    }

    @Test
    public void flurryBannerIdIsReadFromTheBanner() {
        FlurryNetwork network = (FlurryNetwork) new FlurryNetwork.FlurryBuilder().createNetwork();
        // getBannerId is expected to give the banner's ad space, or null when the banner has none.
        assertEquals("space1", network.getBannerId(new FlurryAdBanner("space1")));
        assertNull(network.getBannerId(new FlurryAdBanner()));
        // The anonymous subclass has a different runtime class, and the read must give null for it
        // rather than throw.
        assertNull(network.getBannerId(new FlurryAdBanner("space1") {
        }));
    }

    @Test
    public void inMobiPlacementIdsAreReadFromTheAdUnits() {
        InMobiNetwork network = (InMobiNetwork) new InMobiNetwork.InMobiBuilder().createNetwork();
        // Both placement ids are read from the ad objects. Anonymous subclasses must give null, as
        // in the Flurry test above.
        assertEquals("1001", network.getBannerPlacementId(new InMobiBanner("1001")));
        assertEquals("2002", network.getInterstitialPlacementId(new InMobiInterstitial("2002")));
        assertNull(network.getBannerPlacementId(new InMobiBanner("1001") {
        }));
        assertNull(network.getInterstitialPlacementId(new InMobiInterstitial("2002") {
        }));
    }

    @Test
    public void ironSourceHandsEachUrlOfItsWebViewToTheListener() {
        Appodeal.initialize(activity);
        IronSourceNetwork network = (IronSourceNetwork) new IronSourceNetwork.IronSourceBuilder().createNetwork();
        final List<String> urls = new ArrayList<>();

        // UrlListener takes only the URL, unlike WebViewTracker.Listener, which also takes a
        // WebRequest.
        network.setWebViewListener(new UrlListener() {
            @Override
            public void onUrl(String url) {
                urls.add(url);
            }
        });
        WebView webView = IronSourceAdsPublisherAgent.getInstance(activity).getWebViewController();

        // The click URL loaded through the view's client must reach the listener. false, which
        // leaves the load to the web view, must come back unchanged.
        assertFalse(webView.getWebViewClient().shouldOverrideUrlLoading(webView, "https://ads.test/click"));
        assertEquals(Arrays.asList("https://ads.test/click"), urls);
    }

    @Test
    public void executeRunsOnTheMainThreadAndLogsWhatItThrows() throws Exception {
        final List<Boolean> onMain = new ArrayList<>();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Called from a plain thread, execute is expected to post the task to the main
                // looper instead of running it right away.
                Reflection.execute(new Runnable() {
                    @Override
                    public void run() {
                        onMain.add(Looper.myLooper() == Looper.getMainLooper());
                        throw new IllegalStateException("in the SDK");
                    }
                });
            }
        });
        thread.start();
        thread.join();
        // Nothing has run yet, because the main looper has not been idled.
        assertTrue(onMain.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // A single true shows that the task ran once and on the main thread. The
        // IllegalStateException it threw did not fail the test, so execute must have caught it.
        assertEquals(Arrays.asList(true), onMain);
    }

    @Test
    public void myTargetVideoUrlAndAdDataAreReadFromTheAd() throws Exception {
        MailRuNetwork network = (MailRuNetwork) new MailRuNetwork.MailRuBuilder().createNetwork();
        String data = "{\"fullscreen\":{\"banners\":[{\"video\":{\"mediafiles\":[{\"src\":\" //cdn.test/v.mp4 \"},{\"src\":\"x\"}]}}]}}";
        assertEquals("http://cdn.test/v.mp4", network.getVideoUrl(new InterstitialAd(new JSONObject(data))));
        assertEquals("ad-data", network.getAdData(new MyTargetView("ad-data")));

        // Missing banners, empty mediafiles, no fullscreen section and a null JSON object must all
        // give null rather than throw.
        assertNull(network.getVideoUrl(new InterstitialAd(new JSONObject("{\"fullscreen\":{\"banners\":[]}}"))));
        assertNull(network.getVideoUrl(new InterstitialAd(new JSONObject("{\"fullscreen\":{\"banners\":[{\"video\":{\"mediafiles\":[]}}]}}"))));
        assertNull(network.getVideoUrl(new InterstitialAd(new JSONObject("{}"))));
        assertNull(network.getVideoUrl(new InterstitialAd(null)));
        // As with Flurry and InMobi, an anonymous subclass of the ad must give null.
        assertNull(network.getAdData(new MyTargetView("ad-data") {
        }));
        // prepareUrl leaves a URL that already has a scheme unchanged.
        assertEquals("https://cdn.test/v.mp4", Reflection.prepareUrl("https://cdn.test/v.mp4"));
    }

    /**
     * Creates an empty file at the path under folder. Parent folders are made first because
     * createNewFile throws when they are missing.
     */
    private static File file(File folder, String path) throws Exception {
        File file = new File(folder, path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        return file;
    }

    /**
     * Builds AdColony and Unity Ads cache trees in the files dir, the external cache dir and
     * external storage. It then checks that the two clearCache calls remove just those folders.
     */
    @Test
    public void clearCacheDeletesTheSdksFolders() throws Exception {
        File files = activity.getFilesDir();
        // kept lies in adc but outside adc/media, so it must survive. The AdColony clear deletes
        // media inside adc, not all of adc.
        File kept = file(files, "adc/kept");
        file(files, "adc/media/v1/a.mp4");
        file(files, "adc3/b");
        File external = activity.getExternalCacheDir();
        file(external, "UnityAdsVideoCache/c");
        file(external, "UnityAdsCache/d");
        // UnityAdsVideoCache must go from external storage as well as from the external cache dir.
        // UnityAdsCache must go from both the files dir and the external cache.
        file(Environment.getExternalStorageDirectory(), "UnityAdsVideoCache/e");
        file(files, "UnityAdsCache/f");

        AdColonyNetwork.AdColonyNetworkBuilder.clearCache(activity);
        UnityAdsNetwork.UnityAdsNetworkBuilder.clearCache(activity);

        assertTrue(kept.exists());
        for (String path : new String[]{"adc/media", "adc3", "UnityAdsCache"}) {
            assertFalse(path, new File(files, path).exists());
        }
        assertFalse(new File(external, "UnityAdsVideoCache").exists());
        assertFalse(new File(external, "UnityAdsCache").exists());
        assertFalse(new File(Environment.getExternalStorageDirectory(), "UnityAdsVideoCache").exists());
    }

    @Test
    public void vungleVideoUrlComesFromThePlacementsAdvertisement() {
        VungleNetwork network = (VungleNetwork) new VungleNetwork.VungleNetworkBuilder().createNetwork();
        // placement1 leads to ad1, which has a URL. placement2 names ad2, which is never saved, so
        // getVideoUrl must give null for it as it does for an unknown placement.
        Persistor persistor = new Persistor();
        persistor.save("placement1", new Placement("ad1"));
        persistor.save("ad1", new Advertisement("https://cdn.test/ad1.mp4"));
        persistor.save("placement2", new Placement("ad2"));
        // _instance is static, so it is cleared in finally to keep this Persistor out of later
        // tests.
        Vungle._instance = new Vungle(persistor);
        try {
            assertEquals("https://cdn.test/ad1.mp4", network.getVideoUrl("placement1"));
            assertNull(network.getVideoUrl("placement2"));
            assertNull(network.getVideoUrl("unknown"));
        } finally {
            Vungle._instance = null;
        }
        // Once the instance is gone, even a known placement gives null, so the adapter must cope
        // with an SDK that is not started.
        assertNull(network.getVideoUrl("placement1"));
    }

    @Test
    public void yandexChecksMetricaAndIsNotEnabled() {
        YandexNetwork network = (YandexNetwork) new YandexNetwork.YandexNetworkBuilder().createNetwork();
        // libraryVersion is static, so it is saved here and restored in finally.
        String version = YandexMetrica.libraryVersion;
        try {
            YandexMetrica.libraryVersion = "2.4";
            // A Metrica library version of 2.4 is expected to count as compatible, and 2.3 not.
            assertTrue(network.isMetricaCompatible());
            YandexMetrica.libraryVersion = "2.3";
            assertFalse(network.isMetricaCompatible());
        } finally {
            YandexMetrica.libraryVersion = version;
        }
        // isEnabled is expected to be false whatever Metrica reports. This matches the "yandex:
        // not enabled" log in AppodealTest.
        assertFalse(network.isEnabled());
        assertEquals(MobileAds.getLibraryVersion(), network.getSdkVersion());
        // setDebugMode must switch the SDK's static logging flag both on and off.
        network.setDebugMode(true);
        assertTrue(MobileAds.loggingEnabled);
        network.setDebugMode(false);
        assertFalse(MobileAds.loggingEnabled);
    }

    @Test
    public void flagsAreSharedOrKeptAsEachAdapterKeepsThem() {
        // Logging set on one AdColony adapter is seen by a new one, so it is shared. Both flags
        // are set back to false by the end, so they don't carry into other tests.
        NetworkAdapter adColony = new AdColonyNetwork.AdColonyNetworkBuilder().createNetwork();
        adColony.setLogging(true);
        assertTrue(new AdColonyNetwork.AdColonyNetworkBuilder().createNetwork().isLogging());
        assertFalse(adColony.isTestMode());
        adColony.setTestMode(true);
        adColony.setLogging(false);
        // Test mode on with logging off shows the two flags are set independently.
        assertTrue(adColony.isTestMode() && !adColony.isLogging());
        adColony.setTestMode(false);

        // For these two adapters, test mode belongs to the instance: a new adapter from the same
        // builder does not see it, and setting it leaves logging alone.
        for (NetworkBuilder builder : new NetworkBuilder[]{new UnityAdsNetwork.UnityAdsNetworkBuilder(), new VpaidNetwork.VpaidNetworkBuilder()}) {
            NetworkAdapter network = builder.createNetwork();
            network.setTestMode(true);
            assertFalse(network.isLogging());
            assertFalse(builder.createNetwork().isTestMode());
            network.setLogging(true);
            assertTrue(network.isTestMode() && network.isLogging());
        }

        NetworkAdapter inMobi = new InMobiNetwork.InMobiBuilder().createNetwork();
        inMobi.setMuted(true);
        // Muting InMobi must set neither active nor tracking.
        assertFalse(inMobi.isActive() || inMobi.isTracking());
        inMobi.setTracking(true);
        inMobi.setActive(false);
        // Turning active off leaves muted and tracking set, so the three flags are independent.
        assertTrue(inMobi.isMuted() && inMobi.isTracking());

        NetworkAdapter ironSource = new IronSourceNetwork.IronSourceBuilder().createNetwork();
        ironSource.setActive(true);
        // Setting active on IronSource must not set muted, and setting muted keeps active.
        assertFalse(ironSource.isMuted());
        ironSource.setMuted(true);
        assertTrue(ironSource.isActive() && ironSource.isMuted());

        // Tapjoy's debug mode must reach the SDK's static debugEnabled flag.
        new TapjoyNetwork.TapjoyNetworkBuilder().createNetwork().setDebugMode(true);
        assertTrue(Tapjoy.debugEnabled);
    }

    @Test
    public void everyAdapterGivesItsVersionAsSdkVersion() {
        List<String> versions = new ArrayList<>();
        for (NetworkBuilder builder : Appodeal.builders()) {
            // Joins each builder's name with its adapter's getSdkVersion, in builder order. An
            // adapter without an SDK version gives null, which string concatenation prints as
            // "null", as in "inner-active null".
            versions.add(builder.getName() + " " + builder.createNetwork().getSdkVersion());
        }
        assertEquals(Arrays.asList("adcolony 3.3.0", "flurry Flurry_Android_8.2.0", "inmobi 7.1.1", "inner-active null",
                "ironsource 6.7.10", "mailru 4.7.2", "mobvista MAL_8.11.0", "mraid null", "mraid_va null", "smaato null",
                "startapp 3.8.4", "tapjoy 11.12.2", "unity_ads 2.3.0", "vast null", "vpaid null", "vungle 6.2.5",
                "yandex 2.80"), versions);
    }
}
