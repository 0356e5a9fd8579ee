/*
 * Yandex MREC unit: an MrecAd holding only its adapter reference.
 */
package com.appodeal.ads.b;

import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NetworkAdapter;

public class MrecRequestYandex extends MrecAd {
    public MrecRequestYandex(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
