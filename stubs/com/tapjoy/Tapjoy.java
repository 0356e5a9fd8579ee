/*
 * Stand-in for the Tapjoy SDK, an ad service that is not rebuilt.
 */
package com.tapjoy;

public class Tapjoy {
    public static boolean debugEnabled;

    public static String getVersion() {
        return "11.12.2";
    }

    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }
}
