/*
 * Smaato MREC unit: an MrecAd holding only its adapter reference.
 */
package com.appodeal.ads.b;

import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NetworkAdapter;

public class MrecRequestSmaato extends MrecAd {
    public MrecRequestSmaato(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
