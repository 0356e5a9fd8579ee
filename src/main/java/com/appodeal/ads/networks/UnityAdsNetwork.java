/*
 * Adapts the Unity Ads SDK. The builder lists the activities and ad classes under both SDK package
 * names, creates adapters and can wipe the SDK's cached files. The adapter reports the SDK
 * version, serves rewarded and skippable video through new request objects built around itself,
 * and keeps its own test and logging flags.
 */
package com.appodeal.ads.networks;

import android.app.Activity;
import android.os.Environment;
import android.support.annotation.Nullable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.e.InterstitialRequestUnityAds;
import com.appodeal.ads.g.SkippableVideoRequestUnityAds;
import com.appodeal.ads.utils.FileUtils;
import com.unity3d.ads.UnityAds;

import java.io.File;

public class UnityAdsNetwork extends NetworkAdapter {
    /**
     * Per-instance flags, unlike AdColony's static ones, so each adapter keeps its own setting;
     * both start false.
     */
    private boolean loggingEnabled = false;
    private boolean testMode = false;

    public static class UnityAdsNetworkBuilder extends NetworkBuilder {
        @Override
        public String getName() {
            return "unity_ads";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"com.unity3d.ads.adunit.AdUnitActivity", "com.unity3d.ads.adunit.AdUnitSoftwareActivity", "com.unity3d.ads2.adunit.AdUnitActivity", "com.unity3d.ads2.adunit.AdUnitSoftwareActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"com.unity3d.ads.UnityAds", "com.unity3d.ads2.UnityAds"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new UnityAdsNetwork(this);
        }

        /**
         * Deletes the cache folders from the external cache, shared external storage and internal
         * files locations in order; the first exception stops the remaining deletions and is
         * logged, not thrown.
         */
        public static void clearCache(Activity activity) {
            try {
                FileUtils.delete(new File(activity.getExternalCacheDir(), "UnityAdsVideoCache"));
                FileUtils.delete(new File(activity.getExternalCacheDir(), "UnityAdsCache"));
                // This path sits in shared external storage rather than in app-private space.
                FileUtils.delete(new File(Environment.getExternalStorageDirectory(), "UnityAdsVideoCache"));
                FileUtils.delete(new File(activity.getFilesDir(), "UnityAdsVideoCache"));
                FileUtils.delete(new File(activity.getFilesDir(), "UnityAdsCache"));
            } catch (Exception e) {
                Appodeal.logException(e);
            }
        }
    }

    public UnityAdsNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    public String getVersion() {
        return UnityAds.getVersion();
    }

    @Override
    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        // Rewarded video uses the Unity Ads interstitial request class.
        return (VideoAd) new InterstitialRequestUnityAds(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public VideoAd getSkippableVideo(boolean shouldRequest) {
        return (VideoAd) new SkippableVideoRequestUnityAds(this).create(shouldRequest);
    }

    @Override
    public void setTestMode(boolean enabled) {
        this.testMode = enabled;
    }

    @Override
    public boolean isTestMode() {
        return this.testMode;
    }

    @Override
    public void setLogging(boolean enabled) {
        this.loggingEnabled = enabled;
    }

    @Override
    public boolean isLogging() {
        return this.loggingEnabled;
    }
}
