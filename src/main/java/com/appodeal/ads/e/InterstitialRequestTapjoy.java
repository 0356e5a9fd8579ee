/*
 * Tapjoy interstitial unit, typed as a VideoAd, and storing only its adapter.
 */
package com.appodeal.ads.e;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class InterstitialRequestTapjoy extends VideoAd {
    public InterstitialRequestTapjoy(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
