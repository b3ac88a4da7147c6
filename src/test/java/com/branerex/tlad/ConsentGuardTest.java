/*
 * Runs under a plain Application, so only the consent provider is set up and the SDK's appInit
 * never happens. Each of the four consent entry points is then called once, and the test expects
 * no listener callbacks, one Q1SDK log line per call and BEnterGame left false.
 */
package com.branerex.tlad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.q1.sdk.cmp.CmpPlatformFun;
import com.q1.sdk.cmp.CmpPlatformManager;
import com.q1.sdk.cmp.platform.google.GoogleCmpProvider;
import com.q1.sdk.cmp.server.data.PrivacyPolicySetting;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.open.SDKOpenCmpApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/** The in-game privacy calls' guard: before the SDK's appInit, each consent call logs and does nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentGuardTest {

    @Test
    public void consentCallsBeforeInitLogAndDoNothing() {
        Robolectric.setupContentProvider(GoogleCmpProvider.class);
        CmpPlatformFun google = CmpPlatformManager.getInstance().getPlatform(PlatformConstants.GOOGLE);
        StartFlowTest.ConsentRecorder recorder = new StartFlowTest.ConsentRecorder();
        PrivacyPolicySetting setting = new PrivacyPolicySetting();
        setting.platformConstants = new PlatformConstants[]{PlatformConstants.GOOGLE};

        SDKOpenCmpApi.showPrivacyPolicy(setting, recorder);
        google.showPrivacyOptionsForm();
        google.reset();
        assertFalse(google.isPrivacySettingsButtonEnabled());
        // Runs any posted work first, so an empty recorder means nothing was queued, not merely
        // that it had not run yet.
        AppStart.idle();

        assertTrue(recorder.calls.isEmpty());
        // Four lines are expected, one each for showPrivacyPolicy, showPrivacyOptionsForm, reset
        // and isPrivacySettingsButtonEnabled.
        assertEquals(4, ShadowLog.getLogsForTag("Q1SDK").size());
        assertFalse(CSharpCallJava.BEnterGame);
    }
}
