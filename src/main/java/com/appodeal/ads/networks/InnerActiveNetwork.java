/*
 * Connects a network that has no SDK calls of its own to NetworkAdapter. It only builds
 * interstitial, rewarded video, video and native requests through format-specific InnerActive
 * classes; formats it does not override fall back to NetworkAdapter. Its builder registers
 * "inner-active", two com.appodeal.ads activities, and MRAID view classes from
 * org.nexage.sourcekit as its ad classes.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.BannerAd;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;

public class InnerActiveNetwork extends NetworkAdapter {
    public InnerActiveNetwork(NetworkBuilder builder) {
        super(builder);
    }

    /**
     * Each factory wraps this adapter in an InnerActive format class and returns the result of its
     * create(shouldRequest). The result is cast to the declared type, except for video, and may be
     * null.
     */
    @Nullable
    @Override
    public BannerAd createInterstitial(boolean shouldRequest) {
        return (BannerAd) new com.appodeal.ads.interstitial.InnerActiveInterstitial(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public MrecAd createRewardedVideo(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.rewardedvideo.InnerActiveRewardedVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public AdRequestBase createVideo(boolean shouldRequest) {
        return new com.appodeal.ads.video.InnerActiveVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public NativeAd createNative(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.InnerActiveNative(this).create(shouldRequest);
    }

    /**
     * Names are given as strings, so the builder refers to no ad class directly.
     */
    public static class InnerActiveBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "inner-active";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.appodeal.ads.InterstitialActivity",
                    "com.appodeal.ads.LoaderActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{
                    "org.nexage.sourcekit.mraid.MRAIDView",
                    "org.nexage.sourcekit.mraid.MRAIDInterstitial"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new InnerActiveNetwork(this);
        }
    }
}
