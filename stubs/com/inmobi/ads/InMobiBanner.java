/*
 * Stand-in for the InMobi SDK's banner: it keeps its placement id in its ad unit, where the
 * adapter reads it.
 */
package com.inmobi.ads;

public class InMobiBanner {
    private final AdUnit mTypedAdUnit1;

    public InMobiBanner(String placementId) {
        mTypedAdUnit1 = new AdUnit.TypedAdUnit(placementId);
    }
}
