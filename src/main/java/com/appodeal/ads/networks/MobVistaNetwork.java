/*
 * Connects the MobVista SDK to NetworkAdapter for rewarded video, native, banner and mrec.
 * initialize must run before ads are used. It clears MobVistaConstans.INIT_UA_IN, initializes the
 * SDK with the keys and the application context, and then applies privacy switches and user data
 * through applyPrivacyAndUser. The builder declares the SDK activities, handler classes and one
 * service.
 */
package com.appodeal.ads.networks;

import android.content.Context;
import android.location.Location;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.appodeal.ads.UserSettings;
import com.appodeal.ads.Config;
import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.AppodealHelper;
import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.mobvista.msdk.MobVistaConstans;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.MobVistaUser;
import com.mobvista.msdk.out.MobVistaSDKFactory;

import java.util.ArrayList;
import java.util.List;

public class MobVistaNetwork extends NetworkAdapter {

    public MobVistaNetwork(NetworkBuilder builder) {
        super(builder);
    }

    /**
     * The privacy switches are written regardless of Config.userDataDisabled. Each of the three
     * authority keys gets 1 when AppodealHelper.isDataCollectionRestricted() is false and 0 when
     * it is true.
     */
    private void applyPrivacyAndUser(Context context) {
        if (!AppodealHelper.isDataCollectionRestricted()) {
            MobVistaSDKFactory.getMobVistaSDK().setUserPrivateInfoType(context, "authority_general_data", 1);
            MobVistaSDKFactory.getMobVistaSDK().setUserPrivateInfoType(context, "authority_device_id", 1);
            MobVistaSDKFactory.getMobVistaSDK().setUserPrivateInfoType(context, "authority_gps", 1);
        } else {
            MobVistaSDKFactory.getMobVistaSDK().setUserPrivateInfoType(context, "authority_general_data", 0);
            MobVistaSDKFactory.getMobVistaSDK().setUserPrivateInfoType(context, "authority_device_id", 0);
            MobVistaSDKFactory.getMobVistaSDK().setUserPrivateInfoType(context, "authority_gps", 0);
        }

        // Only when user data is allowed is a MobVistaUser filled and reported. It is reported
        // even when settings are null, and then carries none of the fields set here.
        if (!Config.userDataDisabled) {
            MobVistaUser user = new MobVistaUser();
            UserSettings settings = AppodealHelper.getUserSettings(context);
            if (settings != null) {
                UserSettings.Gender gender = settings.getGender();
                if (gender != null) {
                    // The gender codes are swapped: getValue() 1 becomes setGender(2), and 2
                    // becomes setGender(1). Any other value leaves gender unset.
                    if (gender.getValue() == 1) {
                        user.setGender(2);
                    } else if (gender.getValue() == 2) {
                        user.setGender(1);
                    }
                }
                Integer age = settings.getAge();
                // A null age is dropped, and so is any age of zero or below; for example, 0 is
                // never sent.
                if (age != null && age > 0) {
                    user.setAge(age);
                }

                // Device location from AppodealHelper takes precedence. Only when it is null are
                // the coordinates stored in settings used, and only when both are present; they
                // are converted with floatValue first.
                Location location = AppodealHelper.getLocation(context);
                if (location != null) {
                    user.setLat(location.getLatitude());
                    user.setLng(location.getLongitude());
                } else if (settings.getLongitude() != null && settings.getLatitude() != null) {
                    user.setLat(settings.getLatitude().floatValue());
                    user.setLng(settings.getLongitude().floatValue());
                }
            }
            MobVistaSDKFactory.getMobVistaSDK().reportUser(user);
        }
    }

    @Override
    public String getSdkVersion() {
        // Returns a hard-coded string instead of asking the SDK.
        return "MAL_8.11.0";
    }

    /**
     * INIT_UA_IN is cleared before init, so the flag is already set when init reads the
     * configuration. init gets the application context, while applyPrivacyAndUser receives context
     * as passed.
     */
    public void initialize(Context context, String appKey, String apiKey) {
        MobVistaConstans.INIT_UA_IN = false;

        MobVistaSDK mobVistaSDK = MobVistaSDKFactory.getMobVistaSDK();
        mobVistaSDK.init(mobVistaSDK.getMVConfigurationMap(appKey, apiKey), context.getApplicationContext());

        applyPrivacyAndUser(context);
    }

    /**
     * Each factory wraps this adapter in a MobVista format class and returns the result of
     * create(shouldRequest), cast to the declared type; the result may be null.
     */
    @Nullable
    @Override
    public MrecAd createRewardedVideo(boolean shouldRequest) {
        return (MrecAd) new com.appodeal.ads.rewardedvideo.MobVistaRewardedVideo(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public NativeAd createNative(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.MobVistaNative(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createBanner(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.banner.MobVistaBanner(this).create(shouldRequest);
    }

    @Nullable
    @Override
    public VideoAd createMrec(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.mrec.MobVistaMrec(this).create(shouldRequest);
    }

    public static class MobVistaBuilder extends NetworkBuilder {

        @Override
        public String getName() {
            return "mobvista";
        }

        @Override
        public String[] getActivities() {
            return new String[]{
                    "com.mobvista.msdk.activity.MVCommonActivity",
                    "com.mobvista.msdk.out.LoadingActivity",
                    "com.mobvista.msdk.mvjscommon.authority.activity.MVAuthorityActivity",
                    "com.mobvista.msdk.interstitial.view.MVInterstitialActivity",
                    "com.mobvista.msdk.reward.player.MVRewardVideoActivity",
                    "com.mobvista.msdk.videofeeds.vfplayer.VideoFeedsActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{
                    "com.mobvista.msdk.out.MVInterstitialHandler",
                    "com.mobvista.msdk.out.MvNativeHandler",
                    "com.mobvista.msdk.out.MVRewardVideoHandler",
                    "com.mobvista.msdk.interstitialvideo.out.MVInterstitialVideoHandler"};
        }

        /**
         * Double-brace initialization creates an anonymous ArrayList subclass holding a single
         * pair: the service class name with a null second element.
         */
        @Override
        public List<Pair<String, Pair<String, String>>> getServices() {
            return new ArrayList<Pair<String, Pair<String, String>>>() {{
                add(new Pair<String, Pair<String, String>>("com.mobvista.msdk.shell.MVService", null));
            }};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new MobVistaNetwork(this);
        }
    }
}
