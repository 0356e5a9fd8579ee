/*
 * IronSource banner unit, typed as a VideoAd, and holding only its adapter.
 */
package com.appodeal.ads.banner;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class IronSourceBanner extends VideoAd {
    public IronSourceBanner(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
