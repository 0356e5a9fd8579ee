/*
 * Adapts the Yandex mobile ads SDK. The builder lists its activity, ad classes, Metrica receiver
 * and services, and creates adapters. The adapter serves banner, MREC and video requests, forwards
 * debug mode to the SDK's logging, and reports the library version. isEnabled is overridden to
 * return false, and isMetricaCompatible checks the bundled Metrica version.
 */
package com.appodeal.ads.networks;

import android.support.annotation.Nullable;
import android.util.Pair;

import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.BannerAd;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.Reflection;
import com.appodeal.ads.a.BannerRequestYandex;
import com.appodeal.ads.b.MrecRequestYandex;
import com.appodeal.ads.c.VideoRequestYandex;
import com.yandex.metrica.YandexMetrica;
import com.yandex.mobile.ads.MobileAds;

import java.util.ArrayList;
import java.util.List;

public class YandexNetwork extends NetworkAdapter {

    public static class YandexNetworkBuilder extends NetworkBuilder {
        @Override
        public String getName() {
            return "yandex";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"com.yandex.mobile.ads.AdActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"com.yandex.mobile.ads.AdView", "com.yandex.mobile.ads.InterstitialAd"};
        }

        @Override
        public String[] getReceivers() {
            return new String[]{"com.yandex.metrica.MetricaEventHandler"};
        }

        @Override
        public List<Pair<String, Pair<String, String>>> getServices() {
            return new ArrayList<Pair<String, Pair<String, String>>>() {
                {
                    Pair<String, String> pair;
                    // The pair is built only if the Metrica class is present, so YandexMetrica is
                    // not touched when it is absent; its value is the library API level as a
                    // string.
                    if (Reflection.classesExist(new String[]{"com.yandex.metrica.YandexMetrica"})) {
                        pair = new Pair<>("metrica:api:level", String.valueOf(YandexMetrica.getLibraryApiLevel()));
                    } else {
                        pair = null;
                    }
                    add(new Pair<String, Pair<String, String>>("com.yandex.metrica.MetricaService", pair));
                    // The configuration service never carries a pair.
                    add(new Pair<String, Pair<String, String>>("com.yandex.metrica.ConfigurationService", null));
                }
            };
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new YandexNetwork(this);
        }
    }

    public YandexNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public String getVersion() {
        return MobileAds.getLibraryVersion();
    }

    @Override
    public void setDebugMode(boolean enabled) {
        // Debug mode maps onto the SDK's static logging switch.
        MobileAds.enableLogging(enabled);
    }

    @Override
    @Nullable
    public BannerAd getBanner(boolean shouldRequest) {
        return (BannerAd) new BannerRequestYandex(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public MrecAd getMrec(boolean shouldRequest) {
        return (MrecAd) new MrecRequestYandex(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public AdRequestBase getVideo(boolean shouldRequest) {
        // Unlike the other getters, this returns the request as a plain AdRequestBase with no
        // cast.
        return new VideoRequestYandex(this).create(shouldRequest);
    }

    public boolean isMetricaCompatible() {
        // Parses the version string as a float and compares it with 2.4. For example, 2.6 passes
        // and 2.3 fails; 2.4 passes because 2.4f widened to double is slightly above 2.4.
        return Float.parseFloat(YandexMetrica.getLibraryVersion()) >= 2.4;
    }
}
