/*
 * Stand-in for the Unity Ads SDK, an ad service that is not rebuilt.
 */
package com.unity3d.ads;

public class UnityAds {
    public static String getVersion() {
        return "2.3.0";
    }
}
