// Stand-in for the SDK's open login API: the device id, made once per install and kept.
package com.q1.sdk.open;

import android.content.SharedPreferences;

import com.q1.common.Q1ContextWrapper;

import java.util.UUID;

public class SDKOpenLoginApi {

    public static synchronized String getUuid() {
        SharedPreferences prefs = Q1ContextWrapper.getContext().getSharedPreferences("q1_sdk_device", 0);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }
}
