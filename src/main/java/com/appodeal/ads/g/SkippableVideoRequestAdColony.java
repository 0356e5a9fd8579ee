/*
 * AdColony skippable video unit, a VideoAd. Its zone id list is static, so every instance and
 * adapter shares the same list, which starts empty.
 */
package com.appodeal.ads.g;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

import java.util.ArrayList;
import java.util.List;

public class SkippableVideoRequestAdColony extends VideoAd {
    /**
     * The zone ids that AdColonyNetwork.configure gives this ad type.
     */
    public static List<String> zoneIds = new ArrayList<>();

    public SkippableVideoRequestAdColony(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
