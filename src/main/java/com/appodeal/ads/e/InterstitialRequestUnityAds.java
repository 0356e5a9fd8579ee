/*
 * Unity Ads interstitial unit, typed as a VideoAd, storing only its adapter.
 */
package com.appodeal.ads.e;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class InterstitialRequestUnityAds extends VideoAd {
    public InterstitialRequestUnityAds(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
