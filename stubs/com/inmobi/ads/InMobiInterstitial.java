/*
 * Stand-in for the InMobi SDK's interstitial: it keeps its placement id in its ad unit, where the
 * adapter reads it.
 */
package com.inmobi.ads;

public class InMobiInterstitial {
    private final AdUnit mInterstitialAdUnit;

    public InMobiInterstitial(String placementId) {
        mInterstitialAdUnit = new AdUnit.TypedAdUnit(placementId);
    }
}
