/*
 * Base of each network's adapter: it keeps the builder that created it, and every ad getter and
 * creator returns null until a subclass overrides it. Each ad method takes a shouldRequest flag
 * and returns a unit typed by one of the AdRequestBase subclasses. NetworkBuilder.build calls
 * isEnabled right after createNetwork, so the adapter is dropped when that returns false. The
 * setters and flag getters are inert defaults.
 */
package com.appodeal.ads;

import android.support.annotation.Nullable;

/**
 * One ad network as the library drives it. By default a network has no ad of any type, is
 * enabled, and ignores the flags it is given.
 */
public abstract class NetworkAdapter {
    /**
     * The builder's getName is the network name printed and logged for this adapter.
     */
    private final NetworkBuilder networkBuilder;

    public NetworkAdapter(NetworkBuilder networkBuilder) {
        this.networkBuilder = networkBuilder;
    }

    public NetworkBuilder getNetworkBuilder() {
        return networkBuilder;
    }

    @Nullable
    public BannerAd getBanner(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public MrecAd getMrec(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public NativeAd getNativeAd(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public VideoAd getSkippableVideo(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public VideoAd getRewardedVideo(boolean shouldRequest) {
        return null;
    }

    /**
     * Declared with the widest unit type, so an override may return any AdRequestBase subclass.
     */
    @Nullable
    public AdRequestBase getVideo(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public BannerAd createInterstitial(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public MrecAd createRewardedVideo(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public AdRequestBase createVideo(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public NativeAd createNative(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public VideoAd createBanner(boolean shouldRequest) {
        return null;
    }

    @Nullable
    public VideoAd createMrec(boolean shouldRequest) {
        return null;
    }

    /**
     * Returning false here makes build log the network as not enabled and return null.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * getSdkVersion forwards here, so overriding this method alone gives callers of either name a
     * version.
     */
    @Nullable
    public String getVersion() {
        return null;
    }

    /**
     * The version callers ask for; adapters give it under either name.
     */
    @Nullable
    public String getSdkVersion() {
        return getVersion();
    }

    /**
     * These setters do nothing and their getters always return false, so a flag set on an adapter
     * reads back as false unless the subclass overrides both halves.
     */
    public void setTestMode(boolean enabled) {
    }

    public boolean isTestMode() {
        return false;
    }

    public void setLogging(boolean enabled) {
    }

    public boolean isLogging() {
        return false;
    }

    public void setActive(boolean active) {
    }

    public boolean isActive() {
        return false;
    }

    public void setTracking(boolean tracking) {
    }

    public boolean isTracking() {
        return false;
    }

    public void setMuted(boolean muted) {
    }

    public boolean isMuted() {
        return false;
    }

    public void setLogLevel(boolean debug) {
    }

    public void setDebugMode(boolean enabled) {
    }
}
