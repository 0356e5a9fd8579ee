/*
 * Connects the com.my.target SDK to NetworkAdapter for six ad formats, each built by a MailRu
 * class wrapped around this adapter. The SDK version is a fixed string. Two reflection helpers
 * pull data out of live ad objects: a video URL from an interstitial's cached JSON, and an ad data
 * string from a MyTargetView. applyUserSettings writes age and gender into a CustomParams object
 * supplied by the caller.
 */
package com.appodeal.ads.networks;

import android.content.Context;
import android.support.annotation.Nullable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.BannerAd;
import com.appodeal.ads.Config;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.AppodealHelper;
import com.appodeal.ads.Reflection;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.my.target.ads.CustomParams;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;

import org.json.JSONArray;
import org.json.JSONObject;

public class MailRuNetwork extends NetworkAdapter {

    public MailRuNetwork(NetworkBuilder builder) {
        super(builder);
    }

    /**
     * Returns a hard-coded string instead of asking the SDK.
     */
    @Override
    public String getSdkVersion() {
        return "4.7.2";
    }

    /**
     * Reads fields "ad", "b" and "d" by reflection to reach a JSONObject. From there it follows
     * fullscreen, the first banner, video, the first mediafile and its "src", and passes that
     * value through Reflection.prepareUrl. For example,
     * {"fullscreen":{"banners":[{"video":{"mediafiles":[{"src":U}]}}]}} returns prepareUrl(U). A
     * null field, a missing key or a failed cast also ends in null, and the last two are logged
     * first.
     */
    public String getVideoUrl(InterstitialAd interstitialAd) {
        try {
            Object ad = Reflection.getField(interstitialAd, "ad", false, 0);
            if (ad == null) return null;
            ad = Reflection.getField(ad, "b", false, 0);
            if (ad == null) return null;
            JSONObject result = (JSONObject) Reflection.getField(ad, "d", false, 0);
            if (result == null) return null;
            JSONArray banners = result.getJSONObject("fullscreen").getJSONArray("banners");
            // An empty banners or mediafiles array falls through to null quietly, with nothing
            // logged.
            if (banners.length() > 0) {
                JSONArray mediafiles = banners.getJSONObject(0).getJSONObject("video").getJSONArray("mediafiles");
                if (mediafiles.length() > 0) {
                    return Reflection.prepareUrl(mediafiles.getJSONObject(0).getString("src"));
                }
            }
        } catch (Throwable t) {
            Appodeal.logException(t);
        }
        return null;
    }

    /**
     * Three reflective reads ("ad", "adData", "e"), stopping with null at any null step. A
     * Throwable, such as a failed String cast, is logged and gives null.
     */
    public String getAdData(MyTargetView adView) {
        try {
            Object ad = Reflection.getField(adView, "ad", false, 0);
            if (ad == null) return null;
            ad = Reflection.getField(ad, "adData", true, 1);
            if (ad == null) return null;
            return (String) Reflection.getField(ad, "e", false, 0);
        } catch (Throwable t) {
            Appodeal.logException(t);
        }
        return null;
    }

    /**
     * Values go only into the given CustomParams, so they take effect wherever the caller uses
     * that object. Nothing is written when Config.userDataDisabled is set or no settings exist. A
     * null age or gender is left unset, and gender is converted with getMailruValue.
     */
    public void applyUserSettings(Context context, CustomParams customParams) {
        if (!Config.userDataDisabled) {
            UserSettings settings = AppodealHelper.getUserSettings(context);
            if (settings != null) {
                Integer age = settings.getAge();
                if (age != null) {
                    customParams.setAge(age);
                }
                UserSettings.Gender gender = settings.getGender();
                if (gender != null) {
                    customParams.setGender(gender.getMailruValue());
                }
            }
        }
    }

    /**
     * Each factory wraps this adapter in a MailRu format class and returns the result of
     * create(shouldRequest), cast to the declared type except for video; the result may be null.
     */
    @Nullable
    @Override
    public BannerAd createInterstitial(boolean shouldRequest) {
        return (BannerAd) new com.appodeal.ads.interstitial.MailRuInterstitial(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public MrecAd createRewardedVideo(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.rewardedvideo.MailRuRewardedVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public AdRequestBase createVideo(boolean shouldRequest) {
        return new com.appodeal.ads.video.MailRuVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public NativeAd createNative(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.MailRuNative(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createBanner(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.banner.MailRuBanner(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createMrec(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.mrec.MailRuMrec(this).create(shouldRequest);
    }

    public static class MailRuBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "mailru";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.my.target.ads.MyTargetActivity"};
        }

        /**
         * Lists three SDK classes by name: the banner view, native ads and interstitials.
         */
        @Override
        public String[] getAdClasses() {
            return new String[]{
                    "com.my.target.ads.MyTargetView",
                    "com.my.target.nativeads.NativeAd",
                    "com.my.target.ads.InterstitialAd"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new MailRuNetwork(this);
        }
    }
}
