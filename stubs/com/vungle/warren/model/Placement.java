/*
 * Stand-in for the Vungle SDK's placement: it names the advertisement cached for it.
 */
package com.vungle.warren.model;

public class Placement {
    private final String advertisementId;

    public Placement(String advertisementId) {
        this.advertisementId = advertisementId;
    }

    public String getAdvertisementID() {
        return advertisementId;
    }
}
