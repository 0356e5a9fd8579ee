/*
 * Connects the InMobi SDK to the NetworkAdapter contract. applyUserSettings always pushes GDPR
 * consent into InMobiSdk. When user data is allowed, it also pushes location, age, interests and
 * gender. setLogLevel maps the debug flag onto InMobiSdk log levels, and each ad format, video
 * included, gets its own InMobi class wrapped around this adapter. Two helpers read placement ids
 * by reflection. InMobiBuilder registers the network as "inmobi".
 */
package com.appodeal.ads.networks;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.AppodealHelper;
import com.appodeal.ads.BannerAd;
import com.appodeal.ads.Config;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.Reflection;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.inmobi.ads.InMobiBanner;
import com.inmobi.ads.InMobiInterstitial;
import com.inmobi.sdk.InMobiSdk;

import org.json.JSONObject;

public class InMobiNetwork extends NetworkAdapter {
    /**
     * These three flags start false and change only through the matching setters below. This class
     * stores them but never reads them itself.
     */
    private boolean active = false;
    private boolean tracking = false;
    private boolean muted = false;

    public InMobiNetwork(NetworkBuilder builder) {
        super(builder);
    }

    @Override
    public String getSdkVersion() {
        return InMobiSdk.getVersion();
    }

    /**
     * Reads the field "mBannerAdUnit1" and then field "j" on the result through
     * Reflection.getField, casting the last value to String. Any Exception, such as a missing
     * field or a failed cast, is logged through Appodeal.logException and the method returns null.
     */
    public String getBannerPlacementId(InMobiBanner banner) {
        try {
            Object adUnit = Reflection.getField(banner, "mBannerAdUnit1", false, 0);
            return (String) Reflection.getField(adUnit, "j", true, 1);
        } catch (Exception e) {
            Appodeal.logException(e);
        }
        return null;
    }

    /**
     * Same two-step read as getBannerPlacementId, starting from field "mInterstitialAdUnit"
     * instead.
     */
    public String getInterstitialPlacementId(InMobiInterstitial interstitial) {
        try {
            Object adUnit = Reflection.getField(interstitial, "mInterstitialAdUnit", false, 0);
            return (String) Reflection.getField(adUnit, "j", true, 1);
        } catch (Exception e) {
            Appodeal.logException(e);
        }
        return null;
    }

    /**
     * Consent is sent first and unconditionally, so it reaches InMobiSdk even when
     * Config.userDataDisabled blocks the targeting data below. Any Exception, including a
     * JSONException from put, is logged and skips every remaining step.
     */
    public void applyUserSettings(Context context) {
        try {
            JSONObject haveConsent = new JSONObject();
            // The consent object holds a boolean for whether consent is available, and "gdpr" as
            // the string "1" when GDPR applies or "0" when it does not.
            haveConsent.put("gdpr_consent_available", AppodealHelper.isGdprConsentAvailable());
            haveConsent.put("gdpr", AppodealHelper.isGdprApplicable() ? "1" : "0");
            InMobiSdk.updateGDPRConsent(haveConsent);

            if (!Config.userDataDisabled) {
                Location location = AppodealHelper.getLocation(context);
                if (location != null) {
                    InMobiSdk.setLocation(location);
                }
                UserSettings settings = AppodealHelper.getUserSettings(context);
                if (settings != null) {
                    InMobiSdk.Gender gender;
                    // Age and interests are each sent only when non-null, and independently of
                    // each other.
                    if (settings.getAge() != null)
                        InMobiSdk.setAge(settings.getAge());

                    if (settings.getInterests() != null)
                        InMobiSdk.setInterests(settings.getInterests());

                    // Gender must stay the last step. The else branch returns from the whole
                    // method, so anything placed after it would be skipped whenever gender is
                    // neither FEMALE nor MALE.
                    if (settings.getGender() == UserSettings.Gender.FEMALE) {
                        gender = InMobiSdk.Gender.FEMALE;
                    } else if (settings.getGender() == UserSettings.Gender.MALE) {
                        gender = InMobiSdk.Gender.MALE;
                    } else {
                        return;
                    }
                    InMobiSdk.setGender(gender);
                }
            }
        } catch (Exception e) {
            Appodeal.logException(e);
        }
    }

    @Override
    public void setLogLevel(boolean debug) {
        // A true debug flag maps to DEBUG; false maps to NONE, which turns off InMobiSdk logging.
        InMobiSdk.setLogLevel(debug ? InMobiSdk.LogLevel.DEBUG : InMobiSdk.LogLevel.NONE);
    }

    /**
     * Each create method wraps this adapter in a format-specific InMobi class and returns the
     * result of its create(shouldRequest), cast to the declared type; the result may be null.
     */
    @Nullable
    @Override
    public BannerAd createInterstitial(boolean shouldRequest) {
        return (BannerAd) new com.appodeal.ads.interstitial.InMobiInterstitial(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public MrecAd createRewardedVideo(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.rewardedvideo.InMobiRewardedVideo(this).create(shouldRequest);
    }

    /**
     * The video factory returns the AdRequestBase from create as is, without the cast the other
     * factories apply.
     */
    @Nullable
    @Override
    public AdRequestBase createVideo(boolean shouldRequest) {
        return new com.appodeal.ads.video.InMobiVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public NativeAd createNative(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.InMobiNative(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createBanner(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.banner.InMobiBanner(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createMrec(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.mrec.InMobiMrec(this).create(shouldRequest);
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    public void setTracking(boolean tracking) {
        this.tracking = tracking;
    }

    @Override
    public boolean isTracking() {
        return tracking;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    @Override
    public boolean isMuted() {
        return muted;
    }

    public static class InMobiBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "inmobi";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.inmobi.rendering.InMobiAdActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{
                    "com.inmobi.ads.InMobiBanner",
                    "com.inmobi.ads.InMobiInterstitial"};
        }

        /**
         * Returns a new empty array on each call.
         */
        @Override
        public String[] getExtraClasses() {
            return new String[]{};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new InMobiNetwork(this);
        }
    }
}
