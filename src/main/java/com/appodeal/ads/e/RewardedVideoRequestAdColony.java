/*
 * AdColony rewarded video unit, a VideoAd. Its zone id list is static, so every instance and
 * adapter shares one list, which starts empty.
 */
package com.appodeal.ads.e;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

import java.util.ArrayList;
import java.util.List;

public class RewardedVideoRequestAdColony extends VideoAd {
    /**
     * The zone ids that AdColonyNetwork.configure gives this ad type.
     */
    public static List<String> zoneIds = new ArrayList<>();

    public RewardedVideoRequestAdColony(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
