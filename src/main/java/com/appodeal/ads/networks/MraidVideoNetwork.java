/*
 * Serves only banner and mrec placements, through MraidVideo format classes wrapped around this
 * adapter. The builder registers the network under "mraid_va", with two com.appodeal.ads
 * activities and one MRAID addendum interstitial class.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;

public class MraidVideoNetwork extends NetworkAdapter {
    public MraidVideoNetwork(NetworkBuilder builder) {
        super(builder);
    }

    /**
     * Both factories return the result of create(shouldRequest), cast to VideoAd; the result may
     * be null.
     */
    @Nullable
    @Override
    public VideoAd createBanner(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.banner.MraidVideoBanner(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createMrec(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.mrec.MraidVideoMrec(this).create(shouldRequest);
    }

    /**
     * Its single ad class is named by string, so the builder does not load it.
     */
    public static class MraidVideoBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "mraid_va";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.appodeal.ads.VideoActivity",
                    "com.appodeal.ads.LoaderActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{
                    "org.nexage.sourcekit.mraid.MRAIDVideoAddendumInterstitial"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new MraidVideoNetwork(this);
        }
    }
}
