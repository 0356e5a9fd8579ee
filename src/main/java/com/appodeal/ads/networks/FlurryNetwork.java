/*
 * Connects the Flurry SDK to the NetworkAdapter contract. The nested FlurryBuilder supplies the
 * network key, activity and SDK class names and the adapter itself. The adapter forwards location
 * reporting, gender and age to FlurryAgent when user data is allowed, reports the SDK release
 * version, and wraps itself in a format-specific Flurry class for each ad format it serves. Two
 * helpers stand apart: one reads a banner's id by reflection, the other flattens a JSONObject into
 * a string map.
 */
package com.appodeal.ads.networks;

import android.content.Context;
import android.support.annotation.Nullable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.AppodealHelper;
import com.appodeal.ads.Config;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.Reflection;
import com.appodeal.ads.VideoAd;
import com.flurry.android.FlurryAgent;
import com.flurry.android.ads.FlurryAdBanner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FlurryNetwork extends NetworkAdapter {
    /**
     * Set by setLogLevel to 2 when debug logging is on and to 0 otherwise; it is public, so other
     * classes can read it directly.
     */
    public int logLevel = 0;

    public FlurryNetwork(NetworkBuilder builder) {
        super(builder);
    }

    /**
     * Turns the user's gender into the byte that FlurryAgent.setGender takes: FEMALE gives 0 and
     * MALE gives 1. Any other value, null included, returns early, so no gender is sent.
     */
    private void applyGender(UserSettings settings) {
        byte value = 0;
        UserSettings.Gender gender = settings.getGender();
        if (gender == UserSettings.Gender.FEMALE) {
            value = 0;
        } else if (gender == UserSettings.Gender.MALE) {
            value = 1;
        } else {
            return;
        }
        FlurryAgent.setGender(value);
    }

    /**
     * A null age skips the FlurryAgent call entirely.
     */
    private void applyAge(UserSettings settings) {
        Integer age = settings.getAge();
        if (age != null) {
            FlurryAgent.setAge(age);
        }
    }

    @Override
    public String getSdkVersion() {
        return FlurryAgent.getReleaseVersion();
    }

    /**
     * Each step reads one named field through Reflection.getField, and a null at any step ends the
     * method with null. The fourth step yields a list, and one more field read on its first
     * element gives the string. Any Throwable is logged through Appodeal.logException and also
     * gives null, so callers must accept a null id.
     */
    public String getBannerId(FlurryAdBanner flurryAdBanner) {
        // Walks the banner's internal fields by reflection
        try {
            Object value = Reflection.getField(flurryAdBanner, "b", false, 0);
            if (value == null) return null;
            value = Reflection.getField(value, "m", true, 1);
            if (value == null) return null;
            value = Reflection.getField(value, "c", false, 0);
            if (value == null) return null;
            value = Reflection.getField(value, "d", false, 0);
            if (value == null) return null;
            // An empty list throws IndexOutOfBoundsException here; the catch below logs it and the
            // method returns null.
            value = ((ArrayList) value).get(0);
            value = Reflection.getField(value, "b", false, 0);
            if (value == null) return null;
            return (String) value;
        } catch (Throwable t) {
            Appodeal.logException(t);
        }
        return null;
    }

    /**
     * Builds a new map from the top-level keys of json, reading each value with getString. A null
     * json gives an empty map. A key whose getString throws JSONException is left out, and the
     * rest are still copied.
     */
    public Map<String, String> jsonToMap(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        if (json != null) {
            Iterator<String> keysItr = json.keys();
            while (keysItr.hasNext()) {
                String key = keysItr.next();
                try {
                    map.put(key, json.getString(key));
                } catch (JSONException ignored) {
                }
            }
        }
        return map;
    }

    @Override
    public void setLogLevel(boolean debug) {
        logLevel = debug ? 2 : 0;
    }

    /**
     * Does nothing when Config.userDataDisabled is set. Otherwise location reporting is on only
     * when AppodealHelper.isDataCollectionRestricted() is false. Gender and age follow only if
     * stored settings exist, because both helpers dereference settings without a check.
     */
    public void applyUserSettings(Context context) {
        if (!Config.userDataDisabled) {
            FlurryAgent.setReportLocation(!AppodealHelper.isDataCollectionRestricted());
            UserSettings settings = AppodealHelper.getUserSettings(context);
            if (settings != null) {
                applyGender(settings);
                applyAge(settings);
            }
        }
    }

    @Nullable
    @Override
    public com.appodeal.ads.BannerAd createInterstitial(boolean shouldRequest) {
        return (com.appodeal.ads.BannerAd) new com.appodeal.ads.interstitial.FlurryInterstitial(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public com.appodeal.ads.MrecAd createRewardedVideo(boolean shouldRequest) {
        return (com.appodeal.ads.MrecAd) new com.appodeal.ads.rewardedvideo.FlurryRewardedVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public NativeAd createNative(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.FlurryNative(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createBanner(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.banner.FlurryBanner(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createMrec(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.mrec.FlurryMrec(this).create(shouldRequest);
    }

    /**
     * All names here are plain strings, so the builder refers to no Flurry type itself.
     * isRequiresInit returns true, and createNetwork binds a new FlurryNetwork to this builder.
     */
    public static class FlurryBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "flurry";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.flurry.android.FlurryFullscreenTakeoverActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{
                    "com.flurry.android.ads.FlurryAdBanner",
                    "com.flurry.android.ads.FlurryAdNative",
                    "com.flurry.android.ads.FlurryAdInterstitial",
                    "com.flurry.android.FlurryAgent"};
        }

        @Override
        public boolean isRequiresInit() {
            return true;
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new FlurryNetwork(this);
        }
    }
}
