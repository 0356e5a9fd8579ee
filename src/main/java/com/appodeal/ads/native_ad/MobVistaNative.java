/*
 * MobVista native unit: a NativeAd that only stores its adapter reference.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

public class MobVistaNative extends NativeAd {
    public MobVistaNative(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
