/*
 * Flurry interstitial unit, typed as a BannerAd, and storing only its adapter.
 */
package com.appodeal.ads.interstitial;

import com.appodeal.ads.BannerAd;
import com.appodeal.ads.NetworkAdapter;

public class FlurryInterstitial extends BannerAd {
    public FlurryInterstitial(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
