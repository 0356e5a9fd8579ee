/*
 * Connects the IronSource SDK to NetworkAdapter for rewarded video and banner only. The active and
 * muted flags are held on each adapter instance. setWebViewListener attaches a tracker to the
 * SDK's web view controller, so URLs seen there reach a caller's UrlListener. The builder
 * registers "ironsource" with three controller activities and the IronSource class.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.Reflection;
import com.appodeal.ads.UrlListener;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.utils.WebViewTracker;
import com.appodeal.ads.web.WebRequest;
import com.ironsource.mediationsdk.utils.IronSourceUtils;
import com.ironsource.sdk.agent.IronSourceAdsPublisherAgent;

public class IronSourceNetwork extends NetworkAdapter {
    /**
     * Both flags start false and change only through their setters below.
     */
    private boolean active = false;
    private boolean muted = false;

    public IronSourceNetwork(NetworkBuilder builder) {
        super(builder);
    }

    @Override
    public String getSdkVersion() {
        return IronSourceUtils.getSDKVersion();
    }

    /**
     * The work is handed to Reflection.execute as a Runnable. The Runnable looks up the publisher
     * agent for Appodeal.activity and takes its web view controller. It then registers a
     * WebViewTracker listener that forwards each URL to listener and drops the WebRequest. Any
     * Exception in the lookup or registration is swallowed without logging, so the caller is never
     * told whether tracking was attached.
     */
    public void setWebViewListener(final UrlListener listener) {
        Reflection.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    WebViewTracker.track(IronSourceAdsPublisherAgent.getInstance(Appodeal.activity).getWebViewController(), null, new WebViewTracker.Listener() {
                        @Override
                        public void onUrl(String uri, WebRequest request) {
                            listener.onUrl(uri);
                        }
                    });
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Both factories wrap this adapter in an IronSource format class and return the result of
     * create(shouldRequest), cast to the declared type; the result may be null.
     */
    @Nullable
    @Override
    public MrecAd createRewardedVideo(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.rewardedvideo.IronSourceRewardedVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createBanner(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.banner.IronSourceBanner(this).create(shouldRequest);
    }


    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }


    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    public static class IronSourceBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "ironsource";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.ironsource.sdk.controller.ControllerActivity",
                    "com.ironsource.sdk.controller.InterstitialActivity",
                    "com.ironsource.sdk.controller.OpenUrlActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{
                    "com.ironsource.mediationsdk.IronSource"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new IronSourceNetwork(this);
        }
    }
}
