/*
 * Base type for video units, adding nothing to AdRequestBase.
 */
package com.appodeal.ads;

public abstract class VideoAd extends AdRequestBase {
    public VideoAd(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
