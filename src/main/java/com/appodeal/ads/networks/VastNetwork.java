/*
 * Registers the VAST video network. The builder names it, lists the VAST player activity and
 * class, and creates adapters. The adapter serves rewarded and skippable video by wrapping itself
 * in a new request object on each call and casting the create result to VideoAd. It overrides no
 * version, debug, test or logging method, so those come from NetworkAdapter.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.e.InterstitialRequestVast;
import com.appodeal.ads.g.SkippableVideoRequestVast;

public class VastNetwork extends NetworkAdapter {

    public static class VastNetworkBuilder extends NetworkBuilder {
        @Override
        public String getName() {
            return "vast";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"org.nexage.sourcekit.vast.activity.VASTActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"org.nexage.sourcekit.vast.VASTPlayer"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new VastNetwork(this);
        }
    }

    public VastNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        // Rewarded video goes through the VAST interstitial request class.
        return (VideoAd) new InterstitialRequestVast(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public VideoAd getSkippableVideo(boolean shouldRequest) {
        return (VideoAd) new SkippableVideoRequestVast(this).create(shouldRequest);
    }
}
