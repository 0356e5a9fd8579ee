/*
 * Unity Ads skippable video unit: a VideoAd that only stores its adapter.
 */
package com.appodeal.ads.g;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class SkippableVideoRequestUnityAds extends VideoAd {
    public SkippableVideoRequestUnityAds(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
