/*
 * InMobi MREC unit, typed as a VideoAd, holding only its adapter.
 */
package com.appodeal.ads.mrec;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class InMobiMrec extends VideoAd {
    public InMobiMrec(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
