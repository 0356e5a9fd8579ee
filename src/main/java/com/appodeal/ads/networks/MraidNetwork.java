/*
 * Serves MRAID-based ads through format-specific Mraid classes for interstitial, rewarded video,
 * video, banner and mrec. The adapter holds no state and makes no targeting or version calls. The
 * builder registers "mraid" with three com.appodeal.ads activities and two MRAID classes from
 * org.nexage.sourcekit.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.BannerAd;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;

public class MraidNetwork extends NetworkAdapter {
    public MraidNetwork(NetworkBuilder builder) {
        super(builder);
    }

    /**
     * Each factory wraps this adapter in an Mraid format class and returns the result of
     * create(shouldRequest), cast to the declared type; the result may be null.
     */
    @Nullable
    @Override
    public BannerAd createInterstitial(boolean shouldRequest) {
        return (BannerAd) new com.appodeal.ads.interstitial.MraidInterstitial(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public MrecAd createRewardedVideo(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.rewardedvideo.MraidRewardedVideo(this).create(shouldRequest);
    }

    /**
     * The video factory returns the AdRequestBase from create without a cast.
     */
    @Nullable
    @Override
    public AdRequestBase createVideo(boolean shouldRequest) {
        return new com.appodeal.ads.video.MraidVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createBanner(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.banner.MraidBanner(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createMrec(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.mrec.MraidMrec(this).create(shouldRequest);
    }

    /**
     * Names are plain strings, so the builder refers to no MRAID class directly.
     */
    public static class MraidBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "mraid";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.appodeal.ads.InterstitialActivity",
                    "com.appodeal.ads.VideoActivity",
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
            return new MraidNetwork(this);
        }
    }
}
