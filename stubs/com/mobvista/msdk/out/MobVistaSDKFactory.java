/*
 * Stand-in for the MobVista SDK's factory: it gives one SDK per process.
 */
package com.mobvista.msdk.out;

import com.mobvista.msdk.MobVistaSDK;

public class MobVistaSDKFactory {
    private static MobVistaSDK sdk;

    public static synchronized MobVistaSDK getMobVistaSDK() {
        if (sdk == null) {
            sdk = new MobVistaSDK();
        }
        return sdk;
    }
}
