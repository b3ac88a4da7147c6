// Stand-in for the sign-in service's binding error answer.
package com.q1.sdk.login.server.error;

public class BindingError extends LoginError {
    public BindingError(String errorCode, String tipMessage, String errorMessage) {
        super(errorCode, tipMessage, errorMessage);
    }
}
