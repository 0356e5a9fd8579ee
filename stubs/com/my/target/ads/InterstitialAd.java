/*
 * Stand-in for the myTarget SDK's interstitial, an ad service that is not rebuilt: it keeps the
 * ad's JSON data in the fields that the adapter reads (ad, then b, then d).
 */
package com.my.target.ads;

import org.json.JSONObject;

public class InterstitialAd {
    private final Object ad;

    public InterstitialAd(JSONObject data) {
        Section section = new Section();
        section.d = data;
        Section engine = new Section();
        engine.b = section;
        ad = engine;
    }

    static class Section {
        Object b;
        Object d;
    }
}
