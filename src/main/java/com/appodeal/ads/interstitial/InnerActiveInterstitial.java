/*
 * InnerActive interstitial unit, typed as a BannerAd, and storing only its adapter reference.
 */
package com.appodeal.ads.interstitial;

import com.appodeal.ads.BannerAd;
import com.appodeal.ads.NetworkAdapter;

public class InnerActiveInterstitial extends BannerAd {
    public InnerActiveInterstitial(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
