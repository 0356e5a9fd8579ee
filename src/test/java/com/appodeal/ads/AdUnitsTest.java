/*
 * Creates the adapter for every builder in Appodeal.builders(), then calls each of its methods
 * whose return type is an AdRequestBase type. Passed true, the method must give an instance of
 * that type whose class name contains the network's name and whose adapter is the one that made
 * it. Passed false, it must give null.
 */
package com.appodeal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class AdUnitsTest {

    @Test
    public void everyAdMethodGivesItsOwnNetworksAdUnitOrNullWhenNotRequested() throws Exception {
        Set<Class<?>> adUnits = new HashSet<>();
        for (NetworkBuilder builder : Appodeal.builders()) {
            NetworkAdapter network = builder.createNetwork();
            // For example, FlurryNetwork gives the name Flurry, so FlurryRewardedVideo passes the
            // name check.
            String networkName = network.getClass().getSimpleName().replace("Network", "");
            for (Method method : network.getClass().getDeclaredMethods()) {
                if (AdRequestBase.class.isAssignableFrom(method.getReturnType())) {
                    // Each matching method is invoked with a single boolean argument.
                    AdRequestBase adUnit = (AdRequestBase) method.invoke(network, true);
                    assertTrue(method.toString(), method.getReturnType().isInstance(adUnit));
                    assertTrue(method.toString(), adUnit.getClass().getSimpleName().contains(networkName));
                    assertSame(network, adUnit.getNetworkAdapter());
                    assertNull(method.invoke(network, false));
                    adUnits.add(adUnit.getClass());
                }
            }
        }
        // The classes go into a set, so a unit class returned by two methods counts once toward
        // the expected total.
        assertEquals(57, adUnits.size());
    }
}
