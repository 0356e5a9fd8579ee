/*
 * VPAID interstitial unit, typed as a VideoAd, and storing only its adapter.
 */
package com.appodeal.ads.e;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class InterstitialRequestVpaid extends VideoAd {
    public InterstitialRequestVpaid(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
