// Stand-in for the SDK's consent platform base: each platform module overrides these.
package com.q1.sdk.cmp;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.q1.sdk.SDKApi;
import com.q1.sdk.cmp.server.callback.CMPListener;
import com.q1.sdk.cmp.server.data.PrivacyPolicySetting;
import com.q1.sdk.common.config.CommonConfig;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.common.constants.Q1Object;
import com.q1.sdk.common.sdk.dynamic.DynamicApi;
import com.q1.sdk.common.sdk.dynamic.ExpandCallback;
import com.q1.sdk.common.sdk.dynamic.ExpandData;

public abstract class CmpPlatformFun extends Q1Object {

    /** True, with a log, until the SDK's appInit has run. */
    protected boolean checkInitFail(String action) {
        if (SDKApi.getInstance().isInitialized()) {
            return false;
        }
        SDKLogger.w(action + ": SDK not initialised, call appInit first");
        return true;
    }

    public abstract PlatformConstants getPlatform();

    public abstract boolean isPrivacySettingsButtonEnabled();

    public abstract void showPrivacyOptionsForm();

    public abstract void showPrivacyPolicy(PrivacyPolicySetting privacyPolicySetting, CMPListener cmpListener);

    public abstract void reset();

    public abstract <T extends DynamicApi> T fundPlatformExt(PlatformConstants platformConstants);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onRestart();

    public abstract void onNewIntent(Intent intent);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onWindowFocusChanged(boolean hasFocus);

    public abstract void appInit(CommonConfig commonConfig, Application application);

    public abstract void init();

    public abstract void requestApi(ExpandData expandData, ExpandCallback expandCallback);
}
