// Stand-in for the billing service's error answer.
package com.q1.sdk.pay.server.error;

import com.q1.sdk.common.error.SDKError;

public class PayError extends SDKError {
    public PayError(String errorCode, String tipMessage, String errorMessage) {
        super(errorCode, tipMessage, errorMessage);
    }
}
