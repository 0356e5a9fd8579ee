/*
 * Registers the VPAID video network, whose activity and view classes live in this package's vpaid
 * subpackage. The builder names it, lists those classes and creates adapters. The adapter serves
 * rewarded and skippable video through new request objects and keeps its own test and logging
 * flags.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.e.InterstitialRequestVpaid;
import com.appodeal.ads.g.SkippableVideoRequestVpaid;

public class VpaidNetwork extends NetworkAdapter {
    /**
     * Instance fields that start false, so each new adapter from createNetwork begins with both
     * off regardless of earlier instances.
     */
    private boolean testMode = false;
    private boolean loggingEnabled = false;

    public static class VpaidNetworkBuilder extends NetworkBuilder {
        @Override
        public String getName() {
            return "vpaid";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"com.appodeal.ads.networks.vpaid.VPAIDActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"com.appodeal.ads.networks.vpaid.VPAIDView"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new VpaidNetwork(this);
        }
    }

    public VpaidNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        // Rewarded video goes through the VPAID interstitial request class, built fresh around
        // this adapter.
        return (VideoAd) new InterstitialRequestVpaid(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public VideoAd getSkippableVideo(boolean shouldRequest) {
        return (VideoAd) new SkippableVideoRequestVpaid(this).create(shouldRequest);
    }

    @Override
    public void setTestMode(boolean enabled) {
        // Only this adapter's flag changes; other VpaidNetwork instances keep theirs.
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
