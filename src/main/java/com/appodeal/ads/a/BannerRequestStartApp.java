/*
 * StartApp banner unit: a BannerAd that only stores its adapter reference.
 */
package com.appodeal.ads.a;

import com.appodeal.ads.BannerAd;
import com.appodeal.ads.NetworkAdapter;

public class BannerRequestStartApp extends BannerAd {
    public BannerRequestStartApp(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
