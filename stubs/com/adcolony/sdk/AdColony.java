/*
 * Stand-in for the AdColony SDK, an ad service that is not rebuilt: it only keeps what the
 * adapter configures it with.
 */
package com.adcolony.sdk;

import android.app.Activity;

public class AdColony {
    public static int configureCalls;
    public static Activity activity;
    public static AdColonyAppOptions options;
    public static String appId;
    public static String[] zoneIds;

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        configureCalls++;
        AdColony.activity = activity;
        AdColony.options = options;
        AdColony.appId = appId;
        AdColony.zoneIds = zoneIds;
        // Always true here, where AdColony's own configure returns false when setup fails.
        return true;
    }
}
