package com.branerex.tlad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.ump.ConsentDebugSettings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Consent at start. Its own process, since the ads SDK is started once per process. */
@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    @Test
    public void consentAtStartAgreesSendsNotEeaTripleAndStartsAdsOnce() {
        AppStart.launch();

        assertTrue(CSharpCallJava.BEnterGame);
        List<String> said = AppStart.logged(MainActivity.TAG);
        assertEquals(3, said.size());
        assertTrue(said.get(1).endsWith("{\"eea\":\"0\",\"adPersonalization\":\"1\",\"adUserData\":\"1\"}"));

        // In the EEA the form is shown, then consent is obtained; ads were already started in this process.
        StartFlowTest.ConsentRecorder eea = StartFlowTest.showPrivacyPolicy(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
        assertEquals(Arrays.asList("PrivacyAgree", "111"), eea.calls);
    }
}
