/*
 * InMobi native unit: a NativeAd holding only its adapter reference.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

public class InMobiNative extends NativeAd {
    public InMobiNative(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
