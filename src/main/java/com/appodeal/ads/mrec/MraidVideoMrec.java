/*
 * MRAID video MREC unit, typed as a VideoAd, holding only its adapter.
 */
package com.appodeal.ads.mrec;

import com.appodeal.ads.VideoAd;
import com.appodeal.ads.NetworkAdapter;

public class MraidVideoMrec extends VideoAd {
    public MraidVideoMrec(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
