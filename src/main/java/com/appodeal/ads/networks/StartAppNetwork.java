/*
 * Adapts the StartApp SDK. The nested builder names the network, lists the activities, ad classes,
 * boot receiver and services the SDK declares, and creates adapters. The adapter serves rewarded
 * video, banner, MREC and native ads, each by wrapping itself in a new request object and
 * returning what create gives back. updateConsent pushes the current consent flag to the SDK.
 */
package com.appodeal.ads.networks;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.appodeal.ads.BannerAd;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.VideoAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class StartAppNetwork extends NetworkAdapter {
    public static class StartAppNetworkBuilder extends com.appodeal.ads.NetworkBuilder {
        @Override
        public String getName() {
            return "startapp";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"com.startapp.android.publish.adsCommon.activities.FullScreenActivity", "com.startapp.android.publish.adsCommon.activities.OverlayActivity", "com.startapp.android.publish.ads.list3d.List3DActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"com.startapp.android.publish.ads.banner.bannerstandard.BannerStandard", "com.startapp.android.publish.adsCommon.Ad", "com.startapp.android.publish.adsCommon.StartAppAd"};
        }

        @Override
        public String[] getReceivers() {
            // Only one receiver is listed: the SDK's boot-complete listener.
            return new String[]{"com.startapp.android.publish.common.metaData.BootCompleteListener"};
        }

        @Override
        public List<Pair<String, Pair<String, String>>> getServices() {
            // Builds a new list on each call through an anonymous ArrayList subclass whose
            // initializer adds the entries; each pair holds a service class name and a second
            // key/value pair, which is null for every StartApp service.
            return new ArrayList<Pair<String, Pair<String, String>>>() {
                {
                    add(new Pair<String, Pair<String, String>>("com.startapp.android.publish.common.metaData.PeriodicMetaDataService", null));
                    add(new Pair<String, Pair<String, String>>("com.startapp.android.publish.common.metaData.InfoEventService", null));
                    // The job service is listed only on API 21 (Lollipop) and above, so older
                    // devices get two entries and newer ones three.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        add(new Pair<String, Pair<String, String>>("com.startapp.android.publish.common.metaData.PeriodicJobService", null));
                    }
                }
            };
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new StartAppNetwork(this);
        }
    }

    public StartAppNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    public String getVersion() {
        return "3.8.4";
    }

    @Override
    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        // Rewarded video is served through the StartApp interstitial request class.
        return (VideoAd) new com.appodeal.ads.e.InterstitialRequestStartApp(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public BannerAd getBanner(boolean shouldRequest) {
        return (BannerAd) new com.appodeal.ads.a.BannerRequestStartApp(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public MrecAd getMrec(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.b.MrecRequestStartApp(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public NativeAd getNativeAd(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.NativeAdRequestStartApp(this).create(shouldRequest);
    }

    public void updateConsent(Context context) {
        // Records consent under the EULA label with the current time in milliseconds as its
        // timestamp, so each call stamps a new time; the granted flag comes from
        // AppodealHelper.hasConsent.
        StartAppSDK.setUserConsent(context, "EULA", System.currentTimeMillis(), com.appodeal.ads.AppodealHelper.hasConsent());
    }
}
