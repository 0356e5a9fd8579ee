/*
 * Adapts the Vungle SDK. The builder lists its activity, its main class, and the job-scheduling
 * receivers and services it needs, and creates adapters. The adapter serves rewarded and skippable
 * video through new request objects built around itself. getVideoUrl reaches into the SDK's
 * singleton and persistence store by reflection to find the video url of the advertisement stored
 * for a placement.
 */
package com.appodeal.ads.networks;

import android.os.Build;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.Reflection;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.e.InterstitialRequestVungle;
import com.appodeal.ads.g.SkippableVideoRequestVungle;
import com.vungle.warren.Vungle;
import com.vungle.warren.model.Advertisement;
import com.vungle.warren.model.Placement;
import com.vungle.warren.persistence.Persistor;

import java.util.ArrayList;
import java.util.List;

public class VungleNetwork extends NetworkAdapter {

    public static class VungleNetworkBuilder extends NetworkBuilder {
        @Override
        public String getName() {
            return "vungle";
        }

        @Override
        public String[] getActivities() {
            return new String[]{"com.vungle.warren.ui.VungleActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"com.vungle.warren.Vungle"};
        }

        @Override
        public String[] getReceivers() {
            // These receivers, like the services below, belong to the bundled job scheduling
            // library rather than to the Vungle packages.
            return new String[]{"com.evernote.android.job.v14.PlatformAlarmReceiver", "com.evernote.android.job.JobBootReceiver"};
        }

        @Override
        public List<Pair<String, Pair<String, String>>> getServices() {
            // A new list on each call; each entry pairs a service class name with a null key/value
            // pair.
            return new ArrayList<Pair<String, Pair<String, String>>>() {
                {
                    // The job service is added only on API 21 and above, so the list holds three
                    // entries on older devices and four on newer ones.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        add(new Pair<String, Pair<String, String>>("com.evernote.android.job.v21.PlatformJobService", null));
                    }
                    add(new Pair<String, Pair<String, String>>("com.evernote.android.job.v14.PlatformAlarmService", null));
                    add(new Pair<String, Pair<String, String>>("com.evernote.android.job.v14.PlatformAlarmServiceExact", null));
                    add(new Pair<String, Pair<String, String>>("com.evernote.android.job.JobRescheduleService", null));
                }
            };
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new VungleNetwork(this);
        }
    }

    public VungleNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    public String getVersion() {
        return "6.2.5";
    }

    @Override
    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        return (VideoAd) new InterstitialRequestVungle(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public VideoAd getSkippableVideo(boolean shouldRequest) {
        return (VideoAd) new SkippableVideoRequestVungle(this).create(shouldRequest);
    }

    // reads the video url of the placement's cached advertisement through reflection
    public String getVideoUrl(String placementId) {
        try {
            // Reads the static _instance field and then its persistor field; if either lookup
            // fails or yields null, the following calls throw and the catch returns null.
            Vungle vungle = (Vungle) Reflection.getStaticField(Vungle.class, "_instance");
            Persistor persistor = (Persistor) Reflection.getField(vungle, "persistor", false, 0);
            // If find returns null for this placement id, the getAdvertisementID call on the next
            // line throws, which also ends in a null result.
            Placement placement = persistor.find(placementId, Placement.class);
            Advertisement advertisement = persistor.find(placement.getAdvertisementID(), Advertisement.class);
            return (String) Reflection.getField(advertisement, "videoUrl", false, 0);
        } catch (Exception e) {
            // Every failure ends as a logged message and a null result, so callers must handle
            // null.
            Appodeal.log(e.getMessage());
            return null;
        }
    }
}
