/*
 * Static readers that answer questions about user settings and consent from the values in Config,
 * plus the passive provider's last known location.
 */
package com.appodeal.ads;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.support.annotation.Nullable;

public class AppodealHelper {

    /**
     * The context is not read; the result is whatever the app stored in Config, and it is null
     * until then.
     */
    @Nullable
    public static UserSettings getUserSettings(Context context) {
        return Config.userSettings;
    }

    /**
     * The last location known to the passive provider; null when there is none or the app may
     * not read it.
     */
    @Nullable
    public static Location getLocation(Context context) {
        try {
            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
        } catch (SecurityException e) {
            // A missing location permission ends up here, so callers see the same null as when no
            // location is known.
            return null;
        }
    }

    /**
     * True once the user has answered, whether the answer was yes or no.
     */
    public static boolean isGdprConsentAvailable() {
        return Config.consent != null;
    }

    /**
     * False both when the user said no and when no answer has been given yet.
     */
    public static boolean hasConsent() {
        return Boolean.TRUE.equals(Config.consent);
    }

    public static boolean isGdprApplicable() {
        return Config.gdprApplicable;
    }

    /**
     * Example: applicable with consent null gives true; not applicable gives false whatever the
     * consent is.
     */
    public static boolean isDataCollectionRestricted() {
        return isGdprApplicable() && !hasConsent();
    }
}
