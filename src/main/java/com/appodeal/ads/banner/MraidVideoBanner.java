/*
 * MRAID video banner unit, typed as a VideoAd, and holding only its adapter.
 */
package com.appodeal.ads.banner;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class MraidVideoBanner extends VideoAd {
    public MraidVideoBanner(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
