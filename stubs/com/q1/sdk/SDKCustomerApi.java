// Stand-in for the SDK's customer-service back end (no chat service is reached): init answers the
// AihelpCallback, the calls are recorded and logged, and notifyUnreadMessages / notifyOperationUnread
// are the back end's own events.
package com.q1.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.q1.common.util.GsonUtils;
import com.q1.sdk.customer.server.data.PushPlatform;
import com.q1.sdk.customer.server.data.v2.UserConfig;
import com.q1.sdk.customer.server.ipm.AihelpCallback;

public class SDKCustomerApi {
    private static final String TAG = "Q1SDK.Customer";
    private static final SDKCustomerApi INSTANCE = new SDKCustomerApi();

    private AihelpCallback callback;
    public UserConfig userConfig;
    public String rpaShopItem;
    public String pushToken;
    public PushPlatform pushPlatform;

    public static SDKCustomerApi getInstance() {
        return INSTANCE;
    }

    void init(AihelpCallback callback) {
        this.callback = callback;
        new Handler(Looper.getMainLooper()).post(() -> callback.onAIHelpInitialized(true, ""));
    }

    public void notifyUnreadMessages(int count) {
        callback.onMessageCountArrived(count);
    }

    public void notifyOperationUnread(boolean unread) {
        callback.onOperationUnreadChanged(unread);
    }

    public void updateUserInfo(UserConfig userConfig) {
        this.userConfig = userConfig;
        Log.i(TAG, "updateUserInfo " + GsonUtils.toJson(userConfig));
    }

    public void showRPA(String rpaCode, String shopItemName) {
        rpaShopItem = shopItemName;
        Log.i(TAG, "showRPA " + rpaCode + " " + shopItemName);
    }

    public void setPushTokenAndPlatform(String token, PushPlatform platform) {
        pushToken = token;
        pushPlatform = platform;
        Log.i(TAG, "setPushTokenAndPlatform " + token + " " + platform);
    }
}
