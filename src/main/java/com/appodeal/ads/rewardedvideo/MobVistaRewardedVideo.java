/*
 * Defines an MrecAd subclass whose only member passes its network adapter to MrecAd.
 */
package com.appodeal.ads.rewardedvideo;

import com.appodeal.ads.MrecAd;
import com.appodeal.ads.NetworkAdapter;

public class MobVistaRewardedVideo extends MrecAd {
    public MobVistaRewardedVideo(NetworkAdapter networkAdapter) {
        super(networkAdapter);
    }
}
