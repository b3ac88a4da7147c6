// Stand-in for the sign-in service's error answer.
package com.q1.sdk.login.server.error;

import com.q1.sdk.common.error.SDKError;

public class LoginError extends SDKError {
    public LoginError(String errorCode, String tipMessage, String errorMessage) {
        super(errorCode, tipMessage, errorMessage);
    }
}
