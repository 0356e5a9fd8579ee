/*
 * InnerActive native unit: a NativeAd that only stores its adapter reference.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

public class InnerActiveNative extends NativeAd {
    public InnerActiveNative(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
