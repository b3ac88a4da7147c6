// Stand-in for the sign-in service's callback.
package com.q1.sdk.login.server.callback;

import com.q1.sdk.login.server.data.LoginResult;
import com.q1.sdk.login.server.error.LoginError;

public interface SDKLoginCallback {
    void onSuccess(LoginResult data);

    void onError(LoginError error);

    void onLogout();
}
