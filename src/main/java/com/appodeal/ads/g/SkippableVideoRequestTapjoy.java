/*
 * Tapjoy skippable video unit: a VideoAd that only stores its adapter.
 */
package com.appodeal.ads.g;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class SkippableVideoRequestTapjoy extends VideoAd {
    public SkippableVideoRequestTapjoy(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
