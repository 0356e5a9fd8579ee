/*
 * InMobi interstitial unit, typed as a BannerAd, and storing only its adapter.
 */
package com.appodeal.ads.interstitial;

import com.appodeal.ads.BannerAd;
import com.appodeal.ads.NetworkAdapter;

public class InMobiInterstitial extends BannerAd {
    public InMobiInterstitial(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
