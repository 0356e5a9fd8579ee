/*
 * Connects the AdColony SDK to the ad framework: a nested builder names the network, lists its SDK
 * activity and ad class names, clears its on-disk cache and creates adapter instances. configure
 * starts the SDK once per process, collecting zone ids from a JSON object keyed by ad type and
 * also handing native, skippable and rewarded zones to the matching request classes' static
 * zoneIds lists. The get methods each build a fresh request object around this adapter and return
 * what its create call produces. buildAdOptions turns stored user settings and location into
 * AdColony ad options.
 */
package com.appodeal.ads.networks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.support.annotation.Nullable;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyAppOptions;
import com.adcolony.sdk.AdColonyUserMetadata;
import com.appodeal.ads.AppodealHelper;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.Config;
import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.NetworkBuilder;
import com.appodeal.ads.UserSettings;
import com.appodeal.ads.VideoAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adapter for AdColony. Its configuration state and its test and logging flags are static, so they
 * are shared by every instance in the process.
 */
public class AdColonyNetwork extends NetworkAdapter {
    /**
     * Set only while AdColony.configure runs inside configure, so a call arriving in that window
     * still collects zones but skips starting the SDK again.
     */
    private static boolean configuring;
    /**
     * Becomes true after the first completed AdColony.configure and never resets, so later
     * configure calls return without doing anything.
     */
    private static boolean configured;
    private static boolean testMode;
    private static boolean logging;

    public static class AdColonyNetworkBuilder extends com.appodeal.ads.NetworkBuilder {
        /**
         * Deletes the SDK's adc/media and adc3 folders under the app files directory; any
         * exception, including one from a null activity, is logged rather than thrown.
         */
        public static void clearCache(Activity activity) {
            try {
                com.appodeal.ads.utils.FileUtils.delete(new File(activity.getFilesDir(), "adc/media"));
                com.appodeal.ads.utils.FileUtils.delete(new File(activity.getFilesDir(), "adc3"));
            } catch (Exception e) {
                Appodeal.logException(e);
            }
        }

        @Override
        public String getName() {
            return "adcolony";
        }

        @Override
        public String[] getActivities() {
            // The names are plain strings, so listing them does not load the SDK classes.
            return new String[]{"com.adcolony.sdk.AdColonyInterstitialActivity", "com.adcolony.sdk.AdColonyAdViewActivity"};
        }

        @Override
        public String[] getAdClasses() {
            return new String[]{"com.adcolony.sdk.AdColonyNativeAdView", "com.adcolony.sdk.AdColonyInterstitial"};
        }

        @Override
        public NetworkAdapter createNetwork() {
            return new AdColonyNetwork(this);
        }
    }

    public AdColonyNetwork(NetworkBuilder networkBuilder) {
        super(networkBuilder);
    }

    @Override
    public String getVersion() {
        return "3.3.0";
    }

