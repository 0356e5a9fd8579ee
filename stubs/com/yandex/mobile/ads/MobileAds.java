/*
 * Stand-in for the Yandex Mobile Ads SDK, an ad service that is not rebuilt.
 */
package com.yandex.mobile.ads;

public class MobileAds {
    public static boolean loggingEnabled;

    public static String getLibraryVersion() {
        return "2.80";
    }

    public static void enableLogging(boolean enabled) {
        loggingEnabled = enabled;
    }
}
