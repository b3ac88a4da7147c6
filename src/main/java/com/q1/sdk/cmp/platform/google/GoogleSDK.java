/*
 * Connects the shared consent facade to Google's UMP consent flow. Each public consent call first
 * asks checkInitFail whether setup failed and returns early if it did. Otherwise it forwards the
 * call to the UmpManager singleton. Calls that show a form are posted to the MAIN thread pool,
 * while the button query and reset run on the caller's thread. The extension and lifecycle hooks
 * have empty bodies, so this class holds no state of its own and all consent state lives in
 * UmpManager.
 */
package com.q1.sdk.cmp.platform.google;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.q1.common.thread.wheel.ThreadPoolSchedulerDef;
import com.q1.common.thread.wheel.ThreadPoolType;
import com.q1.sdk.cmp.CmpPlatformFun;
import com.q1.sdk.cmp.platform.google.manager.UmpManager;
import com.q1.sdk.cmp.server.callback.CMPListener;
import com.q1.sdk.cmp.server.data.PrivacyPolicySetting;
import com.q1.sdk.cmp.server.ext.GoogleExt;
import com.q1.sdk.common.config.CommonConfig;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.common.sdk.dynamic.DynamicApi;
import com.q1.sdk.common.sdk.dynamic.ExpandCallback;
import com.q1.sdk.common.sdk.dynamic.ExpandData;

/**
 * 统一定义了合规管理接口~
 * 每个平台需要注意，只拓展自己的即可，不要拓展外观层已经公共部分
 */
public class GoogleSDK extends CmpPlatformFun implements GoogleExt {

    /**
     * 当前平台
     */
    @Override
    public PlatformConstants getPlatform() {
        // The facade uses this key to match this implementation with the GOOGLE registration in
        // GoogleCmpProvider.
        return PlatformConstants.GOOGLE;
    }

    /**
     * 是否允许显示ump表单按钮
     *
     * @return true:显示 false:不显示
     */
    @Override
    public boolean isPrivacySettingsButtonEnabled() {
        // If initialisation failed, this answers false, the same as "don't show the button",
        // without touching UmpManager.
        if (checkInitFail("isPrivacySettingsButtonEnabled 是否显示UMP表单按钮")) {
            return false;
        }
        // This is false until showPrivacyPolicy has run on the main thread and UmpManager has
        // stored its ConsentInformation.
        boolean privacySettingsButtonEnabled = UmpManager.getInstance().isPrivacySettingsButtonEnabled();
        SDKLogger.d("isPrivacySettingsButtonEnabled 是否显示UMP表单按钮结果：" + privacySettingsButtonEnabled);
        return privacySettingsButtonEnabled;
    }

    /**
     * 游戏中显示ump表单
     */
    @Override
    public void showPrivacyOptionsForm() {
        if (checkInitFail("showPrivacyOptionsForm 游戏内显示UMP表单")) {
            return;
        }
        // The form needs the top Activity and UI work, so it is posted to the MAIN pool and this
        // method returns before the form appears.
        ThreadPoolSchedulerDef.getInstance().getPoolService()
                .threadPool(ThreadPoolType.MAIN)
                .run(new Runnable() {
                    @Override
                    public void run() {
                        UmpManager.getInstance().showPrivacyOptionsForm();
                    }
                });
    }

    /**
     * 展示隐私设置
     * 一般在启动应用使用
     *
     * @param privacyPolicySetting ump相关配置
     * @param cmpListener          回调
     */
    @Override
    public void showPrivacyPolicy(PrivacyPolicySetting privacyPolicySetting, CMPListener cmpListener) {
        // Any result reaches cmpListener later, from UmpManager's callbacks, and never through a
        // return value here.
        if (checkInitFail("showPrivacyPolicy 启动应用显示UMP表单")) {
            return;
        }
        ThreadPoolSchedulerDef.getInstance().getPoolService()
                .threadPool(ThreadPoolType.MAIN)
                .run(new Runnable() {
                    @Override
                    public void run() {
                        // The setting's fields are read inside the runnable, so they are read when
                        // the task runs on the main thread, not when this method is called.
                        UmpManager.getInstance().requestConsentInfoUpdate(
                                privacyPolicySetting.umpDebugSetting,
                                privacyPolicySetting.underAgeOfConsent,
                                cmpListener
                        );
                    }
                });

    }

    /**
     * 测试用~重置合规状态
     */
    @Override
    public void reset() {
        // Unlike the form calls, this runs on the caller's thread and does nothing if no consent
        // request has been made yet.
        if (checkInitFail("reset 重置UMP表单状态，该方法仅限测试环境调用")) {
            return;
        }
        UmpManager.getInstance().reset();
    }

    //////////////////////////////////////第三层：扩展层，外观无需调用//////////////////////////////////////

    @Override
    public <T extends DynamicApi> T fundPlatformExt(PlatformConstants platformConstants) {
        // This returns null for every platform argument, so callers get no extension object from
        // Google.
        return null;
    }

    //////////////////////////////////////第四层：shell层，此部分方法外观无需关心~//////////////////////////

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    /**
     * These lifecycle and init hooks have empty bodies, and the consent flow does not depend on
     * them.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onRestart() {
    }

    @Override
    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
    }

    @Override
    public void appInit(CommonConfig commonConfig, Application application) {
    }

    @Override
    public void init() {
    }

    @Override
    public void requestApi(ExpandData expandData, ExpandCallback expandCallback) {
    }
}
