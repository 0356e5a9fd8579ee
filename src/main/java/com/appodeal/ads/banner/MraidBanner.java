/*
 * MRAID banner unit, typed as a VideoAd, holding only its adapter.
 */
package com.appodeal.ads.banner;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class MraidBanner extends VideoAd {
    public MraidBanner(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
