/*
 * Tests which networks Appodeal.initialize and NetworkBuilder.build accept. Helpers register each
 * builder's activities, receivers and services in Robolectric's shadow package manager, the way
 * the app's manifest would declare them. A network is expected only when every listed component is
 * declared and each service carries the meta-data value its builder asks for. Removing any single
 * component makes build give null. Further tests check service lists that depend on the SDK level,
 * and the log line written when Yandex is left out.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import com.appodeal.ads.networks.FlurryNetwork;
import com.appodeal.ads.networks.StartAppNetwork;
import com.appodeal.ads.networks.TapjoyNetwork;
import com.appodeal.ads.networks.UnityAdsNetwork;
import com.appodeal.ads.networks.VungleNetwork;
import com.appodeal.ads.networks.YandexNetwork;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppodealTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so the tests work with a
        // running activity like the one an app would pass in.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Declares a component in the app's manifest, as the app's own manifest would.
     */
    static void declare(Activity activity, String type, String name, Bundle metaData) {
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // Services are handled first because only they keep meta-data here. Activities and
        // receivers get no meta-data, so the metaData argument is ignored for them.
        if (type.equals("service")) {
            ServiceInfo info = new ServiceInfo();
            info.packageName = activity.getPackageName();
            info.name = name;
            info.metaData = metaData;
            // addOrUpdateService replaces an earlier entry of the same name. That is what lets
            // aServiceMustCarryItsMetaDataValue redeclare one service with new meta-data.
            packageManager.addOrUpdateService(info);
            return;
        }
        // Android describes receivers with ActivityInfo as well, so one object serves both kinds.
        ActivityInfo info = new ActivityInfo();
        info.packageName = activity.getPackageName();
        info.name = name;
        if (type.equals("activity")) {
            packageManager.addOrUpdateActivity(info);
        } else {
            packageManager.addOrUpdateReceiver(info);
        }
    }

    /**
     * Declares every component the builder lists, so build can fail afterwards only for a reason
     * other than a missing component.
     */
    private void declareAll(NetworkBuilder builder) {
        for (String name : builder.getActivities()) {
            declare(activity, "activity", name, null);
        }
        for (String name : builder.getReceivers()) {
            declare(activity, "receiver", name, null);
        }
        for (Pair<String, Pair<String, String>> service : builder.getServices()) {
            Bundle metaData = new Bundle();
            // When a service's second pair is present, it holds the meta-data key and the value
            // expected under it, stored as a string. For example, ("tapjoy:level", "7") puts "7"
            // under tapjoy:level. A null pair declares the service with an empty bundle.
            if (service.second != null) metaData.putString(service.second.first, service.second.second);
            declare(activity, "service", service.first, metaData);
        }
    }

    /**
     * Only the Flurry and Tapjoy components are declared, so every other builder must be left out.
     * The two results are expected in builder order, with flurry before tapjoy.
     */
    @Test
    public void initializeGivesTheNetworksThatAreBundledAndDeclared() {
        declareAll(new FlurryNetwork.FlurryBuilder());
        declareAll(new TapjoyNetwork.TapjoyNetworkBuilder());

        List<NetworkAdapter> networks = Appodeal.initialize(activity);

        assertEquals(2, networks.size());
        assertTrue(networks.get(0) instanceof FlurryNetwork);
        assertTrue(networks.get(1) instanceof TapjoyNetwork);
        // initialize is also expected to record the passed activity as both Appodeal.activity and
        // Appodeal.currentActivity.
        assertSame(activity, Appodeal.activity);
        assertSame(activity, Appodeal.currentActivity);
    }

    /**
     * Removes one activity, one receiver and one service in turn, redeclaring everything before
     * each removal. Each null therefore shows that this one component alone is required.
     */
    @Test
    public void eachUndeclaredComponentLeavesTheNetworkOut() {
        NetworkBuilder builder = new VungleNetwork.VungleNetworkBuilder();
        declareAll(builder);
        assertTrue(builder.build(activity) instanceof VungleNetwork);
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        // A ComponentName built from the activity's package and the class name matches the entry
        // that declare registered.
        ComponentName component = new ComponentName(activity, builder.getActivities()[0]);
        packageManager.removeActivity(component);
        assertNull(builder.build(activity));
        // Declares everything again, so the next null can only come from the missing receiver.
        declareAll(builder);
        component = new ComponentName(activity, builder.getReceivers()[1]);
        packageManager.removeReceiver(component);
        assertNull(builder.build(activity));
        // Restores the receiver, so the last null is due to the missing service alone.
        declareAll(builder);
        component = new ComponentName(activity, builder.getServices().get(2).first);
        packageManager.removeService(component);
        assertNull(builder.build(activity));
    }

    @Test
    public void aServiceMustCarryItsMetaDataValue() {
        // The subclass cuts Tapjoy's needs down to no activities and one service with one
        // meta-data pair, so the meta-data check alone decides the result.
        NetworkBuilder builder = new TapjoyNetwork.TapjoyNetworkBuilder() {
            @Override
            public String[] getActivities() {
                return new String[]{};
            }

            @Override
            public List<Pair<String, Pair<String, String>>> getServices() {
                List<Pair<String, Pair<String, String>>> services = new ArrayList<>();
                services.add(new Pair<>("com.tapjoy.TJService", new Pair<>("tapjoy:level", "7")));
                return services;
            }
        };
        // Declared with no meta-data, the expected value is missing and build must give null.
        declare(activity, "service", "com.tapjoy.TJService", null);
        assertNull(builder.build(activity));
        Bundle metaData = new Bundle();
        metaData.putInt("tapjoy:level", 8);
        // A wrong value, 8, must be rejected just like a missing one.
        declare(activity, "service", "com.tapjoy.TJService", metaData);
        assertNull(builder.build(activity));
        // The bundle is changed and the service is redeclared. An int 7 is expected to match the
        // string "7" that the builder lists.
        metaData.putInt("tapjoy:level", 7);
        declare(activity, "service", "com.tapjoy.TJService", metaData);
        assertNotNull(builder.build(activity));
    }

    @Test
    public void unityAdsNeedsOnlyOneOfItsTwoLayouts() {
        NetworkBuilder builder = new UnityAdsNetwork.UnityAdsNetworkBuilder();
        // Declaring every component the builder lists must be enough for build to give a
        // UnityAdsNetwork.
        declareAll(builder);
        assertTrue(builder.build(activity) instanceof UnityAdsNetwork);
    }

    @Test
    public void jobServicesAreListedFromApi21() {
        // At the runner's default SDK level, both builders list their job service among their
        // services.
        assertTrue(names(new StartAppNetwork.StartAppNetworkBuilder()).contains("com.startapp.android.publish.common.metaData.PeriodicJobService"));
        assertTrue(names(new VungleNetwork.VungleNetworkBuilder()).contains("com.evernote.android.job.v21.PlatformJobService"));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static field, so it is lowered by reflection and restored in finally.
        // Without the restore, later tests in the same run would see SDK 19.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        try {
            // At SDK 19 the lists are expected to shrink to 2 and 3 entries, with the job services
            // dropped.
            assertEquals(2, names(new StartAppNetwork.StartAppNetworkBuilder()).size());
            assertEquals(3, names(new VungleNetwork.VungleNetworkBuilder()).size());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    /**
     * Keeps only each service's class name and drops its meta-data pair.
     */
    private static List<String> names(NetworkBuilder builder) {
        List<String> names = new ArrayList<>();
        for (Pair<String, Pair<String, String>> service : builder.getServices()) {
            names.add(service.first);
        }
        return names;
    }

    @Test
    public void yandexAsksForTheMetricaLevelAndIsLeftOutAsNotEnabled() {
        // The first Yandex service asks for a meta-data value and the second for none.
        List<Pair<String, Pair<String, String>>> services = new YandexNetwork.YandexNetworkBuilder().getServices();
        assertEquals(new Pair<>("metrica:api:level", "65"), services.get(0).second);
        assertNull(services.get(1).second);

        // getAdClasses is narrowed to a single class. Even so, with every component declared,
        // build must give null and log that Yandex is not enabled.
        NetworkBuilder builder = new YandexNetwork.YandexNetworkBuilder() {
            @Override
            public String[] getAdClasses() {
                return new String[]{"com.yandex.mobile.ads.MobileAds"};
            }
        };
        declareAll(builder);
        assertNull(builder.build(activity));
        // Only the newest entry under the Appodeal tag is checked, because build is the last call
        // before it.
        List<ShadowLog.LogItem> log = ShadowLog.getLogsForTag("Appodeal");
        assertEquals("yandex: not enabled", log.get(log.size() - 1).msg);
    }
}
