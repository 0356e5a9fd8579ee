/*
 * MobVista banner unit, typed as a VideoAd, holding only its adapter.
 */
package com.appodeal.ads.banner;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class MobVistaBanner extends VideoAd {
    public MobVistaBanner(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
