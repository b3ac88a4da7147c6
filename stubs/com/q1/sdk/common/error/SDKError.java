// Stand-in for the SDK's error answer: a numeric-string code, a tip for the player and details.
package com.q1.sdk.common.error;

public class SDKError {
    private final String errorCode;
    private final String tipMessage;
    private final String errorMessage;

    public SDKError(String errorCode, String tipMessage, String errorMessage) {
        this.errorCode = errorCode;
        this.tipMessage = tipMessage;
        this.errorMessage = errorMessage;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getTipMessage() {
        return tipMessage;
    }

    public String getDevCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
