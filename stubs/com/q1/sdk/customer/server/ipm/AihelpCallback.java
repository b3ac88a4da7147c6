// Stand-in for the customer-service callback.
package com.q1.sdk.customer.server.ipm;

public interface AihelpCallback {
    void onNetworkCheckResult(String result);

    void onAIHelpInitialized(boolean success, String message);

    void onMessageCountArrived(int count);

    void onOperationUnreadChanged(boolean unread);
}
