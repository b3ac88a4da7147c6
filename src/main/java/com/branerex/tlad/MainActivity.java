/*
 * Runs the Unity game screen and connects it to the SDK. onCreate registers login, binding and
 * payment callbacks that pass each outcome to CSharpCallJava. It then requests permissions,
 * registers a UUID super property, sets a push listener and shows the privacy-policy dialog. Every
 * lifecycle, permission-result and activity-result override calls the superclass first and then
 * the matching SDKApi method. updateUserInfo and shopOperation forward game data to
 * SDKCustomerApi, and LoadPng reads an asset into bytes through the AssetManager saved in
 * onCreate.
 */
package com.branerex.tlad;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.util.Log;

import com.q1.common.util.GsonUtils;
import com.q1.sdk.SDKApi;
import com.q1.sdk.SDKCustomerApi;
import com.q1.sdk.cmp.server.callback.GoogleCmpListenter;
import com.q1.sdk.cmp.server.data.PrivacyPolicySetting;
import com.q1.sdk.cmp.server.data.PrivacyStatus;
import com.q1.sdk.cmp.server.data.UmpDma;
import com.q1.sdk.common.app.PermissionManagerImp;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.common.user.UserInfo;
import com.q1.sdk.customer.server.data.v2.UserConfig;
import com.q1.sdk.login.server.callback.SDKLoginCallback;
import com.q1.sdk.login.server.data.LoginResult;
import com.q1.sdk.login.server.error.BindingError;
import com.q1.sdk.login.server.error.LoginError;
import com.q1.sdk.open.SDKOpenCmpApi;
import com.q1.sdk.open.SDKOpenLoginApi;
import com.q1.sdk.pay.server.callback.SDKPayCallback;
import com.q1.sdk.pay.server.data.PayResult;
import com.q1.sdk.pay.server.error.PayError;
import com.q1.sdk.push.server.data.RemoteMessage;
import com.q1.sdk.push.server.ext.FirebaseExt;
import com.unity3d.player.UnityPlayerActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;

public class MainActivity extends UnityPlayerActivity {

    /**
     * Log tag for most messages here; the push listener logs under "firebasetoken" and LoadPng
     * under "unity".
     */
    public static String TAG = "yuyuyu";

