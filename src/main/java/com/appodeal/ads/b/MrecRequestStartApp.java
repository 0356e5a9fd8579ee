/*
 * StartApp MREC unit: an MrecAd that only stores its adapter reference.
 */
package com.appodeal.ads.b;

import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NetworkAdapter;

public class MrecRequestStartApp extends MrecAd {
    public MrecRequestStartApp(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
