/*
 * Stand-in for the InMobi SDK's banner: it keeps its placement id in its ad unit, where the
 * adapter reads it.
 */
package com.inmobi.ads;

public class InMobiBanner {
    private final AdUnit mBannerAdUnit1;

    public InMobiBanner(String placementId) {
        mBannerAdUnit1 = new AdUnit.TypedAdUnit(placementId);
    }
}
