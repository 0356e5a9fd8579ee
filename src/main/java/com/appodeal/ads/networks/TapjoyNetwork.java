/*
 * Adapts the Tapjoy SDK. The builder lists its activities and main class and creates adapters. The
 * adapter reports the SDK's version, forwards debug mode to it, and serves rewarded and skippable
 * video through new request objects built around itself.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.e.InterstitialRequestTapjoy;
import com.appodeal.ads.g.SkippableVideoRequestTapjoy;
import com.tapjoy.Tapjoy;

public class TapjoyNetwork extends NetworkAdapter {

    public static class TapjoyNetworkBuilder extends NetworkBuilder {
        @Override
        public String getName() {
            return "tapjoy";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"com.tapjoy.TJContentActivity", "com.tapjoy.TJAdUnitActivity", "com.tapjoy.mraid.view.ActionHandler", "com.tapjoy.mraid.view.Browser"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"com.tapjoy.Tapjoy"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new TapjoyNetwork(this);
        }
    }

    public TapjoyNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    public String getVersion() {
        // Read from the SDK at runtime rather than returned as a fixed string.
        return Tapjoy.getVersion();
    }

    @Override
    public void setDebugMode(boolean enabled) {
        // A static SDK call, so the setting is not tied to this adapter instance.
        Tapjoy.setDebugEnabled(enabled);
    }

    @Override
    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        // Rewarded video goes through the Tapjoy interstitial request class.
        return (VideoAd) new InterstitialRequestTapjoy(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public VideoAd getSkippableVideo(boolean shouldRequest) {
        return (VideoAd) new SkippableVideoRequestTapjoy(this).create(shouldRequest);
    }
}
