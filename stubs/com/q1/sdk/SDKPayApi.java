// Stand-in for the SDK's billing service: no store is reached, so every order answers unpaid.
// Only a test may switch it to paid (the paid field, from its own package).
package com.q1.sdk;

import com.q1.sdk.pay.server.callback.SDKPayCallback;
import com.q1.sdk.pay.server.data.PayParams;
import com.q1.sdk.pay.server.data.PayResult;
import com.q1.sdk.pay.server.error.PayError;

public class SDKPayApi {
    public static final String CODE_NOT_PAID = "2001";
    public static final String CODE_UNSUPPORTED = "2002";

    private static final SDKPayApi INSTANCE = new SDKPayApi();

    SDKPayCallback callback;
    boolean paid;

    public static SDKPayApi getInstance() {
        return INSTANCE;
    }

    public void pay(PayParams params) {
        if (params.platformConstants == null) {
            callback.onError(new PayError(CODE_UNSUPPORTED, "This payment type is not supported", "no store for this pay type"));
        } else if (!paid) {
            callback.onError(new PayError(CODE_NOT_PAID, "Payment was not completed", "billing stand-in: unpaid"));
        } else {
            callback.onSuccess(new PayResult(params.orderNo));
        }
    }
}
