/*
 * Starts the SDK at application level before any activity runs. attachBaseContext and onCreate
 * hand the application to SDKApi. appInit then runs with a config that disables forced binding,
 * logs at WARN, shows toasts and supplies aihelpCallback as the customer-function data. onCreate
 * then tracks an app-activation event through SDKAdApi, and configuration changes and termination
 * are forwarded to SDKOpenApi after the superclass call. aihelpCallback relays customer-service
 * events to Unity as JSON through CSharpCallJava.SendToUnity, tagged 9, 10 or 11.
 */
package com.branerex.tlad;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.q1.sdk.SDKAdApi;
import com.q1.sdk.SDKApi;
import com.q1.sdk.SDKCustomerApi;
import com.q1.sdk.ad.server.data.BaseParams;
import com.q1.sdk.common.config.CommonConfig;
import com.q1.sdk.common.config.FunctionConfig;
import com.q1.sdk.common.constants.FunctionConstants;
import com.q1.sdk.customer.server.data.PushPlatform;
import com.q1.sdk.customer.server.ipm.AihelpCallback;
import com.q1.sdk.open.SDKOpenApi;

import org.json.JSONException;
import org.json.JSONObject;

public class MainApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		//SDK接入代码 调动-和SDK加初始化base方法，确保SDK初始化初始化的工作正常进行
		SDKApi.getInstance().onAppAttachBaseContext(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();

		//SDK接入代码 调用-和SDK加初始化onCreate方法，该方法完成CP的Application的onCreate()方法调用
		SDKApi.getInstance().onAppCreate(this);

		//SDK接入代码 调用-和SDK加初始化settings方法，完成SDK的参数初始化设置，目前支持的参数设置请参考CommonConfigBuilder里的方法信息
		//关闭调试日志
		CommonConfig.closeDebug();
		// Debug logging is closed before appInit, and appInit runs only after onAppCreate has
		// received the application.
		SDKApi.getInstance().appInit(
			new CommonConfig.CommonConfigBuilder()
					.canForceBinding(false)
					.addFunctionConfig(FunctionConstants.CUSTOMER, new FunctionConfig() {
						// The unchecked cast returns aihelpCallback as whatever T the caller asks
						// for. A caller expecting another type gets a ClassCastException where it
						// uses the result.
						@Override
						public <T> T getFunData() {
							return (T) aihelpCallback;
						}
					})
					.logLevel(Log.WARN)
					.needShowToast(true)
					.build(),
			MainApplication.this
		);
		//Facebook参数设置
		BaseParams.FacebookParams facebookParams = new BaseParams.FacebookParams();
		// The event name is a fixed string, so every process start tracks the same activation
		// event.
		facebookParams.eventName = "fb_mobile_activate_app";
		SDKAdApi.getInstance().track(facebookParams);

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		//SDK接入代码 调用-和SDK加初始化onConfigurationChanged方法，该方法完成CP的Application的onConfigurationChanged()方法调用
		SDKOpenApi.onAppConfigurationChanged(this, newConfig);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();

		//SDK接入代码 调用-和SDK加初始化onTerminate方法，该方法完成CP的Application的onTerminate()方法调用
		SDKOpenApi.onTerminate(this);
	}



	/**
	 * Instance fields are initialised when the object is constructed, before onCreate runs, so
	 * aihelpCallback is already set when getFunData returns it.
	 */
	private AihelpCallback aihelpCallback = new AihelpCallback() {

		@Override
		public void onNetworkCheckResult(String s) {

		}

		@Override
		public void onAIHelpInitialized(boolean b, String s) {
			// Only a successful init (b true) acts. It sends {"onAIHelpInitialized":"Success"}
			// tagged 9, then registers the Firebase token with the customer SDK.
			if(b){
				Log.w("onAIHelpInitialized", "aihlep init suc");
				try {
					JSONObject jsonObject = new JSONObject();
					jsonObject.put("onAIHelpInitialized", "Success");
					CSharpCallJava.SendToUnity(9, jsonObject.toString());
					String token = SDKApi.getInstance().getFirebaseToken();
					// An empty token is not registered, so the push platform is only set once a
					// real token exists.
					if(!token.isEmpty())
					{
						SDKCustomerApi.getInstance().setPushTokenAndPlatform(token, PushPlatform.FIREBASE);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void onMessageCountArrived(int i) {
			Log.w("onMessageCountArrived", ""+i);
			try {
				JSONObject jsonObject = new JSONObject();
				// For example, i = 3 sends {"val":3} tagged 10.
				jsonObject.put("val", i);
				CSharpCallJava.SendToUnity(10, jsonObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}

		@Override
		public void onOperationUnreadChanged(boolean b) {
			Log.w("nOperationUnreadChanged", ""+b);
			try {
				JSONObject jsonObject = new JSONObject();
				// For example, b = true sends {"val":true} tagged 11.
				jsonObject.put("val", b);
				CSharpCallJava.SendToUnity(11, jsonObject.toString());
			} catch (JSONException e) {
				e.printStackTrace();
			}

		}
	};

}
