/*
 * Stand-in for the Flurry SDK's agent, an analytics and ad service that is not rebuilt: it keeps
 * what it is sent; null means never sent.
 */
package com.flurry.android;

public class FlurryAgent {
    public static Byte gender;
    public static Integer age;
    public static Boolean reportLocation;

    public static void setGender(byte gender) {
        FlurryAgent.gender = gender;
    }

    public static void setAge(int age) {
        FlurryAgent.age = age;
    }

    public static void setReportLocation(boolean reportLocation) {
        FlurryAgent.reportLocation = reportLocation;
    }

    public static String getReleaseVersion() {
        return "Flurry_Android_8.2.0";
    }
}
