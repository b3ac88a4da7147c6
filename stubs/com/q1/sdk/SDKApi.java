// Stand-in for the SDK's facade: keeps the context and top activity, marks the SDK initialised at
// appInit, starts the push stand-in (a device token handed to the push listener) and the
// customer-service stand-in, routes the login and pay callbacks and the permission requests, and logs
// each lifecycle hook.
package com.q1.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.q1.common.Q1ContextWrapper;
import com.q1.sdk.common.app.PermissionManagerImp;
import com.q1.sdk.common.config.CommonConfig;
import com.q1.sdk.common.constants.FunctionConstants;
import com.q1.sdk.customer.server.ipm.AihelpCallback;
import com.q1.sdk.login.server.callback.SDKLoginCallback;
import com.q1.sdk.pay.server.callback.SDKPayCallback;
import com.q1.sdk.push.server.ext.FirebaseExt;

import java.util.UUID;

public class SDKApi {
    private static final String TAG = "Q1SDK";
    private static final SDKApi INSTANCE = new SDKApi();

    private boolean initialized;
    private String firebaseToken = "";
    private FirebaseExt.FirebaseListener pushListener;
    private final PermissionManagerImp permissionManager = new PermissionManagerImp();

    public static SDKApi getInstance() {
        return INSTANCE;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public void onAppAttachBaseContext(Application application) {
        Q1ContextWrapper.setContext(application);
        Log.i(TAG, "onAppAttachBaseContext");
    }

    public void onAppCreate(Application application) {
        Log.i(TAG, "onAppCreate");
    }

    public void appInit(CommonConfig config, Application application) {
        initialized = true;
        Log.i(TAG, "appInit");
        firebaseToken = UUID.randomUUID().toString();
        deliverPushToken();
        AihelpCallback customerCallback = config.getFunctionConfig(FunctionConstants.CUSTOMER).getFunData();
        SDKCustomerApi.getInstance().init(customerCallback);
    }

    public void onCreate(Activity activity, Bundle savedInstanceState) {
        Q1ContextWrapper.setTopActivity(activity);
        Log.i(TAG, "onCreate");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void setLoginCallback(SDKLoginCallback callback) {
        SDKLoginApi.getInstance().callback = callback;
    }

    public void setPayCallback(SDKPayCallback callback) {
        SDKPayApi.getInstance().callback = callback;
    }

    public void setPushListener(FirebaseExt.FirebaseListener listener) {
        pushListener = listener;
        deliverPushToken();
    }

    private void deliverPushToken() {
        FirebaseExt.FirebaseListener listener = pushListener;
        String token = firebaseToken;
        if (listener != null && !token.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(token));
        }
    }

    /** The push token, empty until appInit made it. */
    public String getFirebaseToken() {
        return firebaseToken;
    }

    public void requestPermissions(String rationale, String[] permissions, PermissionManagerImp.PermissionCallback callback) {
        permissionManager.requestPermissions(Q1ContextWrapper.getTopActivity(), rationale, permissions, callback);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
