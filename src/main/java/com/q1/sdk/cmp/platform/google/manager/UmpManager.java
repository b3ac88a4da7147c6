/*
 * Drives Google's UMP consent flow and turns its outcome into DMA flags for the ad SDK.
 * requestConsentInfoUpdate must be called first: it stores the listener and the ConsentInformation
 * that every other method reads, and the other methods return early while that field is null.
 * After the consent form is dismissed, the consent status is mapped to a DmaConstants triple. That
 * triple is published on LiveDataBus and passed to the listener. Once ads can be requested,
 * initialisation of the Mobile Ads SDK is signalled at most once per process, guarded by an
 * AtomicBoolean.
 */
package com.q1.sdk.cmp.platform.google.manager;

import android.app.Activity;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.q1.common.Q1ContextWrapper;
import com.q1.common.util.GsonUtils;
import com.q1.sdk.cmp.server.callback.CMPListener;
import com.q1.sdk.cmp.server.data.PrivacyStatus;
import com.q1.sdk.cmp.server.data.UmpDebugSetting;
import com.q1.sdk.cmp.server.data.UmpDma;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.common.constants.Q1Object;
import com.q1.sdk.common.livedata.BusForeverConstant;
import com.q1.sdk.common.livedata.LiveDataBus;

import java.util.concurrent.atomic.AtomicBoolean;

public class UmpManager extends Q1Object.Q1PrivacyObject {

    /**
     * The holder class is loaded only on the first getInstance call, so the singleton is created
     * lazily and exactly once by the JVM.
     */
    private static class SingleHolder {
        private static UmpManager INSTANCE = new UmpManager();
    }

    public static UmpManager getInstance() {
        return UmpManager.SingleHolder.INSTANCE;
    }

    /**
     * Set by the first caller of initializeMobileAdsSdk. It makes the startup check and the later
     * form-dismiss path signal initialisation only once between them.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    /**
     * Assigned only in requestConsentInfoUpdate. A null value means that call has not happened
     * yet.
     */
    private ConsentInformation consentInformation;
    /**
     * Each new requestConsentInfoUpdate call replaces this, and the in-game privacy options form
     * also reports to the latest listener.
     */
    private CMPListener cmpListener;
    private static final String TAG = PlatformConstants.GOOGLE.getPlatformTag() + " ";

