/*
 * Stand-in for the AdColony SDK's app options: it keeps what it is given.
 */
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public String originStore;
    public String appVersion;

    public AdColonyAppOptions setOriginStore(String originStore) {
        this.originStore = originStore;
        return this;
    }

    public AdColonyAppOptions setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }
}
