/*
 * Defines an MrecAd subclass whose only member hands its network adapter to the MrecAd
 * constructor.
 */
package com.appodeal.ads.rewardedvideo;

import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NetworkAdapter;

public class InnerActiveRewardedVideo extends MrecAd {
    public InnerActiveRewardedVideo(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
