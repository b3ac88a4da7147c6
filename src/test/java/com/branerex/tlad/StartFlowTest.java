/*
 * Launches the app and checks what its start leaves behind. These traces include Q1SDK lifecycle
 * log lines and the first ad event, consent answers, Unity messages for the push token and
 * customer service, permission results, the device UUID, and the application's configuration and
 * terminate callbacks. ConsentRecorder and PermissionRecorder flatten each callback into a string
 * so a sequence compares as one list. ConsentTest and ConsentGuardTest reuse ConsentRecorder and
 * showPrivacyPolicy.
 */
package com.branerex.tlad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import com.google.android.ump.ConsentDebugSettings;
import com.q1.sdk.SDKAdApi;
import com.q1.sdk.SDKApi;
import com.q1.sdk.SDKCustomerApi;
import com.q1.sdk.cmp.CmpPlatformFun;
import com.q1.sdk.cmp.CmpPlatformManager;
import com.q1.sdk.cmp.server.callback.GoogleCmpListenter;
import com.q1.sdk.cmp.server.data.PrivacyPolicySetting;
import com.q1.sdk.cmp.server.data.PrivacyStatus;
import com.q1.sdk.cmp.server.data.UmpDebugSetting;
import com.q1.sdk.cmp.server.data.UmpDma;
import com.q1.sdk.common.app.PermissionManagerImp;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.customer.server.data.PushPlatform;
import com.q1.sdk.open.SDKOpenCmpApi;
import com.q1.sdk.open.SDKOpenLoginApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The start flow, with the device id, configuration changes and termination. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Records what the consent flow tells its listener. */
    static class ConsentRecorder implements GoogleCmpListenter {
        /**
         * A DMA call is stored as its three string fields joined together. For example, eea "0"
         * with personalization and user data "1" gives "011".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void initializeMobileAdsSdk() {
            calls.add("ads");
        }

        @Override
        public void sendDmaData(UmpDma data) {
            calls.add(data.eea + data.adPersonalization + data.adUserData);
        }

        @Override
        public void onAgreePolicy(PrivacyStatus status) {
            // An agreement is stored by its enum name, such as "PrivacyAgree".
            calls.add(status.name());
        }
    }

    /**
     * Each outcome is stored with its list's toString. For example, a granted camera permission
     * gives "granted [android.permission.CAMERA]".
     */
    static class PermissionRecorder implements com.q1.sdk.business.abroad.callback.PermissionCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onPermissionsGranted(List<String> permissions) {
            calls.add("granted " + permissions);
        }

        @Override
        public void onPermissionsDenied(List<String> permissions) {
            calls.add("denied " + permissions);
        }

        @Override
        public void onPermissionsPermanentlyDenied(List<String> permissions) {
            calls.add("permanently denied " + permissions);
        }
    }

    /**
     * Shows the policy for Google only with the consent debug geography forced. It idles before
     * returning, so the consent answers are already recorded.
     */
    static ConsentRecorder showPrivacyPolicy(int debugGeography) {
        PrivacyPolicySetting setting = new PrivacyPolicySetting();
        setting.platformConstants = new PlatformConstants[]{PlatformConstants.GOOGLE};
        setting.umpDebugSetting = new UmpDebugSetting();
        setting.umpDebugSetting.debugGeographyEea = debugGeography;
        ConsentRecorder recorder = new ConsentRecorder();
        SDKOpenCmpApi.showPrivacyPolicy(setting, recorder);
        AppStart.idle();
        return recorder;
    }

    @Test
    public void startReachesSdkAndResumes() {
        MainActivity activity = AppStart.launch();

        assertTrue(activity.isResumed());
        // containsAll ignores order and extra lines, so only the presence of each lifecycle step
        // is checked.
        assertTrue(AppStart.logged("Q1SDK").containsAll(Arrays.asList("onAppAttachBaseContext", "onAppCreate", "appInit",
                "onCreate", "onStart", "onResume")));
        SDKAdApi.TrackedEvent first = SDKAdApi.getInstance().events.get(0);
        // The first tracked ad event carries the app-activation event name.
        assertEquals("fb_mobile_activate_app", first.params.eventName);
    }

    @Test
    public void privacyOptionsFollowTheConsentState() {
        AppStart.launch();
        CmpPlatformFun google = CmpPlatformManager.getInstance().getPlatform(PlatformConstants.GOOGLE);

        // Outside the EEA there is no options form: the error triple, then the status triple.
        ConsentRecorder outside = showPrivacyPolicy(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);
        assertFalse(google.isPrivacySettingsButtonEnabled());
        google.showPrivacyOptionsForm();
        AppStart.idle();
        // The expected sequence is agreement, status "011", then from the options-form call "000"
        // followed by "011" again.
        assertEquals(Arrays.asList("PrivacyAgree", "011", "000", "011"), outside.calls);

        ConsentRecorder eea = showPrivacyPolicy(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        // In the EEA the button is enabled, and the form call only repeats "111".
        assertTrue(google.isPrivacySettingsButtonEnabled());
        google.showPrivacyOptionsForm();
        AppStart.idle();
        assertEquals(Arrays.asList("PrivacyAgree", "111", "111"), eea.calls);

        // reset turns the button off again.
        google.reset();
        assertFalse(google.isPrivacySettingsButtonEnabled());
    }

    @Test
    public void pushTokenAndCustomerServiceReachUnity() {
        AppStart.launch();
        // The token is read after the launch. It must have reached Unity as type 7 and customer
        // service as a FIREBASE push token.
        String token = SDKApi.getInstance().getFirebaseToken();

        List<String> messages = AppStart.unityMessages();
        assertTrue(messages.contains("9|{\"onAIHelpInitialized\":\"Success\"}"));
        assertTrue(messages.contains("7|{\"token\":\"" + token + "\"}"));
        assertEquals(token, SDKCustomerApi.getInstance().pushToken);
        assertEquals(PushPlatform.FIREBASE, SDKCustomerApi.getInstance().pushPlatform);
    }

    @Test
    public void customerServiceEventsReachUnity() {
        AppStart.launch();

        // The count 3 becomes type 10 {"val":3} and the flag becomes type 11 {"val":true}. They
        // are the last two messages, in call order.
        SDKCustomerApi.getInstance().notifyUnreadMessages(3);
        SDKCustomerApi.getInstance().notifyOperationUnread(true);

        List<String> messages = AppStart.unityMessages();
        assertEquals("10|{\"val\":3}", messages.get(messages.size() - 2));
        assertEquals("11|{\"val\":true}", messages.get(messages.size() - 1));
    }

    /** Delivers the user's answer as Android does, through the activity's permission result dispatch. */
    private static void answerPermissions(Activity activity, String[] names, int[] results) {
        // Packs names and results as the framework does and calls Activity's non-public
        // dispatchRequestPermissionsResult reflectively with the SDK's request code.
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ClassParameter.from(int.class, PermissionManagerImp.REQUEST_CODE), ClassParameter.from(Intent.class, data));
    }

    @Test
    public void permissionResultsAreSorted() {
        MainActivity activity = AppStart.launch();
        // The launch itself asks for permissions with the SDK's request code.
        assertEquals(PermissionManagerImp.REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

        String[] atStart = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Both launch-time permissions are answered as denied first, clearing that request before
        // the test's own. The result array assumes exactly two names.
        answerPermissions(activity, atStart, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        String[] asked = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_CONTACTS};
        PermissionRecorder recorder = new PermissionRecorder();
        Q1SdkHelper.requestPermissions("rationale", asked, recorder);
        // The rationale flag is set only for RECORD_AUDIO. A denial with a rationale counts as
        // "denied", and one without counts as "permanently denied".
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answerPermissions(activity, asked, new int[]{
                PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});

        assertEquals(Arrays.asList("granted [" + asked[0] + "]", "denied [" + asked[1] + "]",
                "permanently denied [" + asked[2] + "]"), recorder.calls);
    }

    @Test
    public void permissionsAlreadyGrantedAnswerAtOnce() {
        AppStart.launch();
        // With the camera already granted, the callback answers at once and no permission result
        // needs dispatching.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        PermissionRecorder recorder = new PermissionRecorder();
        Q1SdkHelper.requestPermissions("rationale", new String[]{Manifest.permission.CAMERA}, recorder);

        assertEquals(Arrays.asList("granted [" + Manifest.permission.CAMERA + "]"), recorder.calls);
    }

    @Test
    public void deviceIdIsKeptAndRegisteredForAdjustAndFirebase() {
        AppStart.launch();
        String uuid = SDKOpenLoginApi.getUuid();

        // The UUID is the same on every call and is registered as the UUID super property for both
        // Adjust and Firebase.
        assertEquals(uuid, SDKOpenLoginApi.getUuid());
        assertEquals(uuid, SDKAdApi.getInstance().superProperties.get(PlatformConstants.Adjust).get("UUID"));
        assertEquals(uuid, SDKAdApi.getInstance().superProperties.get(PlatformConstants.Firebase).get("UUID"));
    }

    @Test
    public void configurationChangeAndTerminateReachTheSdk() {
        // No activity is launched here; the application callbacks are called directly and must be
        // the last two Q1SDK log lines, in order.
        Application app = RuntimeEnvironment.getApplication();

        app.onConfigurationChanged(new Configuration());
        app.onTerminate();

        List<String> log = AppStart.logged("Q1SDK");
        assertTrue(log.get(log.size() - 2).startsWith("onAppConfigurationChanged"));
        assertEquals("onTerminate", log.get(log.size() - 1));
    }
}