    /**
     * Starts the SDK at most once per process. originStore and the app's versionName go into the
     * app options; if the package lookup fails, the version is left unset and configuration still
     * proceeds.
     */
    public void configure(Activity activity, String originStore, String appId, JSONObject zoneConfig, String defaultZoneId) {
        if (!configured) {
            AdColonyAppOptions options = new AdColonyAppOptions().setOriginStore(originStore);
            try {
                options.setAppVersion(activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
            } catch (PackageManager.NameNotFoundException e) {
                Appodeal.logException(e);
            }
            // zone ids are grouped by ad type; without any the default zone is used
            String[] zoneIds = null;
            if (zoneConfig != null) {
                // Example: {"rewarded":["r1"],"native":["n1","n2"]} adds r1 to the rewarded list
                // and n1 and n2 to the native list, and it yields all three ids in the order the
                // keys iterator returns them.
                if (zoneConfig.length() > 0) {
                    try {
                        ArrayList<String> allZoneIds = new ArrayList<>();
                        Iterator<String> keys = zoneConfig.keys();
                        while (keys.hasNext()) {
                            String adType = keys.next();
                            JSONArray zones = zoneConfig.getJSONArray(adType);
                            for (int i = 0; i < zones.length(); i++) {
                                // Keys other than native, skippable and rewarded still add their
                                // ids to allZoneIds, just not to any request class list.
                                if (adType.equals("native")) {
                                    com.appodeal.ads.native_ad.NativeAdRequestAdColony.zoneIds.add(zones.getString(i));
                                }
                                if (adType.equals("skippable")) {
                                    com.appodeal.ads.g.SkippableVideoRequestAdColony.zoneIds.add(zones.getString(i));
                                }
                                if (adType.equals("rewarded")) {
                                    com.appodeal.ads.e.RewardedVideoRequestAdColony.zoneIds.add(zones.getString(i));
                                }
                                allZoneIds.add(zones.getString(i));
                            }
                        }
                        // If a value is not an array or an entry is not a string, the exception
                        // skips this line, so zoneIds stays null and the default zone is used,
                        // though ids already added to the static lists remain.
                        zoneIds = allZoneIds.toArray(new String[allZoneIds.size()]);
                    } catch (Exception e) {
                        Appodeal.logException(e);
                    }
                }
            }
            // Null here when zoneConfig is null, empty or failed to parse; an object whose arrays
            // are all empty gives an empty array instead, and the default is not used.
            if (zoneIds == null) {
                zoneIds = new String[]{defaultZoneId};
            }
            if (!configuring) {
                configuring = true;
                // Prefers the activity Appodeal currently tracks, falling back to the passed
                // activity when none is tracked or it is finishing.
                Activity context = Appodeal.currentActivity;
                if (context == null || context.isFinishing()) {
                    context = activity;
                }
                AdColony.configure(context, options, appId, zoneIds);
                configured = true;
                configuring = false;
            }
        }
    }

    @Override
    @Nullable
    public NativeAd getNativeAd(boolean shouldRequest) {
        return (NativeAd) new com.appodeal.ads.native_ad.NativeAdRequestAdColony(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public VideoAd getSkippableVideo(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.g.SkippableVideoRequestAdColony(this).create(shouldRequest);
    }

    @Override
    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        return (VideoAd) new com.appodeal.ads.e.RewardedVideoRequestAdColony(this).create(shouldRequest);
    }

    @Override
    public void setTestMode(boolean enabled) {
        testMode = enabled;
    }

    @Override
    public void setLogging(boolean enabled) {
        logging = enabled;
    }

    @Override
    public boolean isTestMode() {
        return testMode;
    }

    @Override
    public boolean isLogging() {
        return logging;
    }

    /**
     * Builds fresh options on every call. User metadata is filled only when
     * Config.userDataDisabled is false, and each field is set only when its value is present, so
     * with data disabled the options carry empty metadata.
     */
    public AdColonyAdOptions buildAdOptions(Context context) {
        AdColonyUserMetadata adColonyUserMetadata = new AdColonyUserMetadata();
        if (!Config.userDataDisabled) {
            UserSettings userSettings = AppodealHelper.getUserSettings(context);
            if (userSettings != null) {
                if (userSettings.getAge() != null) {
                    adColonyUserMetadata.setUserAge(userSettings.getAge().intValue());
                }
                UserSettings.Gender gender = userSettings.getGender();
                if (gender != null) {
                    // Genders other than MALE and FEMALE leave the gender unset; the same holds
                    // below for relations other than SINGLE and MARRIED.
                    switch (gender) {
                        case MALE:
                            adColonyUserMetadata.setUserGender("male");
                            break;
                        case FEMALE:
                            adColonyUserMetadata.setUserGender("female");
                            break;
                        default:
                            break;
                    }
                }
                UserSettings.Relation relation = userSettings.getRelation();
                if (relation != null) {
                    switch (relation) {
                        case SINGLE:
                            adColonyUserMetadata.setUserMaritalStatus("single");
                            break;
                        case MARRIED:
                            adColonyUserMetadata.setUserMaritalStatus("married");
                            break;
                        default:
                            break;
                    }
                }
                String interests = userSettings.getInterests();
                if (interests != null) {
                    // The whole interests string is added as a single interest and is not split.
                    adColonyUserMetadata.addUserInterest(interests);
                }
                String zipCode = userSettings.getZip();
                if (zipCode != null) {
                    adColonyUserMetadata.setUserZipCode(zipCode);
                }
            }
            // Location is looked up even when no user settings exist, as long as user data is
            // allowed.
            Location location = AppodealHelper.getLocation(context);
            if (location != null) {
                adColonyUserMetadata.setUserLocation(location);
            }
        }
        return new AdColonyAdOptions().setUserMetadata(adColonyUserMetadata);
    }
}
