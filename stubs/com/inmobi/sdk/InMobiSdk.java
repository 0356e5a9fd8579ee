/*
 * Stand-in for the InMobi SDK, an ad service that is not rebuilt: it keeps what it is sent; null
 * means never sent.
 */
package com.inmobi.sdk;

import android.location.Location;

import org.json.JSONObject;

/**
 * Records each value sent in a static field that stays null until set; getVersion gives a fixed
 * string.
 */
public class InMobiSdk {
    public enum Gender {
        FEMALE, MALE
    }

    public enum LogLevel {
        NONE, ERROR, DEBUG
    }

    public static JSONObject consent;
    public static Location location;
    public static Integer age;
    public static String interests;
    public static Gender gender;
    public static LogLevel logLevel;

    public static String getVersion() {
        return "7.1.1";
    }

    public static void updateGDPRConsent(JSONObject consent) {
        InMobiSdk.consent = consent;
    }

    public static void setLocation(Location location) {
        InMobiSdk.location = location;
    }

    public static void setAge(int age) {
        InMobiSdk.age = age;
    }

    public static void setInterests(String interests) {
        InMobiSdk.interests = interests;
    }

    public static void setGender(Gender gender) {
        InMobiSdk.gender = gender;
    }

    public static void setLogLevel(LogLevel logLevel) {
        InMobiSdk.logLevel = logLevel;
    }
}
