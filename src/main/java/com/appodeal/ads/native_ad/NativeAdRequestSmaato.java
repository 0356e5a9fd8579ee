/*
 * Smaato native unit: a NativeAd that only stores its adapter reference.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

public class NativeAdRequestSmaato extends NativeAd {
    public NativeAdRequestSmaato(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
