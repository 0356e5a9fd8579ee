/*
 * Stand-in for the StartApp SDK, an ad service that is not rebuilt: it keeps the last consent it
 * was sent.
 */
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static String consentType;
    public static long timestamp;
    public static Boolean enabled;

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        StartAppSDK.consentType = consentType;
        StartAppSDK.timestamp = timestamp;
        StartAppSDK.enabled = enabled;
    }
}
