/*
 * Base of every ad unit: it keeps the adapter passed to its constructor, and create returns the
 * unit itself or null, depending on the flag.
 */
package com.appodeal.ads;

import android.support.annotation.Nullable;

/**
 * An ad unit of one network, made for the adapter that asks for it.
 */
public abstract class AdRequestBase {
    /**
     * Set once and never replaced; subclasses pass it through unchanged.
     */
    private final NetworkAdapter networkAdapter;

    public AdRequestBase(NetworkAdapter networkAdapter) {
        this.networkAdapter = networkAdapter;
    }

    public NetworkAdapter getNetworkAdapter() {
        return networkAdapter;
    }

    /**
     * Gives this ad unit when it is to be requested, and null when it is not.
     */
    @Nullable
    public AdRequestBase create(boolean shouldRequest) {
        return shouldRequest ? this : null;
    }
}
