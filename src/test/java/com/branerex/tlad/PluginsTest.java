/*
 * Covers MainActivity.LoadPng, the Google login plug-in's init, login and logout answers,
 * MainPlayerActivity's il2cpp cache handling and crash handler, and the EventEnums and
 * LoginWayEnum lookups. Google sign-in is simulated by building the plug-in's GoogleLoginResult
 * screen from the intent the host started, then feeding that screen a result. GoogleLoginRecorder
 * flattens each listener call into one string. The crash tests install a SecurityManager that
 * turns System.exit into an exception, so the test JVM survives the handler.
 */
package com.branerex.tlad;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.minelor.framework.activity.MainPlayerActivity;
import com.minelor.tgsdemo.android.googlelogin.TGSGLoginInterface;
import com.minelor.tgsdemo.android.googlelogin.TGSGLoginListener;
import com.q1.common.reporter.ReportTarget;
import com.q1.sdk.common.constants.PlatformConstants;
import com.q1.sdk.report.constants.EventEnums;
import com.q1.sdk.report.constants.enums.LoginWayEnum;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.InputStream;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Assets, the Google Sign-In plug-in, the Unity framework activity and the report constants. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {

    /**
     * Also used by GoogleLogoutTest. The five login fields are joined with single spaces, so empty
     * fields leave gaps. For example, empty id, token and email before "12501: ..." give "login
     * false" followed by four spaces.
     */
    static class GoogleLoginRecorder implements TGSGLoginListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onInitResult(boolean success, String message, String extra) {
            calls.add("init " + success);
        }

        @Override
        public void onLoginResult(boolean success, String openId, String token, String email, String result) {
            calls.add("login " + success + " " + openId + " " + token + " " + email + " " + result);
        }

        @Override
        public void onLogoutResult(boolean success, String message) {
            calls.add("logout " + success);
        }
    }

    @Test
    public void loadPngGivesTheAssetBytesOrNull() throws Exception {
        MainActivity activity = AppStart.launch();
        byte[] expected;
        // The expected bytes are read straight from the assets. LoadPng must return the same
        // array, and null rather than an exception for a missing asset.
        try (InputStream in = activity.getAssets().open("icon.png")) {
            expected = in.readAllBytes();
        }

        assertArrayEquals(expected, activity.LoadPng("icon.png"));
        assertNull(activity.LoadPng("missing.png"));
    }

    /** Login through the plug-in's screen, which returns the sign-in screen's result to the plug-in. */
    private static TGSGLoginInterface.GoogleLoginResult signIn(Activity host, int resultCode, Intent result) {
        // Login makes the host start the plug-in's screen, and that intent is taken from the
        // host's shadow. Setting up the screen makes it request sign-in for a result, and
        // receiveResult delivers resultCode and data as Android would.
        TGSGLoginInterface.Login();
        Intent opened = shadowOf(host).getNextStartedActivity();
        TGSGLoginInterface.GoogleLoginResult screen =
                Robolectric.buildActivity(TGSGLoginInterface.GoogleLoginResult.class, opened).setup().get();
        ShadowActivity.IntentForResult signInRequest = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(signInRequest.intent, resultCode, result);
        return screen;
    }

    @Test
    public void googleLoginPluginReportsInitLoginAndLogout() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleLoginRecorder listener = new GoogleLoginRecorder();
        // An empty client id answers init false, and a real id then answers true on the same
        // listener. The order is checked.
        TGSGLoginInterface.Initialize(host, "", listener);
        TGSGLoginInterface.Initialize(host, "client-1", listener);
        assertEquals(Arrays.asList("init false", "init true"), listener.calls);

        // These extras supply the signed-in account's id, token, email and photo URL that the
        // plug-in reads from the result.
        Intent account = new Intent()
                .putExtra(GoogleSignInAccount.EXTRA_ID, "g1")
                .putExtra(GoogleSignInAccount.EXTRA_ID_TOKEN, "tok")
                .putExtra(GoogleSignInAccount.EXTRA_EMAIL, "a@b.c")
                .putExtra(GoogleSignInAccount.EXTRA_PHOTO_URL, "https://p/1.png");
        TGSGLoginInterface.GoogleLoginResult screen = signIn(host, Activity.RESULT_OK, account);
        // The screen finishes itself once it has passed the result on; the cancelled case checks
        // the same.
        assertTrue(screen.isFinishing());
        String login = listener.calls.get(2);
        assertTrue(login, login.startsWith("login true g1 tok a@b.c "));
        // The fifth field is JSON. It holds the photo URL and omits displayName, which the account
        // never supplied.
        JSONObject json = new JSONObject(login.substring("login true g1 tok a@b.c ".length()));
        assertEquals("https://p/1.png", json.getString("photoUrl"));
        assertFalse(json.has("displayName"));

        TGSGLoginInterface.Logout();
        AppStart.idle();
        // Logout's answer is the fourth call, after two inits and the login.
        assertEquals("logout true", listener.calls.get(3));
    }

    @Test
    public void cancelledGoogleSignInReportsFailure() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleLoginRecorder listener = new GoogleLoginRecorder();
        TGSGLoginInterface.Initialize(host, "client-1", listener);

        TGSGLoginInterface.GoogleLoginResult screen = signIn(host, Activity.RESULT_CANCELED, null);

        assertTrue(screen.isFinishing());
        // A cancelled sign-in reports failure with empty id, token and email, and code 12501 in
        // the result text.
        assertEquals("login false    12501: Sign-in was cancelled", listener.calls.get(1));
    }

    /** Launches MainPlayerActivity with an il2cpp cache present and the given stored version code. */
    private static boolean cacheKeptAfterLaunch(int storedVersionCode) throws Exception {
        // Prepares il2cpp/lib under external files and, unless given -1, stores a version code.
        // After the launch the stored code must read 3438; the method returns whether the il2cpp
        // folder survived.
        Context app = RuntimeEnvironment.getApplication();
        File il2cpp = new File(app.getExternalFilesDir(null), "il2cpp");
        // mkdirs returns false when the folder already exists, so the isDirectory check lets
        // repeated calls pass.
        assertTrue(new File(il2cpp, "lib").mkdirs() || il2cpp.isDirectory());
        if (storedVersionCode != -1) {
            app.getSharedPreferences("T4FFrameworkPrefs", 0).edit().putInt("version_code", storedVersionCode).commit();
        }
        Robolectric.buildActivity(MainPlayerActivity.class).setup();
        assertEquals(3438, app.getSharedPreferences("T4FFrameworkPrefs", 0).getInt("version_code", -1));
        return il2cpp.exists();
    }

    @Test
    public void il2cppCacheIsClearedOnInstallAndUpgradeOnly() throws Exception {
        // No stored code means the cache is cleared. 3438 matches and keeps it, 3000 is lower and
        // clears it, and 9999 is higher and keeps it.
        assertFalse(cacheKeptAfterLaunch(-1));
        assertTrue(cacheKeptAfterLaunch(3438));
        assertFalse(cacheKeptAfterLaunch(3000));
        assertTrue(cacheKeptAfterLaunch(9999));
    }

    /** Hands a link error to the activity's handler; the process exit that follows is refused here. */
    @SuppressWarnings("removal")
    private static Intent relaunchAfterLinkError(MainPlayerActivity activity) {
        // The empty checkPermission allows everything else, including removing this manager later,
        // while checkExit turns the handler's exit into a catchable exception.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            activity.uncaughtException(Thread.currentThread(), new UnsatisfiedLinkError("libil2cpp.so"));
            // Reached only if the handler returned without trying to exit.
            fail("the process was not ended");
        } catch (SecurityException expected) {
            // The handler is expected to exit with status 0.
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Runs even when an assertion fails, so later tests run without the exit-blocking
            // manager.
            System.setSecurityManager(null);
        }
        // Whatever the handler started before exiting, or null if it started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void linkErrorRelaunchesOnlyWhileStarted() {
        ActivityController<MainPlayerActivity> controller = Robolectric.buildActivity(MainPlayerActivity.class).setup();
        // While resumed, the handler restarts the activity with its own intent.
        assertEquals(controller.get().getIntent(), relaunchAfterLinkError(controller.get()));

        controller.pause().stop();
        // After pause and stop it still exits, but starts nothing.
        assertNull(relaunchAfterLinkError(controller.get()));
    }

    @Test
    public void otherErrorsGoToThePreviousHandler() {
        List<Throwable> seen = new ArrayList<>();
        // The recording handler is installed before the activity is built, so the activity finds
        // it as the previous handler. The original handler is restored in finally.
        Thread.UncaughtExceptionHandler previous = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> seen.add(e));
        try {
            ActivityController<MainPlayerActivity> controller = Robolectric.buildActivity(MainPlayerActivity.class).setup();
            RuntimeException error = new RuntimeException("boom");
            controller.get().uncaughtException(Thread.currentThread(), error);
            // A non-link error is passed once to the previous handler, with no exit.
            assertEquals(Arrays.asList(error), seen);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(previous);
        }
    }

    @Test
    public void reportTargetsFollowTheTagBits() {
        // Each event's report targets come from its tag; for example, loginSuc reaches BC_USER and
        // both THINKING targets, in that order.
        assertArrayEquals(new ReportTarget[]{ReportTarget.BC_USER, ReportTarget.THINKING_SDK, ReportTarget.THINKING_GAME},
                EventEnums.loginSuc.reportTargets());
        assertArrayEquals(new ReportTarget[]{ReportTarget.BC_START, ReportTarget.THINKING_SDK, ReportTarget.THINKING_GAME},
                EventEnums.privacyAgree.reportTargets());
        assertTrue(EventEnums.onAppCreate.isBcStart());
        assertFalse(EventEnums.onAppCreate.isBcUser());
        assertTrue(EventEnums.sdkLogin.isBcUser());
        assertFalse(EventEnums.sdkLogin.isBcStart());
        assertArrayEquals(new ReportTarget[]{ReportTarget.THINKING_GAME}, EventEnums.on_start.reportTargets());
    }

    @Test
    public void allEventConfigMapsNamesToTags() throws Exception {
        // Holds one entry per enum constant, keyed by name with the tag as a string.
        JSONObject config = EventEnums.getAllEventConfig();

        assertEquals("14", config.getString("loginSuc"));
        assertEquals(EventEnums.values().length, config.length());
        // The identity check shows the config object is built once and the same instance is
        // returned on each call.
        assertTrue(config == EventEnums.getAllEventConfig());
    }

    @Test
    public void loginStepsFollowThePlatformTag() {
        // Unknown tags, Amazon's tag and null all fall back to AUTO_LOGIN.
        assertEquals(LoginWayEnum.GOOGLE_LOGIN, LoginWayEnum.getEnumFormPlatform(PlatformConstants.GOOGLE.getPlatformTag()));
        assertEquals(LoginWayEnum.GUEST_LOGIN, LoginWayEnum.getEnumFormPlatform(PlatformConstants.Guest.getPlatformTag()));
        assertEquals(LoginWayEnum.AUTO_LOGIN, LoginWayEnum.getEnumFormPlatform(PlatformConstants.Amazon.getPlatformTag()));
        assertEquals(LoginWayEnum.AUTO_LOGIN, LoginWayEnum.getEnumFormPlatform(null));

        assertEquals("req_thirdLogin_fail_fb", LoginWayEnum.getReqFail(PlatformConstants.Facebook.getPlatformTag()));
        assertEquals("req_refreshToken_suc", LoginWayEnum.getReqSuc(PlatformConstants.Session.getPlatformTag()));
        assertEquals("req_guestLogin", LoginWayEnum.getReq(PlatformConstants.Guest.getPlatformTag()));
        assertEquals("platformCall_twt", LoginWayEnum.getPlatformCall(PlatformConstants.Twitter.getPlatformTag()));
        assertEquals("platformSuc_huawei", LoginWayEnum.getPlatformSuc(PlatformConstants.Huawei.getPlatformTag()));
        assertEquals("platformFail_google", LoginWayEnum.getPlatformFail(PlatformConstants.GOOGLE.getPlatformTag()));
        // Step names end in a short platform suffix, and an unknown tag gives "auto".
        assertEquals("platformClose_auto", LoginWayEnum.getPlatformClose("unknown"));
        assertEquals("loginCall_huawei", LoginWayEnum.getLoginCall(LoginWayEnum.HUAWEI_LOGIN));
        assertEquals("LTGG", LoginWayEnum.GOOGLE_LOGIN.getLoginWay());
    }
}
