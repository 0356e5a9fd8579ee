/*
 * Vungle interstitial unit, typed as a VideoAd, and storing only its adapter.
 */
package com.appodeal.ads.e;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class InterstitialRequestVungle extends VideoAd {
    public InterstitialRequestVungle(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
