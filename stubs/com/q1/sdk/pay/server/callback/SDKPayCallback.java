// Stand-in for the billing service's callback.
package com.q1.sdk.pay.server.callback;

import com.q1.sdk.pay.server.data.PayResult;
import com.q1.sdk.pay.server.error.PayError;

public interface SDKPayCallback {
    void onSuccess(PayResult data);

    void onError(PayError error);
}
