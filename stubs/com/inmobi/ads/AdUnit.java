/*
 * Stand-in for the InMobi SDK's ad unit: its placement id stands in field j, one class above the
 * banner's and the interstitial's own ad units.
 */
package com.inmobi.ads;

class AdUnit {
    private final String j;

    AdUnit(String placementId) {
        j = placementId;
    }

    static class TypedAdUnit extends AdUnit {
        TypedAdUnit(String placementId) {
            super(placementId);
        }
    }
}
