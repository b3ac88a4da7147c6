/*
 * Lists every reportable event with a bitmask tag that chooses where the event is sent, and turns
 * that mask into ReportTarget values. Bits 1, 2, 4 and 8 stand for BC_START, BC_USER, THINKING_SDK
 * and THINKING_GAME, as declared after the constants, and each constant ORs together the bits it
 * needs. reportTargets and the isBc checks decode the mask for one event. getAllEventConfig builds
 * a single static JSON map from every event name to its mask as a decimal string and reuses it on
 * later calls.
 */
package com.q1.sdk.report.constants;

import com.q1.common.reporter.ReportTarget;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public enum EventEnums {
    /**
     * 基础事件
     */
    onAppInstall("onAppInstall", 1 | 4),
    onAppCreate("onAppCreate", 1 | 4),
    onAppAttachBaseContext("onAppAttachBaseContext", 4),
    onConfigurationChanged("onConfigurationChanged", 4),

    /**
     * 生命周期
     */
    lifecycleOnCreate("lifecycleOnCreate", 4),
    lifecycleOnStart("lifecycleOnStart", 4),
    lifecycleOnResume("lifecycleOnResume", 4),
    lifecycleOnPause("lifecycleOnPause", 4),
    lifecycleStop("lifecycleStop", 4),
    lifecycleDestroy("lifecycleDestroy", 4),
    lifecycleRestart("lifecycleRestart", 4),
    lifecycleWindowFocus("lifecycleWindowFocus", 4),
    lifecycleActivityResult("lifecycleActivityResult", 4),
    lifecycleNewIntent("lifecycleNewIntent", 4),


    /**
     * sdk性能数据埋点
     */
    sdkInitEnd("sdkInitEnd", 4),
    q1SdkInit("q1SdkInit", 4),
    q1SdkLogin("q1SdkLogin", 4),

    /**
     * APM 数据收集上报
     */
    crash("crash", 1 | 4),
    block("block", 1 | 4),
    apmUploadFail("apmUploadFail", 1 | 4),
    NetConnectCheck("NetConnectCheck", 1 | 4),
    TcpPingCheck("TcpPingCheck", 1 | 4),

    /**
     *  启动关键路径数据埋点 以及 我要入群事件
     */
    openSDK("openSDK", 1 | 4),
    openSdkError("openSdkError", 1 | 4),
    /**
     * 2 | 4 is 6, so these events reach BC_USER and THINKING_SDK but not BC_START.
     */
    sdkLogin("sdkLogin", 2 | 4),
    sdkLoginError("sdkLoginError", 2 | 4),
    sdkConPush("sdkConPush", 2 | 4),
    onlineTime("onlineTime", 2 | 4),
    adCheck("adCheck", 1 | 4),
    onCreate("onCreate", 1 | 4),
    onStart("onStart", 1 | 4),
    onResume("onResume", 1 | 4),
    onPause("onPause", 1 | 4),
    feedbackResult("feedbackResult", 2 | 4),
    /**
     * 隐私政策 埋点表
     * getConfigSuc:获取和配置成功
     * getConfigFail:获取和配置国家协议配置失败
     * callShowPrivacy:回调将要展示隐私政策
     * showFirstPrivacyUI:展示隐私政策
     * privacyAgreeCallBack: 隐私政策点同意回调
     * privacyAgree:隐私政策同意
     * privacyNotAgree: 隐私政策不同意
     */
    getConfigSuc("getConfigSuc",  8 | 4 | 1),
    getConfigFail("getConfigFail",  8 | 4 | 1),
    callShowPrivacy("callShowPrivacy",  8 | 4 | 1),
    showFirstPrivacyUI("showFirstPrivacyUI", 8 | 4 | 1),
    privacyAgreeCallBack("privacyAgreeCallBack", 8 | 4 | 1),
    privacyAgree("privacyAgree", 8 | 4 | 1),
    privacyNotAgree("privacyNotAgree", 8 | 4 | 1),

    /**
     * 业务事件
     */
    loginBegin("loginBegin", 2 | 4 | 8),
    loginSuc("loginSuc", 2 | 4 | 8),
    loginCancel("loginCancel", 2 | 4 | 8),
    loginFail("loginFail", 2 | 4 | 8),
    loginRefreshSuc("loginRefreshSuc", 2 | 4 | 8),
    loginRefreshFail("loginRefreshFail", 2 | 4  | 8),
    sdkLogout("sdkLogout", 2 | 4 | 8),
    sdkRegister("sdkRegister", 2 | 4 | 8),
    platformCall("platformCall", 2 | 4 | 8),
    platformSuc("platformSuc", 2 | 4 | 8),
    platformFail("platformFail", 2 | 4 | 8),
    platformCancel("platformCancel", 2 | 4 | 8),
    bindBegin("bindBegin", 2 | 4 | 8),
    bindSuc("bindSuc", 2 | 4 | 8),
    bindCancel("bindCancel", 2 | 4 | 8),
    bindFail("bindFail", 2 | 4 | 8),
    payBegin("payBegin", 2 | 4 | 8),
    payCancel("payCancel", 2 | 4 | 8),
    payEnd("payEnd", 2 | 4 | 8),
    payPending("payPending", 2 | 4 | 8),
    payError("payError", 2 | 4 | 8),
    payOrder("payOrder", 2 | 4 | 8),
    payOrderSuc("payOrderSuc", 2 | 4 | 8),
    payOrderFail("payOrderFail", 2 | 4 | 8),
    payCheck("payCheck", 2 | 4 | 8),
    payCheckOk("payCheckOk", 2 | 4 | 8),
    payCheckError("payCheckError", 2 | 4 | 8),

    /**
     * 业务流
     */
    googleGoodsCancel("googleGoodsCancel", 2 | 4),
    googleGoodsGet("googleGoodsGet", 2 | 4),
    googleGoodsGetSuc("googleGoodsGetSuc", 2 | 4),
    googleGoodsGetError("googleGoodsGetError", 2 | 4),
    reportError("reportError", 2 | 4),

    /**
     * 问题定位专用
     */
    google_dns_parse_fail("google_dns_parse_fail", 4),
    start_google_dns_parse("start_google_dns_parse", 4),


    google_review_request("google_review_request", 4),

    /**
     * 社交赛道
     */
    fb_share_suc("fb_share_suc", 4),
    fb_share_fail("fb_share_fail", 4),
    fb_share_cancel("fb_share_cancel", 4),

    /**
     * 数数
     */
    feedbackSuc("feedbackSuc", 4),
    feedbackCancel("feedbackCancel", 4),
    feedbackFail("feedbackFail", 4),
    payDialogResult("payDialogResult", 4),
    payRetry("payRetry", 4),
    payException("payException", 4),
    queryProducts("queryProducts", 4),
    queryProductsSuc("queryProductsSuc", 4),
    queryProductsFail("queryProductsFail", 4),
    payEnvCheck("payEnvCheck", 4),
    payEnvCheckSuc("payEnvCheckSuc", 4),
    payEnvCheckFail("payEnvCheckFail", 4),

    requestInfo("requestInfo", 4),

    userAction("userAction", 4),

    localAtion("localAtion", 4),

     /**
      * 推送
      */
    pushOpenUrl("pushOpenUrl", 4),

    /**
     * 退出并重启游戏
     */
    restart("restart", 4),

    /**
     * 弹出软件重启
     */
    showRestartDialog("showRestartDialog", 4),


    questDebugDetectionCodeResult("questDebugDetectionCodeResult", 4),

    /**
     * 点击入群
     */
    enterQ1helpType("enterQ1helpType", 4),

    /**
     * 离线弹窗
     */
    showNetErrorDialog("showNetErrorDialog", 4),
    /**
     * 检测网络链接ping q1
     */
    pingSuccess("pingSuccess", 4),

    pingQ1Fail("pingQ1Fail", 4),

    /**
     * 游戏事件
     */
    on_start("on_start", 8),
    on_resume("on_resume", 8),
    on_pause("on_pause", 8),
    open_push("open_push", 8),
    te_ops_push_click("te_ops_push_click", 8),

    /**
     *   数数单独报一次初始化结果
     */
    thinking_init_suc("thinking_init_suc", 8 | 4);
    /**
     * 数据目标
     */
    private final static int BC_START = 1; //bc start
    /**
     * The four bits are distinct powers of two, so each one can be tested on its own with a single
     * AND against the tag.
     */
    private final static int BC_USER = 2;  //bc user
    private final static int THINKING_SDK = 4;  //tk sdk
    private final static int THINKING_GAME = 8;  //tk game


    private final String eventName;
    private final int tag;
    /**
     * Cache filled lazily by getAllEventConfig. It stays null until the first call and afterwards
     * holds the same instance for the life of the class.
     */
    private static JSONObject allEventConfig;

    /**
     * eventName is stored separately from name(). Each constant above passes its own identifier,
     * but lookups by event string use this field.
     */
    EventEnums(String eventName, int tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public String getEventName() {
        return eventName;
    }

    public int getTag() {
        return tag;
    }

    /**
     * Tests the bits from lowest to highest, so the array always lists targets in the order
     * BC_START, BC_USER, THINKING_SDK, THINKING_GAME. For example, sdkLogin (tag 6) yields
     * BC_USER, then THINKING_SDK. A tag with none of the four bits would give an empty array.
     */
    public ReportTarget[] reportTargets() {
        List<ReportTarget> targetList = new ArrayList<>();
        if ((getTag() & BC_START) != 0) {
            targetList.add(ReportTarget.BC_START);
        }
        if ((getTag() & BC_USER) != 0) {
            targetList.add(ReportTarget.BC_USER);
        }
        if ((getTag() & THINKING_SDK) != 0) {
            targetList.add(ReportTarget.THINKING_SDK);
        }
        if ((getTag() & THINKING_GAME) != 0) {
            targetList.add(ReportTarget.THINKING_GAME);
        }
        // Passing a zero-length array lets toArray allocate a result of the right size and type.
        return targetList.toArray(new ReportTarget[0]);
    }

    /**
     * True for events such as crash (tag 5) whose tag includes bit 1.
     */
    public boolean isBcStart() {
        return (getTag() & BC_START) != 0;
    }

    /**
     * True for events such as payBegin (tag 14) whose tag includes bit 2.
     */
    public boolean isBcUser() {
        return (getTag() & BC_USER) != 0;
    }

    /**
     * Returns the shared cached object, so any change a caller makes to it is seen by later
     * callers.
     */
    public static JSONObject getAllEventConfig() {

        if (allEventConfig != null) {
            return allEventConfig;
        }
        allEventConfig = new JSONObject();
        for (EventEnums eventEnums : EventEnums.values()) {
            try {
                // Keys come from getEventName and values are the tag as text; for example,
                // "payBegin" maps to "14". A later constant with the same event name would
                // overwrite an earlier entry.
                allEventConfig.put(eventEnums.getEventName(), String.valueOf(eventEnums.getTag()));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return allEventConfig;
    }
}
