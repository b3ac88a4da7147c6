/*
 * Groups the step names used to trace event flows, with one nested enum per flow and the login
 * flows split by method. Callers such as LoginWayEnum emit a constant's name(), so the identifiers
 * themselves are the reported strings, and renaming one changes the output. Each login group lists
 * a call step, a platform call, fail, success and close steps, then a server request with its fail
 * and success steps.
 */
package com.q1.sdk.report.constants.enums;

public interface EventStreamEnum {
    enum Common {
        start,
        checkToast,
        onResume,
        onPause
    }

    enum PrivacyPolicy {
        clickUI,
        start,
        lifecycleOnCreate,
        callShowPrivacy,// 进行回调过程
        show_dialog,// 展示弹窗
        already_agree,// 已同意
        click_open_user_protocol, // 点击用户协议
        click_open_privacy_policy, // 点击隐私协议
        exit_game // 点击退出游戏
    }

    /**
     * Its request steps are named for refreshing a token rather than a login request. tokenEmpty
     * has no counterpart in the other login groups.
     */
    enum AutoLogin {
        autoLoginCall,
        platformCall_auto,
        platformFail_auto,
        platformSuc_auto,
        platformClose_auto,
        req_refreshToken,
        tokenEmpty,
        req_refreshToken_fail,
        req_refreshToken_suc
    }

    enum GuestLogin {
        guestLoginCall,
        platformCall_guest,
        platformFail_guest,
        platformSuc_guest,
        platformClose_guest,
        req_guestLogin,
        req_guestLogin_fail,
        req_guestLogin_suc
    }

    enum GoogleLogin {
        loginCall_google,
        platformCall_google,
        platformFail_google,
        platformSuc_google,
        platformClose_google,
        req_thirdLogin_google,
        req_thirdLogin_fail_google,
        req_thirdLogin_suc_google
    }

    enum FacebookLogin {
        loginCall_fb,
        platformCall_fb,
        platformFail_fb,
        platformSuc_fb,
        platformClose_fb,
        req_thirdLogin_fb,
        req_thirdLogin_fail_fb,
        req_thirdLogin_suc_fb
    }

    enum TwitterLogin {
        loginCall_twt,
        platformCall_twt,
        platformFail_twt,
        platformSuc_twt,
        platformClose_twt,
        req_thirdLogin_twt,
        req_thirdLogin_fail_twt,
        req_thirdLogin_suc_twt
    }

    enum HuaweiLogin {
        loginCall_huawei,
        platformCall_huawei,
        platformFail_huawei,
        platformSuc_huawei,
        platformClose_huawei,
        req_thirdLogin_huawei,
        req_thirdLogin_fail_huawei,
        req_thirdLogin_suc_huawei
    }
}
