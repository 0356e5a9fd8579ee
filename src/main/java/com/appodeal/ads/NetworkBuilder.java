/*
 * Describes one network's requirements and turns them into an adapter. build checks that the SDK
 * classes load and that the listed activities, receivers and services are declared in the
 * manifest, and only then calls createNetwork. Subclasses supply the name, the class and activity
 * lists and the adapter; receivers, extra classes and services default to empty. Every check runs
 * even after an earlier one failed, so one call logs every missing piece rather than only the
 * first.
 */
package com.appodeal.ads;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * Names a network and lists what an app must bundle and declare for it: ad and extra classes,
 * activities, receivers, and services with an optional meta-data pair (name, value).
 */
public abstract class NetworkBuilder {

    public abstract String getName();

    public abstract String[] getActivities();

    public abstract String[] getAdClasses();

    public abstract NetworkAdapter createNetwork();

    public String[] getReceivers() {
        return new String[]{};
    }

    public String[] getExtraClasses() {
        return new String[]{};
    }

    /**
     * Each entry is (service class name, required meta-data pair), and the pair may be null when
     * only the declaration matters.
     */
    public List<Pair<String, Pair<String, String>>> getServices() {
        return new ArrayList<>();
    }

    /**
     * False by default, and build does not read it.
     */
    public boolean isRequiresInit() {
        return false;
    }

    /**
     * Gives the network's adapter when at least one ad class and every extra class load, every
     * listed component is declared in the app's manifest, and the adapter is enabled; null
     * otherwise. Everything that is missing is logged.
     */
    @Nullable
    public NetworkAdapter build(Context context) {
        // Starts false so the first loop is an any-of check. Example: ad classes {A, B} with only
        // B loadable gives true. An empty list keeps it false and logs that no ad class was found.
        boolean present = false;
        for (String adClass : getAdClasses()) {
            // Classes are checked one at a time, because classesExist fails the whole array at the
            // first name that does not load.
            present |= Reflection.classesExist(new String[]{adClass});
        }
        if (!present) {
            Appodeal.log(getName() + ": no ad class found");
        }
        // Extra classes are all required: each one missing is logged and clears present, even when
        // an ad class was found.
        for (String extraClass : getExtraClasses()) {
            if (!Reflection.classesExist(new String[]{extraClass})) {
                Appodeal.log(getName() + ": class " + extraClass + " not found");
                present = false;
            }
        }
        // The non-short-circuit &= still calls isDeclared after present is false, so every
        // undeclared component gets its own log line.
        for (String activity : getActivities()) {
            present &= isDeclared(context, "activity", activity, null);
        }
        for (String receiver : getReceivers()) {
            present &= isDeclared(context, "receiver", receiver, null);
        }
        for (Pair<String, Pair<String, String>> service : getServices()) {
            present &= isDeclared(context, "service", service.first, service.second);
        }
        if (!present) {
            return null;
        }
        // This is reached only when every check passed; the adapter must exist before isEnabled
        // can be asked.
        NetworkAdapter network = createNetwork();
        if (!network.isEnabled()) {
            Appodeal.log(getName() + ": not enabled");
            return null;
        }
        return network;
    }

    private boolean isDeclared(Context context, String type, String name, @Nullable Pair<String, String> metaData) {
        PackageManager packageManager = context.getPackageManager();
        // The component is looked up in the context's own package, so the manifest declaration
        // must carry that package.
        ComponentName component = new ComponentName(context, name);
        try {
            // Any type other than activity or receiver is looked up as a service.
            if (type.equals("activity")) {
                packageManager.getActivityInfo(component, 0);
            } else if (type.equals("receiver")) {
                packageManager.getReceiverInfo(component, 0);
            } else {
                // GET_META_DATA makes the lookup fill the service's meta-data Bundle, which is
                // null when the service declares none.
                Bundle declared = packageManager.getServiceInfo(component, PackageManager.GET_META_DATA).metaData;
                // The declared value is compared as text through String.valueOf, so a stored
                // integer 5 matches a required "5", and a missing key becomes the text null.
                if (metaData != null && (declared == null || !metaData.second.equals(String.valueOf(declared.get(metaData.first))))) {
                    Appodeal.log(getName() + ": service " + name + " needs meta-data " + metaData.first + " = " + metaData.second);
                    return false;
                }
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Appodeal.log(getName() + ": " + type + " " + name + " is not declared in the manifest");
            return false;
        }
    }
}
