/*
 * Runs under Robolectric as a sample app that starts the library and prints what it finds. It
 * first registers six activity components with the shadowed package manager, so that the manifest
 * checks in NetworkBuilder.build pass for them. It then fills Config with user settings and
 * consent and calls Appodeal.initialize. For each adapter returned, it prints the network name,
 * the SDK version and the simple class names of the ad units the adapter's own methods create.
 * Last, it prints every message logged under the Appodeal tag, which includes each missing class
 * or component.
 */
import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.Config;
import com.appodeal.ads.NetworkAdapter;
import com.appodeal.ads.UserSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Method;

/**
 * An app that uses the library: it declares three networks in its manifest, gives its user
 * settings and consent, and starts the library. Run it with: mvn -B test -Dtest=ExampleApp
 */
@RunWith(RobolectricTestRunner.class)
public class ExampleApp {

    /**
     * An empty activity is enough here: Robolectric needs a concrete class to build, and its
     * package name becomes the package of every declared component.
     */
    public static class MainActivity extends Activity {
    }

    @Test
    public void run() throws Exception {
        // setup() takes the activity through its start-up lifecycle, so it is resumed before the
        // library receives it.
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // What the app's manifest declares for Flurry, Tapjoy and myTarget.
        declare(activity, "com.flurry.android.FlurryFullscreenTakeoverActivity", "com.tapjoy.TJContentActivity",
                "com.tapjoy.TJAdUnitActivity", "com.tapjoy.mraid.view.ActionHandler", "com.tapjoy.mraid.view.Browser",
                "com.my.target.ads.MyTargetActivity");
        // AppodealHelper.getUserSettings returns this object from Config, so it must be set before
        // initialize for adapters built there to see it.
        Config.userSettings = new UserSettings().setAge(30).setGender(UserSettings.Gender.FEMALE);
        // Applicable with consent true makes AppodealHelper.isDataCollectionRestricted false; with
        // consent left null it would be true.
        Config.gdprApplicable = true;
        Config.consent = true;

        // Only networks whose builder passed every check appear here, in the order of
        // Appodeal.builders().
        for (NetworkAdapter network : Appodeal.initialize(activity)) {
            // getSdkVersion falls back to getVersion, which is null by default, so an adapter that
            // overrides neither prints the text null.
            StringBuilder line = new StringBuilder(network.getNetworkBuilder().getName() + " " + network.getSdkVersion() + ":");
            // getDeclaredMethods lists only methods declared on the adapter's own class, so the
            // null defaults inherited from NetworkAdapter are not visited, and the order is not
            // fixed.
            for (Method method : network.getClass().getDeclaredMethods()) {
                if (AdRequestBase.class.isAssignableFrom(method.getReturnType())) {
                    // Each matching method is called with true as its single boolean argument, and
                    // the class of the returned unit is printed.
                    line.append(" ").append(method.invoke(network, true).getClass().getSimpleName());
                }
            }
            System.out.println(line);
        }
        // ShadowLog keeps every android.util.Log call, and Appodeal.log writes under this tag, so
        // this shows why any network was left out.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Appodeal")) {
            System.out.println("  " + item.msg);
        }
    }

    /**
     * Adds each name as an activity of the app's own package, matching the ComponentName(context,
     * name) lookup that NetworkBuilder uses for activities.
     */
    private static void declare(Activity activity, String... activities) {
        for (String name : activities) {
            ActivityInfo info = new ActivityInfo();
            info.packageName = activity.getPackageName();
            info.name = name;
            Shadows.shadowOf(activity.getPackageManager()).addOrUpdateActivity(info);
        }
    }
}
