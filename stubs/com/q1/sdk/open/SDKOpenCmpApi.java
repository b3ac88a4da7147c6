// Stand-in for the SDK's open consent API: hands the request to each platform of the setting.
package com.q1.sdk.open;

import android.util.Log;

import com.q1.sdk.cmp.CmpPlatformFun;
import com.q1.sdk.cmp.CmpPlatformManager;
import com.q1.sdk.cmp.server.callback.CMPListener;
import com.q1.sdk.cmp.server.data.PrivacyPolicySetting;
import com.q1.sdk.common.constants.PlatformConstants;

public class SDKOpenCmpApi {

    public static void showPrivacyPolicy(PrivacyPolicySetting setting, CMPListener listener) {
        for (PlatformConstants platform : setting.platformConstants) {
            CmpPlatformFun fun = CmpPlatformManager.getInstance().getPlatform(platform);
            if (fun == null) {
                Log.w("Q1SDK", "showPrivacyPolicy: no consent module for " + platform);
            } else {
                fun.showPrivacyPolicy(setting, listener);
            }
        }
    }
}
