package com.minelor.tgsdemo.android.googlelogin;

/**
 * Answers of the Google login plug-in. The caller (the game's C#) hands the implementation to
 * TGSGLoginInterface.Initialize.
 */
public interface TGSGLoginListener {
    void onInitResult(boolean success, String message, String extra);

    void onLoginResult(boolean success, String openId, String token, String email, String result);

    void onLogoutResult(boolean success, String message);
}
