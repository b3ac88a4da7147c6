/*
 * Initializes the Google login plug-in on a bare Activity and calls Logout with no Login before
 * it. The listener is expected to hear "init true" and then "logout true".
 */
package com.branerex.tlad;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.minelor.tgsdemo.android.googlelogin.TGSGLoginInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** In a process of its own: Logout of a remembered session before any Login. */
@RunWith(RobolectricTestRunner.class)
public class GoogleLogoutTest {

    @Test
    public void logoutBeforeAnyLoginSignsOut() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PluginsTest.GoogleLoginRecorder listener = new PluginsTest.GoogleLoginRecorder();
        TGSGLoginInterface.Initialize(host, "client-1", listener);

        TGSGLoginInterface.Logout();
        // The logout answer is checked only after the main looper has run its posted work.
        AppStart.idle();

        assertEquals(Arrays.asList("init true", "logout true"), listener.calls);
    }
}
