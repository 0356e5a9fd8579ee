/*
 * MailRu interstitial unit, typed as a BannerAd, and storing only its adapter.
 */
package com.appodeal.ads.interstitial;

import com.appodeal.ads.BannerAd;
import com.appodeal.ads.NetworkAdapter;

public class MailRuInterstitial extends BannerAd {
    public MailRuInterstitial(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
