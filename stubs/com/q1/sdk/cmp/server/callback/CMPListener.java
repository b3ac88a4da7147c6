// Stand-in for the SDK's consent callback.
package com.q1.sdk.cmp.server.callback;

import com.q1.sdk.cmp.server.data.PrivacyStatus;
import com.q1.sdk.cmp.server.data.UmpDma;

public interface CMPListener {
    void onAgreePolicy(PrivacyStatus status);

    void sendDmaData(UmpDma data);

    void initializeMobileAdsSdk();
}