    public void requestConsentInfoUpdate(UmpDebugSetting umpDebugSetting, boolean underAgeOfConsent, CMPListener cmpListener) {
        this.cmpListener = cmpListener;
        Activity activity = Q1ContextWrapper.getTopActivity();
        ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
        // Debug geography and the test device hash apply only when a debug setting is given. With
        // null, the request uses real geography.
        if (umpDebugSetting != null) {
            ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(Q1ContextWrapper
                    .getContext())
                    .setDebugGeography(umpDebugSetting.debugGeographyEea)
                    .addTestDeviceHashedId(umpDebugSetting.testDeviceHashedId)
                    .build();
            builder.setConsentDebugSettings(debugSettings);
        }
        ConsentRequestParameters params = builder
                // false - users are over the age of consent for the jurisdiction
                // true - the users are under the age of consent for the jurisdiction
                .setTagForUnderAgeOfConsent(underAgeOfConsent)
                .build();
        // This must be assigned before the synchronous canRequestAds check below and before any
        // callback that reads the field.
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation.requestConsentInfoUpdate(
                activity,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // This runs after a successful update. The form is shown only if UMP says
                        // consent is required, and the dismiss callback still runs when no form is
                        // shown.
                        loadAndShowConsentFormIfRequired();
                    }
                },
                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    @Override
                    public void onConsentInfoUpdateFailure(FormError formError) {
                        // On a failed update the listener is still told PrivacyAgree, so the game
                        // continues without sending any DMA data.
                        enterGame();
                        SDKLogger.d(TAG + formError.getErrorCode() + ":" + formError.getMessage());
                    }
                });

        // 上一次启动已经协议过，可以看广告，Google Mobile Ads SDK可能会立即初始化
        if (consentInformation.canRequestAds()) {
            // The UMP SDK used the consent status from the previous session to determine
            // whether to request ads.
            SDKLogger.d(TAG + "The UMP SDK uses the consent status from the previous session. start initializeMobileAdsSdk");
            // This check runs right after the asynchronous request starts, so it reflects the
            // consent stored from the previous session. A returning user can therefore start ads
            // before this session's update completes.
            initializeMobileAdsSdk();
        }
    }

    private void loadAndShowConsentFormIfRequired() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(Q1ContextWrapper.getTopActivity(),
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(FormError formError) {
                        // The game is released first, on both the error path and the success path,
                        // before the DMA flags are worked out.
                        enterGame();
                        if (formError != null) {
                            // An error sends all-zero flags, but a status branch below can then
                            // send again. For example, an error with status OBTAINED sends
                            // ZERO_ZERO_ZERO and then ONE_ONE_ONE, and the last value sent is the
                            // one that stays.
                            sendDma(DmaConstants.ZERO_ZERO_ZERO);
                            SDKLogger.i(TAG + String.format("Consent gathering failed%s: %s",
                                    formError.getErrorCode(), formError.getMessage()));
                        }
                        // The status checks are mutually exclusive, so at most one of them sends a
                        // triple after the optional error triple.
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN||
                                consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            sendDma(DmaConstants.ZERO_ONE_ONE);
                        }
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                            sendDma(DmaConstants.ONE_ONE_ONE);
                        }
                        // When consent is REQUIRED and a form is available, the flags are 1,1,1.
                        // When no form is available, ad personalization drops to 0 and the flags
                        // are 1,0,1.
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            if(consentInformation.isConsentFormAvailable()) {
                                sendDma(DmaConstants.ONE_ONE_ONE);
                            } else {
                                sendDma(DmaConstants.ONE_ZERO_ONE);
                            }
                        }
                        if (consentInformation.canRequestAds()){
                            SDKLogger.d(TAG + "Consent has been gathered. start initializeMobileAdsSdk");
                            initializeMobileAdsSdk();
                        }

                    }
                }
        );
    }

    /**
     * This always reports PrivacyAgree whatever the UMP outcome, so the listener cannot tell a
     * failure from a consent here.
     */
    private void enterGame(){
        if(cmpListener != null) {
            cmpListener.onAgreePolicy(PrivacyStatus.PrivacyAgree);
        }
    }

    private void initializeMobileAdsSdk() {
        // getAndSet is atomic, so if two paths race, only the first one gets false and goes on to
        // signal initialisation.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            SDKLogger.d(TAG + "UmpManager:initializeMobileAdsSdk, already initializeMobileAdsSdk");
            return;
        }
        SDKLogger.d(TAG + "ConsentStatus:" + consentInformation.getConsentStatus() );
        // Initialize the Mobile Ads SDK.
        SDKLogger.d(TAG + "发送消息，开始初始化admob");
        // The bus event carries no payload. Subscribers react only to the INIT key.
        LiveDataBus.get().with(BusForeverConstant.CMP.INIT).setValue(null);
        if(cmpListener != null) {
            cmpListener.initializeMobileAdsSdk();
        }
    }

    private void sendDma(DmaConstants dmaConstants) {
        // The triple is copied into UmpDma in the order eea, ad_personalization, ad_user_data,
        // which is the order of the UmpDma constructor arguments.
        UmpDma umpDma = new UmpDma(dmaConstants.getEea(), dmaConstants.getAd_personalization(), dmaConstants.getAd_user_data());
        // 发送消息，给admob设置DMA参数
        SDKLogger.d(TAG + "发送消息，传dma数据：" + GsonUtils.toJson(umpDma));
        // The same UmpDma goes both to bus subscribers and to the current listener, if one is set.
        LiveDataBus.get().with(BusForeverConstant.CMP.DATA, UmpDma.class).setValue(umpDma);
        if(cmpListener != null) {
            cmpListener.sendDmaData(umpDma);
        }
    }

    /**
     * 是否允许显示ump表单按钮
     *
     * @return true:显示 false:不显示
     */
    public boolean isPrivacySettingsButtonEnabled() {
        if (consentInformation==null){
            SDKLogger.w(TAG+"UmpManager:isPrivacySettingsButtonEnabled, consentInformation is null. please init first");
            return false;
        }
        // This is true only when UMP reports privacy options as REQUIRED. NOT_REQUIRED and UNKNOWN
        // both give false.
        return consentInformation.getPrivacyOptionsRequirementStatus() == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * 游戏中显示ump表单
     */
    public void showPrivacyOptionsForm() {
        if (consentInformation==null){
            SDKLogger.w(TAG+"UmpManager:showPrivacyOptionsForm, consentInformation is null. please init first");
            return;
        }
        // Unlike the startup form, dismissing this form does not call enterGame. Only the DMA
        // flags and the ad initialisation check follow.
        UserMessagingPlatform.showPrivacyOptionsForm(Q1ContextWrapper.getTopActivity(),
                new ConsentForm.OnConsentFormDismissedListener() {
                    @Override
                    public void onConsentFormDismissed(FormError formError) {
                        if (formError != null) {
                            sendDma(DmaConstants.ZERO_ZERO_ZERO);
                            SDKLogger.i(TAG + String.format("Consent gathering failed%s: %s",
                                    formError.getErrorCode(), formError.getMessage()));
                        }
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.UNKNOWN||
                                consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                            sendDma(DmaConstants.ZERO_ONE_ONE);
                        }
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
                            sendDma(DmaConstants.ONE_ONE_ONE);
                        }
                        if(consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            if(consentInformation.isConsentFormAvailable()) {
                                sendDma(DmaConstants.ONE_ONE_ONE);
                            } else {
                                sendDma(DmaConstants.ONE_ZERO_ONE);
                            }
                        }
                        // The AtomicBoolean guard means ads initialise here only if neither
                        // startup nor the first form has done so already.
                        if (consentInformation.canRequestAds()){
                            SDKLogger.d(TAG + "Consent has been gathered. start initializeMobileAdsSdk");
                            initializeMobileAdsSdk();
                        }
                    }
                }
        );
    }

    /**
     * 用于测试
     */
    public void reset() {
        if (consentInformation==null){
            SDKLogger.w(TAG+"UmpManager:reset, consentInformation is null. please init first");
            return;
        }
        // This clears the stored UMP consent state, but it leaves isMobileAdsInitializeCalled set,
        // so ads are not signalled again in this process.
        consentInformation.reset();
    }

}
