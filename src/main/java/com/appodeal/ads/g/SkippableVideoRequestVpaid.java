/*
 * VPAID skippable video unit: a VideoAd that only stores its adapter.
 */
package com.appodeal.ads.g;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class SkippableVideoRequestVpaid extends VideoAd {
    public SkippableVideoRequestVpaid(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
