/*
 * MailRu native unit: a NativeAd holding only its adapter reference.
 */
package com.appodeal.ads.native_ad;

import com.appodeal.ads.NativeAd;
import com.appodeal.ads.NetworkAdapter;

public class MailRuNative extends NativeAd {
    public MailRuNative(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
