/*
 * StartApp interstitial unit, typed as a VideoAd, and storing only its adapter.
 */
package com.appodeal.ads.e;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class InterstitialRequestStartApp extends VideoAd {
    public InterstitialRequestStartApp(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
