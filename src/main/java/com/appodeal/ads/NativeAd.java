/*
 * Base type for native units, adding nothing to AdRequestBase.
 */
package com.appodeal.ads;

public abstract class NativeAd extends AdRequestBase {
    public NativeAd(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
