/*
 * Stand-in for the AdColony SDK's ad options: it keeps the user metadata it is given.
 */
package com.adcolony.sdk;

public class AdColonyAdOptions {
    public AdColonyUserMetadata userMetadata;

    public AdColonyAdOptions setUserMetadata(AdColonyUserMetadata userMetadata) {
        this.userMetadata = userMetadata;
        return this;
    }
}
