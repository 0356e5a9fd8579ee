/*
 * Tests how adapters pass Config's user settings, the last known location and GDPR consent to
 * their SDKs. setUp clears Config and the SDK classes' static fields, because they would otherwise
 * carry from test to test. It also builds a location at 52.5, 13.4, which tests install as the
 * passive provider's last known fix through setLocation. Each "rules" test covers the edge cases:
 * gender OTHER, GDPR applying without consent, and Config.userDataDisabled, which must keep
 * personal data away from every SDK.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.adcolony.sdk.AdColonyUserMetadata;
import com.appodeal.ads.networks.AdColonyNetwork;
import com.appodeal.ads.networks.FlurryNetwork;
import com.appodeal.ads.networks.InMobiNetwork;
import com.appodeal.ads.networks.MailRuNetwork;
import com.appodeal.ads.networks.MobVistaNetwork;
import com.appodeal.ads.networks.StartAppNetwork;
import com.flurry.android.FlurryAgent;
import com.inmobi.sdk.InMobiSdk;
import com.mobvista.msdk.MobVistaConstans;
import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;
import com.my.target.ads.CustomParams;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/**
 * The adapters that pass the app's user settings, location and consent to their SDKs.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDataTest {
    private Activity activity;
    /**
     * Built in setUp, but adapters can see it only after setLocation installs it.
     */
    private Location location;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Config and the SDK classes keep their state in static fields, so each is reset here. The
        // rules tests call setUp again partway through to start a fresh case.
        Config.userDataDisabled = false;
        Config.userSettings = null;
        Config.consent = null;
        Config.gdprApplicable = false;
        FlurryAgent.gender = null;
        FlurryAgent.age = null;
        FlurryAgent.reportLocation = null;
        InMobiSdk.consent = null;
        InMobiSdk.location = null;
        InMobiSdk.age = null;
        InMobiSdk.gender = null;
        MobVistaSDKFactory.getMobVistaSDK().user = null;
        // Tests expect adapters to find this fix under the passive provider, where setLocation
        // puts it.
        location = new Location(LocationManager.PASSIVE_PROVIDER);
        location.setLatitude(52.5);
        location.setLongitude(13.4);
    }

    private void setLocation(Location location) {
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        // Installs the location as the passive provider's last known fix in the shadow
        // LocationManager.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, location);
    }

    @Test
    public void adColonyAdOptionsCarryTheUserSettings() {
        // Every setting is expected to arrive in AdColony's user metadata. Age is an Integer,
        // enums become lower-case strings such as MALE to "male", interests become a one-item
        // list, and the location is the installed fix.
        Config.userSettings = new UserSettings().setAge(25).setGender(UserSettings.Gender.MALE)
                .setRelation(UserSettings.Relation.MARRIED).setInterests("chess").setZip("10115");
        setLocation(location);
        AdColonyNetwork network = (AdColonyNetwork) new AdColonyNetwork.AdColonyNetworkBuilder().createNetwork();

        AdColonyUserMetadata metadata = network.buildAdOptions(activity).userMetadata;

        assertEquals(Integer.valueOf(25), metadata.age);
        assertEquals("male", metadata.gender);
        assertEquals("married", metadata.maritalStatus);
        assertEquals(Collections.singletonList("chess"), metadata.interests);
        assertEquals("10115", metadata.zipCode);
        assertEquals(52.5, metadata.location.getLatitude(), 0);
    }

    @Test
    public void adColonyRules() {
        AdColonyNetwork network = (AdColonyNetwork) new AdColonyNetwork.AdColonyNetworkBuilder().createNetwork();
        setLocation(location);
        // no settings: the location alone
        AdColonyUserMetadata metadata = network.buildAdOptions(activity).userMetadata;
        assertEquals(13.4, metadata.location.getLongitude(), 0);
        // Without settings, age stays null while the location is still sent.
        assertNull(metadata.age);

        Config.userSettings = new UserSettings().setGender(UserSettings.Gender.FEMALE).setRelation(UserSettings.Relation.SINGLE);
        metadata = network.buildAdOptions(activity).userMetadata;
        assertEquals("female", metadata.gender);
        assertEquals("single", metadata.maritalStatus);
        // Gender OTHER is expected to leave gender null, while marital status from the same
        // settings still arrives.
        Config.userSettings.setGender(UserSettings.Gender.OTHER);
        assertNull(network.buildAdOptions(activity).userMetadata.gender);

        // With user data disabled, the adapter must send neither the settings nor the location.
        Config.userDataDisabled = true;
        metadata = network.buildAdOptions(activity).userMetadata;
        assertNull(metadata.maritalStatus);
        assertNull(metadata.location);
    }

    @Test
    public void flurryGetsGenderAgeAndLocationReporting() {
        Config.userSettings = new UserSettings().setAge(30).setGender(UserSettings.Gender.FEMALE);
        FlurryNetwork network = (FlurryNetwork) new FlurryNetwork.FlurryBuilder().createNetwork();

        network.applyUserSettings(activity);

        // FEMALE is expected as the byte 0 in Flurry's gender.
        assertEquals(Byte.valueOf((byte) 0), FlurryAgent.gender);
        assertEquals(Integer.valueOf(30), FlurryAgent.age);
        // Location reporting is expected on here, where GDPR does not apply, and off in
        // flurryRules, where it does.
        assertTrue(FlurryAgent.reportLocation);
    }

    @Test
    public void flurryRules() throws Exception {
        FlurryNetwork network = (FlurryNetwork) new FlurryNetwork.FlurryBuilder().createNetwork();
        Config.userSettings = new UserSettings().setGender(UserSettings.Gender.OTHER);
        // GDPR applies and consent is null, so location reporting must be off. Gender OTHER leaves
        // gender unset.
        Config.gdprApplicable = true;
        network.applyUserSettings(activity);
        assertFalse(FlurryAgent.reportLocation);
        assertNull(FlurryAgent.gender);
        Config.userSettings.setGender(UserSettings.Gender.MALE);
        network.applyUserSettings(activity);
        // MALE is expected as the byte 1.
        assertEquals(Byte.valueOf((byte) 1), FlurryAgent.gender);

        // setUp is run again to clear the static fields for the next case.
        setUp();
        // With user data disabled, the adapter must not touch any Flurry field, not even location
        // reporting, so all three stay null.
        Config.userDataDisabled = true;
        Config.userSettings = new UserSettings().setAge(30).setGender(UserSettings.Gender.MALE);
        network.applyUserSettings(activity);
        assertNull(FlurryAgent.reportLocation);
        assertNull(FlurryAgent.gender);
        assertNull(FlurryAgent.age);

        // jsonToMap turns values into strings, so {"level":2} gives level mapped to "2". A null
        // object gives an empty map.
        assertEquals(Collections.singletonMap("level", "2"), network.jsonToMap(new JSONObject("{\"level\":2}")));
        assertTrue(network.jsonToMap(null).isEmpty());
        // setLogLevel maps true to 2 and false to 0 in the adapter's logLevel field.
        network.setLogLevel(true);
        assertEquals(2, network.logLevel);
        network.setLogLevel(false);
        assertEquals(0, network.logLevel);
    }

    @Test
    public void inMobiGetsConsentAndUserData() throws Exception {
        Config.gdprApplicable = true;
        Config.consent = true;
        Config.userSettings = new UserSettings().setAge(40).setInterests("golf").setGender(UserSettings.Gender.FEMALE);
        setLocation(location);
        InMobiNetwork network = (InMobiNetwork) new InMobiNetwork.InMobiBuilder().createNetwork();

        network.applyUserSettings(activity);

        // With GDPR applicable and consent true, the consent JSON carries gdpr "1" and
        // gdpr_consent_available true.
        assertEquals("1", InMobiSdk.consent.getString("gdpr"));
        assertTrue(InMobiSdk.consent.getBoolean("gdpr_consent_available"));
        // The installed fix, age, interests and gender must all reach the SDK's static fields.
        assertEquals(52.5, InMobiSdk.location.getLatitude(), 0);
        assertEquals(Integer.valueOf(40), InMobiSdk.age);
        assertEquals("golf", InMobiSdk.interests);
        assertSame(InMobiSdk.Gender.FEMALE, InMobiSdk.gender);
    }

    @Test
    public void inMobiRules() throws Exception {
        InMobiNetwork network = (InMobiNetwork) new InMobiNetwork.InMobiBuilder().createNetwork();
        Config.userSettings = new UserSettings().setAge(40).setGender(UserSettings.Gender.OTHER);
        network.applyUserSettings(activity);
        // With GDPR not applicable and consent null, the consent JSON carries gdpr "0" and
        // gdpr_consent_available false.
        assertEquals("0", InMobiSdk.consent.getString("gdpr"));
        assertFalse(InMobiSdk.consent.getBoolean("gdpr_consent_available"));
        assertEquals(Integer.valueOf(40), InMobiSdk.age);
        // Gender OTHER is expected to leave InMobi's gender null. The next call with MALE shows
        // that gender is sent once it maps.
        assertNull(InMobiSdk.gender);
        Config.userSettings.setGender(UserSettings.Gender.MALE);
        network.applyUserSettings(activity);
        assertSame(InMobiSdk.Gender.MALE, InMobiSdk.gender);

        setUp();
        // With user data disabled, consent is still sent, but age and location are not.
        Config.userDataDisabled = true;
        Config.userSettings = new UserSettings().setAge(40);
        setLocation(location);
        network.applyUserSettings(activity);
        assertEquals("0", InMobiSdk.consent.getString("gdpr"));
        assertNull(InMobiSdk.age);
        assertNull(InMobiSdk.location);

        // setLogLevel must choose DEBUG for true and NONE for false.
        network.setLogLevel(true);
        assertSame(InMobiSdk.LogLevel.DEBUG, InMobiSdk.logLevel);
        network.setLogLevel(false);
        assertSame(InMobiSdk.LogLevel.NONE, InMobiSdk.logLevel);
    }

    @Test
    public void myTargetCustomParamsGetAgeAndGendersMyTargetCode() {
        MailRuNetwork network = (MailRuNetwork) new MailRuNetwork.MailRuBuilder().createNetwork();
        Config.userSettings = new UserSettings().setAge(22).setGender(UserSettings.Gender.MALE);
        CustomParams customParams = new CustomParams();

        network.applyUserSettings(activity, customParams);

        // MALE is expected as 1 and FEMALE as 2 in CustomParams.gender, and age is passed as it
        // is.
        assertEquals(Integer.valueOf(22), customParams.age);
        assertEquals(Integer.valueOf(1), customParams.gender);
        Config.userSettings.setGender(UserSettings.Gender.FEMALE);
        network.applyUserSettings(activity, customParams);
        assertEquals(Integer.valueOf(2), customParams.gender);
        Config.userDataDisabled = true;
        // A fresh CustomParams is used, so a null age can only mean nothing was written.
        customParams = new CustomParams();
        network.applyUserSettings(activity, customParams);
        assertNull(customParams.age);
    }

    @Test
    public void mobVistaInitializeSendsKeysAuthorityAndUser() {
        Config.userSettings = new UserSettings().setAge(35).setGender(UserSettings.Gender.FEMALE).setLatitude(1.0).setLongitude(2.0);
        setLocation(location);
        MobVistaNetwork network = (MobVistaNetwork) new MobVistaNetwork.MobVistaBuilder().createNetwork();

        // initialize is expected to pass app-key as appId and api-key as appKey, hand over the
        // application context and turn INIT_UA_IN off.
        network.initialize(activity, "app-key", "api-key");

        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        assertFalse(MobVistaConstans.INIT_UA_IN);
        assertEquals("app-key", sdk.configuration.get("appId"));
        assertEquals("api-key", sdk.configuration.get("appKey"));
        assertSame(activity.getApplicationContext(), sdk.context);
        // When GDPR does not apply, all three authority flags are granted as 1.
        assertEquals(Integer.valueOf(1), sdk.privateInfo.get("authority_general_data"));
        assertEquals(Integer.valueOf(1), sdk.privateInfo.get("authority_device_id"));
        assertEquals(Integer.valueOf(1), sdk.privateInfo.get("authority_gps"));
        // FEMALE is expected as 2 in MobVista's user gender.
        assertEquals(Integer.valueOf(2), sdk.user.gender);
        assertEquals(Integer.valueOf(35), sdk.user.age);
        // The installed fix, not the settings' 1.0 and 2.0, is expected in the user object, so a
        // known location wins over the settings.
        assertEquals(52.5, sdk.user.lat, 0);
        assertEquals(13.4, sdk.user.lng, 0);
    }

    @Test
    public void mobVistaRules() {
        MobVistaNetwork network = (MobVistaNetwork) new MobVistaNetwork.MobVistaBuilder().createNetwork();
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        // GDPR applies with no consent, so every authority flag is expected as 0.
        Config.gdprApplicable = true;
        // Age 0 is expected to be dropped to null and MALE sent as 1. With no fix installed, the
        // settings' own coordinates are used.
        Config.userSettings = new UserSettings().setAge(0).setGender(UserSettings.Gender.MALE).setLatitude(48.1).setLongitude(11.6);
        network.initialize(activity, "app-key", "api-key");
        assertEquals(Integer.valueOf(0), sdk.privateInfo.get("authority_general_data"));
        assertEquals(Integer.valueOf(0), sdk.privateInfo.get("authority_device_id"));
        assertEquals(Integer.valueOf(0), sdk.privateInfo.get("authority_gps"));
        assertEquals(Integer.valueOf(1), sdk.user.gender);
        assertNull(sdk.user.age);
        assertEquals(48.1, sdk.user.lat, 0.0001);
        assertEquals(11.6, sdk.user.lng, 0.0001);

        // A latitude without a longitude gives no lat at all, and gender OTHER gives no gender.
        Config.userSettings = new UserSettings().setGender(UserSettings.Gender.OTHER).setLatitude(48.1);
        network.initialize(activity, "app-key", "api-key");
        assertNull(sdk.user.gender);
        assertNull(sdk.user.lat);

        // user is cleared first, so the null after initialize shows that no user was sent while
        // user data is disabled.
        sdk.user = null;
        Config.userDataDisabled = true;
        network.initialize(activity, "app-key", "api-key");
        assertNull(sdk.user);
    }

    @Test
    public void startAppGetsTheCurrentConsentStamped() {
        StartAppNetwork network = (StartAppNetwork) new StartAppNetwork.StartAppNetworkBuilder().createNetwork();
        Config.consent = true;
        // before and the time read after the call bracket the expected timestamp.
        long before = System.currentTimeMillis();

        network.updateConsent(activity);

        // updateConsent is expected to report consent type EULA with the current time. enabled
        // follows Config.consent, and a null consent counts as not given.
        assertEquals("EULA", StartAppSDK.consentType);
        assertTrue(StartAppSDK.enabled);
        assertTrue(StartAppSDK.timestamp >= before && StartAppSDK.timestamp <= System.currentTimeMillis());
        Config.consent = false;
        network.updateConsent(activity);
        assertFalse(StartAppSDK.enabled);
        Config.consent = null;
        network.updateConsent(activity);
        assertFalse(StartAppSDK.enabled);
    }
}
