// Stand-in for the SDK's sign-in service (no real accounts): makes a user id the first time a platform
// signs in and gives that id again after; each login or refresh makes a new session. Answers through
// the SDKLoginCallback set on SDKApi.
package com.q1.sdk;

import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.common.user.UserInfo;
import com.q1.sdk.login.server.callback.SDKLoginCallback;
import com.q1.sdk.login.server.data.LoginResult;
import com.q1.sdk.login.server.error.BindingError;
import com.q1.sdk.login.server.error.LoginError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class SDKLoginApi {
    public static final String CODE_UNKNOWN_PLATFORM = "1001";
    public static final String CODE_NOT_LOGGED_IN = "1002";

    private static final SDKLoginApi INSTANCE = new SDKLoginApi();

    SDKLoginCallback callback;
    private final Map<PlatformConstants, UserInfo> accounts = new HashMap<>();
    private UserInfo currentUser;
    private PlatformConstants latestPlatform;

    public static SDKLoginApi getInstance() {
        return INSTANCE;
    }

    public void login(PlatformConstants platform) {
        if (platform == null) {
            callback.onError(new LoginError(CODE_UNKNOWN_PLATFORM, "Unknown login platform", "platform is null"));
            return;
        }
        UserInfo user = accounts.get(platform);
        if (user == null) {
            user = new UserInfo(UUID.randomUUID().toString(), newSession(), platform);
            accounts.put(platform, user);
        } else {
            user.setSession(newSession());
        }
        currentUser = user;
        latestPlatform = platform;
        callback.onSuccess(new LoginResult(user, false));
    }

    public void googleLogin() {
        login(PlatformConstants.GOOGLE);
    }

    public void facebookLogin() {
        login(PlatformConstants.Facebook);
    }

    public void hwLogin() {
        login(PlatformConstants.Huawei);
    }

    public void amazonLogin() {
        login(PlatformConstants.Amazon);
    }

    public void bindingThird(PlatformConstants platform) {
        if (platform == null) {
            callback.onError(new BindingError(CODE_UNKNOWN_PLATFORM, "Unknown platform", "platform is null"));
        } else if (currentUser == null) {
            callback.onError(new BindingError(CODE_NOT_LOGGED_IN, "Please log in first", "no user signed in"));
        } else {
            if (!currentUser.getPlatforms().contains(platform)) {
                currentUser.getPlatforms().add(platform);
            }
            accounts.put(platform, currentUser);
            callback.onSuccess(new LoginResult(currentUser, true));
        }
    }

    public void logoutAll() {
        currentUser = null;
        callback.onLogout();
    }

    public void refreshSession(SDKLoginCallback cb) {
        if (currentUser == null) {
            cb.onError(new LoginError(CODE_NOT_LOGGED_IN, "Please log in first", "no user signed in"));
            return;
        }
        currentUser.setSession(newSession());
        cb.onSuccess(new LoginResult(currentUser, false));
    }

    public UserInfo currentUser() {
        return currentUser;
    }

    /** The number of the platform last signed in with, -1 before any login. */
    public int getLatestLoginPlatform() {
        return latestPlatform == null ? -1 : latestPlatform.getNumber();
    }

    private static String newSession() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
