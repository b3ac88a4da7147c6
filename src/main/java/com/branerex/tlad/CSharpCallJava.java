/*
 * Turns login, binding, payment and push-token outcomes into Unity messages. Each public reporter
 * picks a type constant, builds a JSON payload and hands both to SendToUnity. Success payloads
 * come from GsonUtils or org.json, and every failure shares the {"tip","code"} shape built by
 * error. A message is only formatted and sent; nothing is kept between calls.
 */
package com.branerex.tlad;

import android.app.Activity;

import com.q1.common.util.GsonUtils;
import com.q1.sdk.common.user.UserInfo;
import com.unity3d.player.UnityPlayer;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bridge to the game's C#. Every answer reaches Unity as one message "type|json" on the
 * CSharpCallJava object's OnJavaMessage method; types 9, 10 and 11 are sent by MainApplication.
 */
public class CSharpCallJava {
    /**
     * Values 1 to 7 become the number before "|" in a message, and receivers tell messages apart
     * by it. For example, the tests look for a "7|" prefix to find the Firebase token.
     */
    public static final int TYPE_LOGIN_SUCCESS = 1;
    public static final int TYPE_LOGIN_FAIL = 2;
    public static final int TYPE_BIND_SUCCESS = 3;
    public static final int TYPE_BIND_FAIL = 4;
    public static final int TYPE_PAY_SUCCESS = 5;
    public static final int TYPE_PAY_FAIL = 6;
    public static final int TYPE_FIREBASE_TOKEN = 7;

    // True once the player has agreed to the privacy policy.
    public static boolean BEnterGame = false;

    private static Activity mActivity;

    public static void SetView(Activity activity) {
        mActivity = activity;
    }

    /**
     * Joins the type and JSON with no escaping, so readers must split at the first "|" only. For
     * example, SendToUnity(5, "{\"success\":true}") sends "5|{\"success\":true}".
     */
    public static void SendToUnity(int type, String json) {
        UnityPlayer.UnitySendMessage("CSharpCallJava", "OnJavaMessage", type + "|" + json);
    }

    public static void LoginSuccess(UserInfo userInfo) {
        // The user is serialized twice. It becomes a JSON string stored inside LoginParams, which
        // is then serialized again, so a reader parses the payload and then its UserInfo string.
        SendToUnity(TYPE_LOGIN_SUCCESS, GsonUtils.toJson(new LoginParams(true, GsonUtils.toJson(userInfo))));
    }

    public static void BindSuccess(UserInfo userInfo) throws JSONException {
        // Unlike LoginSuccess, the user object itself is the whole payload, with no wrapper or
        // success flag.
        SendToUnity(TYPE_BIND_SUCCESS, GsonUtils.toJson(userInfo));
    }

    public static void LoginFail(String tip, int code) throws JSONException {
        SendToUnity(TYPE_LOGIN_FAIL, error(tip, code));
    }

    public static void BindFail(String tip, int code) throws JSONException {
        SendToUnity(TYPE_BIND_FAIL, error(tip, code));
    }

    public static void PaySuccess() throws JSONException {
        SendToUnity(TYPE_PAY_SUCCESS, new JSONObject().put("success", true).toString());
    }

    public static void PayFail(String tip, int code) throws JSONException {
        SendToUnity(TYPE_PAY_FAIL, error(tip, code));
    }

    /**
     * Catches JSONException itself, so callers need no handler; if that exception occurs, nothing
     * reaches Unity.
     */
    public static void SetFirebaseToken(String token) {
        try {
            SendToUnity(TYPE_FIREBASE_TOKEN, new JSONObject().put("token", token).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared failure payload. For example, error("Unknown login platform", 1001) gives an object
     * whose tip is that text and whose code is 1001.
     */
    private static String error(String tip, int code) throws JSONException {
        return new JSONObject().put("tip", tip).put("code", code).toString();
    }
}
