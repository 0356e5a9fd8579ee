/*
 * Stand-in for the MobVista SDK: it keeps what it is initialized and sent with.
 */
package com.mobvista.msdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Records the init arguments, the reported user and the latest status for each authority; a
 * repeated authority replaces its earlier status.
 */
public class MobVistaSDK {
    public Map<String, String> configuration;
    public Context context;
    public Map<String, Integer> privateInfo = new HashMap<>();
    public MobVistaUser user;

    public Map<String, String> getMVConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    public void init(Map<String, String> configuration, Context context) {
        this.configuration = configuration;
        this.context = context;
    }

    public void setUserPrivateInfoType(Context context, String authority, int status) {
        privateInfo.put(authority, status);
    }

    public void reportUser(MobVistaUser user) {
        this.user = user;
    }
}