    private String appDomain;
    private String appId;
    private String appKey;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //SDK接入代码 调动-和SDK加初始化 && 登录注册事件 && 支付事件的回调接收类
        SDKApi.getInstance().onCreate(this, savedInstanceState);
        // The SDK receives onCreate before this callback is set. The one callback serves both
        // logins and account bindings, which are told apart by isBinding.
        SDKApi.getInstance().setLoginCallback(new SDKLoginCallback() {
            @Override
            public void onSuccess(LoginResult data) {
                // A binding result sends only the UserInfo to BindSuccess and skips the login path
                // below.
                if(data.isBinding()){//绑定回调信息
                    UserInfo userInfo = data.getUserInfo();
                    try {
                        CSharpCallJava.BindSuccess(userInfo);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {//登录回调信息
                    UserInfo userInfo = data.getUserInfo();
                    String userId = userInfo.getUserId();
                    String session = userInfo.getSession();
                    // platform-specific tokens are not read here
                    for (String userType : getUserTypeList(data)) {
                        if (!PlatformConstants.Facebook.getUserType().equals(userType)
                                && !PlatformConstants.GOOGLE.getUserType().equals(userType)
                                && !PlatformConstants.Twitter.getUserType().equals(userType)
                                && !PlatformConstants.Amazon.getUserType().equals(userType)) {
                            PlatformConstants.Huawei.getUserType().equals(userType);
                        }
                    }
                    try {
                        // The whole UserInfo goes to LoginSuccess. Any exception is caught here,
                        // so the user-id log line after it still runs.
                        CSharpCallJava.LoginSuccess(userInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Log.d(TAG, "获取冰川用户 id: " + userId);
                }
            }
            @Override
            public void onError(LoginError error) {
                error.getErrorCode();
                error.getTipMessage();
                error.getDevCode();
                error.getErrorMessage();
                // BindingError is tested first, so binding failures reach BindFail and every other
                // error reaches LoginFail. Integer.parseInt expects a decimal code, for example
                // "1001" gives 1001. Other text raises NumberFormatException, which the
                // JSONException handler does not catch.
                if(error instanceof BindingError){
                    try {
                        CSharpCallJava.BindFail(error.getTipMessage(),Integer.parseInt(error.getErrorCode()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else {
                    try {
                        CSharpCallJava.LoginFail(error.getTipMessage(),Integer.parseInt(error.getErrorCode()));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onLogout() {

            }
        });
        // A successful payment reaches PaySuccess without any PayResult details. A failed payment
        // passes the tip message and the parsed error code, following the same parseInt rule as
        // login errors.
        SDKApi.getInstance().setPayCallback(new SDKPayCallback() {
            @Override
            public void onSuccess(PayResult data) {
                try {
                    CSharpCallJava.PaySuccess();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(PayError error) {
                error.getErrorCode();
                String errorTip = error.getTipMessage();
                error.getDevCode();
                error.getErrorMessage();
                try {
                    CSharpCallJava.PayFail(errorTip,Integer.parseInt(error.getErrorCode()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        // This activity is handed to CSharpCallJava before permissions are requested and before
        // the later listeners can fire.
        CSharpCallJava.SetView(this);
        requestPermissions();
        // A single super property, the UUID from SDKOpenLoginApi, is registered through
        // Q1SdkHelper.
        Map<String,String> superProperties = new HashMap<>();
        superProperties.put("UUID",SDKOpenLoginApi.getUuid());
        Q1SdkHelper.registerSuperProperties(superProperties);
        // LoadPng reads assets through this field, so it can only open assets once onCreate has
        // reached this line.
        assetManager = getAssets();
        // Only onComplete acts: it reads the Firebase token from the SDK and passes it to
        // CSharpCallJava.SetFirebaseToken. The deleted-message and message-received events do
        // nothing.
        SDKApi.getInstance().setPushListener(new FirebaseExt.FirebaseListener() {
            @Override
            public void onDeletedMessages() {

            }

            @Override
            public void onMessageReceived(RemoteMessage remoteMessage) {

            }

            @Override
            public void onComplete(String task) {
                String firebasetoken =  SDKApi.getInstance().getFirebaseToken();
                CSharpCallJava.SetFirebaseToken(firebasetoken);
                Log.d("firebasetoken",firebasetoken);
            }


        });

        //隐私协议弹框确认
        PrivacyPolicySetting setting = new PrivacyPolicySetting();
        // The privacy dialog is configured for the Google platform only, with under-age consent
        // turned off.
        setting.platformConstants = new PlatformConstants[]{PlatformConstants.GOOGLE};
        setting.underAgeOfConsent = false;
        // Only onAgreePolicy changes state, by setting CSharpCallJava.BEnterGame to true. The
        // admob and DMA callbacks only log.
        SDKOpenCmpApi.showPrivacyPolicy(setting, new GoogleCmpListenter() {

            @Override
            public void initializeMobileAdsSdk() {
                Log.e(TAG,"收到可以开始初始化admob的回调");
            }

            @Override
            public void sendDmaData(UmpDma data) {
                Log.e(TAG,"收到传给adjust、firebase的回调:"+ GsonUtils.toJson(data));
            }

            @Override
            public void onAgreePolicy(PrivacyStatus status) {
                Log.e(TAG,"收到用户同意隐私协议回调");
                CSharpCallJava.BEnterGame = true;
            }
        });


    }

    // The user types of the platforms bound to the signed-in user.
    private List<String> getUserTypeList(LoginResult data) {
        // Maps each platform bound to the user to its user type, keeping the platform order. A
        // user with no platforms yields an empty list.
        List<String> userTypes = new ArrayList<>();
        for (PlatformConstants platform : data.getUserInfo().getPlatforms()) {
            userTypes.add(platform.getUserType());
        }
        return userTypes;
    }

    private void requestPermissions() {
        // Requests external-storage write and phone-state read through the SDK, with a message
        // string. All three outcomes only log the permission list.
        SDKApi.getInstance().requestPermissions("需要存储卡权限", new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new PermissionManagerImp.PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
                Log.d(TAG, "onPermissionsGranted() called with: list = [" + permissions + "]");
            }

            @Override
            public void onPermissionsDenied(List<String> permissions) {
                Log.d(TAG, "onPermissionsDenied() called with: list = [" + permissions + "]");
            }

            @Override
            public void onPermissionsPermanentlyDenied(List<String> permissions) {
                Log.d(TAG, "onPermissionsPermanentlyDenied() called with: list = [" + permissions + "]");
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        SDKApi.getInstance().onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SDKApi.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SDKApi.getInstance().onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        SDKApi.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SDKApi.getInstance().onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The SDK issued the permission request, so its result is forwarded here after the
        // superclass handles it.
        SDKApi.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded so the SDK can finish flows it started with
        // startActivityForResult.
        SDKApi.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    //更新用户信息
    public void updateUserInfo(String accountTag, String roleId, String shortCode) {

        // If the builder throws, the exception is swallowed and userConfig stays null when it is
        // passed to updateUserInfo below.
        UserConfig userConfig = null;
        try {
            // Mapping: accountTag becomes userId, roleId becomes userName and shortCode becomes
            // userTags.
            userConfig = new UserConfig.UserConfigBuilder()
                    .userId(accountTag)
                    .userName(roleId)
                    .userTags(shortCode)
                    .build();
        }catch (Exception e){

        }

        SDKCustomerApi.getInstance().updateUserInfo(userConfig);
    }

    //测试商店调用
    public void shopOperation(int rpaCode, String eventName, int gem, String shopItemName,boolean isRPAActiveByStore){
        // Only shopItemName reaches showRPA, with an empty string as the first argument.
        SDKCustomerApi.getInstance().showRPA("",shopItemName);
    }

    //region AI help sdk相关代码
    public void initAIHelp(String appDomain,String appId,String appKey){
    }
    private void showToast(String toastInfo){
    }
    //endregion


    protected AssetManager assetManager;


    /**
     * Copies the stream in chunks of up to 1024 bytes until read returns -1. For example, a
     * 2500-byte asset arrives as 1024, 1024 and 452 bytes. On an IOException the bytes copied so
     * far are still returned. Both streams are closed only when the loop ends normally.
     */
    private byte[] ReadBytes(InputStream inputStream) {

        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();

        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            byteBuffer.close();
            inputStream.close();
        } catch (IOException e) {
        }

        return byteBuffer.toByteArray();
    }
    /**
     * Opens the named asset through the AssetManager saved in onCreate. If opening fails, the
     * message is logged at verbose level and null is returned; otherwise the full contents are
     * returned as bytes.
     */
    public byte[] LoadPng(String assetName) {
        InputStream in = null;
        try {
            in = assetManager.open(assetName);
        } catch (IOException e) {
            Log.v("unity", e.getMessage());
        }
        // asset could not be opened
        if (in == null) {
            return null;
        }
        return ReadBytes(in);
    }

}
