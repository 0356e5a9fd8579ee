/*
 * Process-wide static settings that the app writes before initialize and AppodealHelper reads;
 * none of them is reset between initialize calls.
 */
package com.appodeal.ads;

/**
 * What the app gives the library: its user settings, whether user data may be sent, and the
 * user's consent.
 */
public class Config {
    public static boolean userDataDisabled = false;
    public static UserSettings userSettings;
    /**
     * Whether the user consented; null until the app gives it.
     */
    public static Boolean consent;
    public static boolean gdprApplicable = false;
}
