/*
 * Starts the library: initialize stores the app's activity in two static fields, then asks each
 * builder from builders() to build its adapter and keeps only the non-null results. log and
 * logException write to the Android log under one tag. NetworkBuilder reports missing classes and
 * components through that tag, and Reflection.execute reports failures in posted work through it.
 * Until initialize runs, activity and currentActivity are null.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.util.Log;

import com.appodeal.ads.networks.AdColonyNetwork;
import com.appodeal.ads.networks.FlurryNetwork;
import com.appodeal.ads.networks.InMobiNetwork;
import com.appodeal.ads.networks.InnerActiveNetwork;
import com.appodeal.ads.networks.IronSourceNetwork;
import com.appodeal.ads.networks.MailRuNetwork;
import com.appodeal.ads.networks.MobVistaNetwork;
import com.appodeal.ads.networks.MraidNetwork;
import com.appodeal.ads.networks.MraidVideoNetwork;
import com.appodeal.ads.networks.SmaatoNetwork;
import com.appodeal.ads.networks.StartAppNetwork;
import com.appodeal.ads.networks.TapjoyNetwork;
import com.appodeal.ads.networks.UnityAdsNetwork;
import com.appodeal.ads.networks.VastNetwork;
import com.appodeal.ads.networks.VpaidNetwork;
import com.appodeal.ads.networks.VungleNetwork;
import com.appodeal.ads.networks.YandexNetwork;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's entry point.
 */
public class Appodeal {
    private static final String TAG = "Appodeal";

    /**
     * Both fields receive the same activity on each initialize call, and a later call replaces
     * them.
     */
    public static Activity activity;
    public static Activity currentActivity;

    /**
     * Starts the library in the app's activity and gives the adapters of the networks that the
     * app bundles and declares.
     */
    public static List<NetworkAdapter> initialize(Activity activity) {
        Appodeal.activity = activity;
        currentActivity = activity;
        List<NetworkAdapter> networks = new ArrayList<>();
        // A builder that finds a missing class, an undeclared component or a disabled adapter
        // returns null; that network is dropped here and appears only in the log.
        for (NetworkBuilder builder : builders()) {
            NetworkAdapter network = builder.build(activity);
            if (network != null) {
                networks.add(network);
            }
        }
        return networks;
    }

    /**
     * Returns a new array of seventeen builders on every call, so each initialize works with fresh
     * builder instances in this fixed order.
     */
    static NetworkBuilder[] builders() {
        return new NetworkBuilder[]{
                new AdColonyNetwork.AdColonyNetworkBuilder(),
                new FlurryNetwork.FlurryBuilder(),
                new InMobiNetwork.InMobiBuilder(),
                new InnerActiveNetwork.InnerActiveBuilder(),
                new IronSourceNetwork.IronSourceBuilder(),
                new MailRuNetwork.MailRuBuilder(),
                new MobVistaNetwork.MobVistaBuilder(),
                new MraidNetwork.MraidBuilder(),
                new MraidVideoNetwork.MraidVideoBuilder(),
                new SmaatoNetwork.SmaatoNetworkBuilder(),
                new StartAppNetwork.StartAppNetworkBuilder(),
                new TapjoyNetwork.TapjoyNetworkBuilder(),
                new UnityAdsNetwork.UnityAdsNetworkBuilder(),
                new VastNetwork.VastNetworkBuilder(),
                new VpaidNetwork.VpaidNetworkBuilder(),
                new VungleNetwork.VungleNetworkBuilder(),
                new YandexNetwork.YandexNetworkBuilder()};
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /**
     * String.valueOf turns a null throwable into the text null rather than failing, and passing
     * the throwable as well puts its stack trace in the log.
     */
    public static void logException(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable), throwable);
    }
}
