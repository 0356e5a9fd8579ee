/*
 * AdColony native unit, a NativeAd. Its zone id list is static, so every instance and adapter
 * shares one list, which starts empty.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

import java.util.ArrayList;
import java.util.List;

public class NativeAdRequestAdColony extends NativeAd {
    /**
     * The zone ids that AdColonyNetwork.configure gives this ad type.
     */
    public static List<String> zoneIds = new ArrayList<>();

    public NativeAdRequestAdColony(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
