/*
 * Flurry native unit: a NativeAd holding only its adapter reference.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

public class FlurryNative extends NativeAd {
    public FlurryNative(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
