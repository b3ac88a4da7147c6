/*
 * Maps a login platform tag to one of six login ways, and from that to the matching step name in
 * EventStreamEnum for each stage of the login flow. Every get method except getLoginCall first
 * calls getEnumFormPlatform, so a tag that matches no known platform is reported under the
 * AUTO_LOGIN steps. Each stage method is a switch from the six constants to the name() of the
 * matching step. Adding a login way therefore needs a new constant here, a new group in
 * EventStreamEnum and a case in every switch.
 */
package com.q1.sdk.report.constants.enums;

import android.text.TextUtils;

import com.q1.sdk.common.constants.PlatformConstants;

public enum LoginWayEnum {
    /**
     * Each constant's short code is fixed and is returned unchanged by getLoginWay.
     */
    AUTO_LOGIN("LAT"),
    GUEST_LOGIN("LVT"),
    GOOGLE_LOGIN("LTGG"),
    FACEBOOK_LOGIN("LTFB"),
    TWITTER_LOGIN("LTTWT"),
    HUAWEI_LOGIN("LTHW");

    private final String loginWay;

    LoginWayEnum(String loginWay) {
        this.loginWay = loginWay;
    }

    public String getLoginWay() {
        return loginWay;
    }


    /**
     * Compares the tag against each platform's tag in a fixed order and returns on the first
     * match. TextUtils.equals treats two nulls as equal and a single null as unequal. Anything
     * unmatched, such as an unknown tag, falls back to AUTO_LOGIN, so the method never returns
     * null.
     */
    public static LoginWayEnum getEnumFormPlatform(String platformTag) {
        // Session is checked first, so if another platform shared its tag, the first match would
        // still make the result AUTO_LOGIN.
        if (TextUtils.equals(platformTag, PlatformConstants.Session.getPlatformTag())) {
            return AUTO_LOGIN;
        }
        if (TextUtils.equals(platformTag, PlatformConstants.Guest.getPlatformTag())) {
            return GUEST_LOGIN;
        }
        if (TextUtils.equals(platformTag, PlatformConstants.GOOGLE.getPlatformTag())) {
            return GOOGLE_LOGIN;
        }
        if (TextUtils.equals(platformTag, PlatformConstants.Facebook.getPlatformTag())) {
            return FACEBOOK_LOGIN;
        }
        if (TextUtils.equals(platformTag, PlatformConstants.Twitter.getPlatformTag())) {
            return TWITTER_LOGIN;
        }
        if (TextUtils.equals(platformTag, PlatformConstants.Huawei.getPlatformTag())) {
            return HUAWEI_LOGIN;
        }
        // The fallback shares AUTO_LOGIN with a real Session match, so callers cannot tell the two
        // apart from the result.
        return AUTO_LOGIN;
    }


    /**
     * Unlike the other methods, this one takes the enum directly, so a null argument throws
     * NullPointerException at the switch instead of falling back to AUTO_LOGIN. For example,
     * GOOGLE_LOGIN yields "loginCall_google".
     */
    public static String getLoginCall(LoginWayEnum loginWayEnum) {
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.autoLoginCall.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.guestLoginCall.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.loginCall_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.loginCall_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.loginCall_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.loginCall_huawei.name();
            // Reached only by a constant with no case above. All six current constants have one,
            // so the empty string appears only if a new constant is added without updating this
            // switch.
            default:
                return "";
        }
    }

    /**
     * Resolves the tag first, so the Facebook platform tag gives "platformCall_fb" while an
     * unrecognised tag gives "platformCall_auto".
     */
    public static String getPlatformCall(String platformTag) {
        LoginWayEnum loginWayEnum = getEnumFormPlatform(platformTag);
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.platformCall_auto.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.platformCall_guest.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.platformCall_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.platformCall_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.platformCall_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.platformCall_huawei.name();
            default:
                return "";
        }
    }

    /**
     * Uses the same resolution as getPlatformCall; only the chosen step differs, here the
     * platform-success step of each group.
     */
    public static String getPlatformSuc(String platformTag) {
        LoginWayEnum loginWayEnum = getEnumFormPlatform(platformTag);
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.platformSuc_auto.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.platformSuc_guest.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.platformSuc_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.platformSuc_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.platformSuc_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.platformSuc_huawei.name();
            default:
                return "";
        }
    }

    /**
     * Picks the close step; for example, the Twitter platform tag gives "platformClose_twt".
     */
    public static String getPlatformClose(String platformTag) {
        LoginWayEnum loginWayEnum = getEnumFormPlatform(platformTag);
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.platformClose_auto.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.platformClose_guest.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.platformClose_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.platformClose_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.platformClose_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.platformClose_huawei.name();
            default:
                return "";
        }
    }

    /**
     * Picks the failure step. The default is unreachable while every constant has a case, because
     * getEnumFormPlatform never returns null.
     */
    public static String getPlatformFail(String platformTag) {
        LoginWayEnum loginWayEnum = getEnumFormPlatform(platformTag);
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.platformFail_auto.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.platformFail_guest.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.platformFail_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.platformFail_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.platformFail_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.platformFail_huawei.name();
            default:
                return "";
        }
    }

    /**
     * Picks the server request step. Auto login maps to req_refreshToken and guest to
     * req_guestLogin, while the third-party ways use req_thirdLogin_ with a platform suffix; for
     * example, Huawei gives "req_thirdLogin_huawei".
     */
    public static String getReq(String platformTag) {
        LoginWayEnum loginWayEnum = getEnumFormPlatform(platformTag);
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.req_refreshToken.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.req_guestLogin.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.req_thirdLogin_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.req_thirdLogin_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.req_thirdLogin_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.req_thirdLogin_huawei.name();
            default:
                return "";
        }
    }

    /**
     * Third-party fail steps put the platform last, as in "req_thirdLogin_fail_fb", whereas the
     * auto and guest steps end in _fail.
     */
    public static String getReqFail(String platformTag) {
        LoginWayEnum loginWayEnum = getEnumFormPlatform(platformTag);
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.req_refreshToken_fail.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.req_guestLogin_fail.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.req_thirdLogin_fail_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.req_thirdLogin_fail_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.req_thirdLogin_fail_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.req_thirdLogin_fail_huawei.name();
            default:
                return "";
        }
    }

    /**
     * Success counterpart of getReqFail; an unknown tag gives "req_refreshToken_suc".
     */
    public static String getReqSuc(String platformTag) {
        LoginWayEnum loginWayEnum = getEnumFormPlatform(platformTag);
        switch (loginWayEnum) {
            case AUTO_LOGIN:
                return EventStreamEnum.AutoLogin.req_refreshToken_suc.name();
            case GUEST_LOGIN:
                return EventStreamEnum.GuestLogin.req_guestLogin_suc.name();
            case GOOGLE_LOGIN:
                return EventStreamEnum.GoogleLogin.req_thirdLogin_suc_google.name();
            case FACEBOOK_LOGIN:
                return EventStreamEnum.FacebookLogin.req_thirdLogin_suc_fb.name();
            case TWITTER_LOGIN:
                return EventStreamEnum.TwitterLogin.req_thirdLogin_suc_twt.name();
            case HUAWEI_LOGIN:
                return EventStreamEnum.HuaweiLogin.req_thirdLogin_suc_huawei.name();
            default:
                return "";
        }
    }
}
