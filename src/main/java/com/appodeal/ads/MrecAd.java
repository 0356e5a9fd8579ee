/*
 * Base type for MREC units, adding nothing to AdRequestBase.
 */
package com.appodeal.ads;

public abstract class MrecAd extends AdRequestBase {
    public MrecAd(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
