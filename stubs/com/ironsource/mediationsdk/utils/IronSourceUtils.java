/*
 * Stand-in for the ironSource SDK's utilities, an ad service that is not rebuilt.
 */
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "6.7.10";
    }
}
