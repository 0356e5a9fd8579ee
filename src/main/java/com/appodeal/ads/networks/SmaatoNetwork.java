/*
 * Registers the Smaato network with the ad framework. The nested builder supplies its name, the
 * activity and MRAID ad class names it relies on, and creates adapters. The adapter serves banner,
 * MREC and native ads by wrapping itself in a new request object on each call and returning that
 * object's create result.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.BannerAd;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;

public class SmaatoNetwork extends com.appodeal.ads.NetworkAdapter {
    /**
     * Public and static, so one value is shared by all instances; nothing in this class assigns
     * it.
     */
    public static String version;

    public static class SmaatoNetworkBuilder extends com.appodeal.ads.NetworkBuilder {
        @Override
        public String getName() {
            return "smaato";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"com.appodeal.ads.InterstitialActivity", "com.appodeal.ads.LoaderActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"org.nexage.sourcekit.mraid.MRAIDView", "org.nexage.sourcekit.mraid.MRAIDInterstitial"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new SmaatoNetwork(this);
        }
    }

    public SmaatoNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    @Nullable
    public BannerAd getBanner(boolean shouldRequest) {
        // Each call builds a new request, and what happens next is left to create and the
        // shouldRequest flag.
        return (BannerAd) new com.appodeal.ads.a.BannerRequestSmaato(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public MrecAd getMrec(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.b.MrecRequestSmaato(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public NativeAd getNativeAd(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.NativeAdRequestSmaato(this).create(shouldRequest);
    }
}
