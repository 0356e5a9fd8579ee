/*
 * Defines an AdRequestBase subclass whose only member passes its network adapter to AdRequestBase.
 */
package com.appodeal.ads.video;

import com.appodeal.ads.AdRequestBase;
import com.appodeal.ads.NetworkAdapter;

public class InMobiVideo extends AdRequestBase {
    public InMobiVideo(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
