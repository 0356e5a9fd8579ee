/*
 * Base type for banner units, adding nothing to AdRequestBase.
 */
package com.appodeal.ads;

public abstract class BannerAd extends AdRequestBase {
    public BannerAd(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
