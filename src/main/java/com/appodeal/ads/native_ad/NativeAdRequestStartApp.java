/*
 * Defines a native ad type whose only member passes its network adapter to NativeAd.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

public class NativeAdRequestStartApp extends NativeAd {
    public NativeAdRequestStartApp(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
