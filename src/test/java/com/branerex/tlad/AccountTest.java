/*
 * Drives sign-in, session queries, binding and logout through Q1SdkHelper on a launched
 * MainActivity. Each test checks either the last "type|json" line that reached Unity or the
 * callbacks gathered by LoginRecorder. Every test starts from a fresh launch followed by a logout,
 * so no user is signed in when its steps begin. Platform numbers appear as plain ints: 2 with
 * googleLogin, 1 with facebookLogin, 8 with huaweiLogin and 9 with amazonLogin.
 */
package com.branerex.tlad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.q1.sdk.SDKApi;
import com.q1.sdk.common.user.UserInfo;
import com.q1.sdk.login.server.callback.SDKLoginCallback;
import com.q1.sdk.login.server.data.LoginResult;
import com.q1.sdk.login.server.error.LoginError;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Login, session queries, binding and logout, answered to Unity. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Flattens each callback into one string so a whole sequence can be compared with a single
     * list equality, as in ["error 1002"].
     */
    static class LoginRecorder implements SDKLoginCallback {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onSuccess(LoginResult data) {
            calls.add("success " + data.getUserInfo().getUserId());
        }

        @Override
        public void onError(LoginError error) {
            calls.add("error " + error.getErrorCode());
        }

        @Override
        public void onLogout() {
            calls.add("logout");
        }
    }

    private MainActivity activity;

    @Before
    public void start() {
        activity = AppStart.launch();
        // Ensures no user is signed in, which the 1002 errors and null-user checks below depend
        // on.
        Q1SdkHelper.logout();
    }

    /** The JSON of the last message to Unity, after checking its type. */
    private static JSONObject lastToUnity(int type) throws Exception {
        String message = AppStart.lastUnityMessage();
        // The whole message is the assertion text, so a failure shows it. If nothing reached
        // Unity, message is null and startsWith throws instead.
        assertTrue(message, message.startsWith(type + "|"));
        // Cuts at the first '|'. For example, "2|{\"tip\":...}" yields the object after the
        // prefix.
        return new JSONObject(message.substring(message.indexOf('|') + 1));
    }

    @Test
    public void loginGivesUnityTheUser() throws Exception {
        Q1SdkHelper.loginWithPlatform(2);

        JSONObject params = lastToUnity(CSharpCallJava.TYPE_LOGIN_SUCCESS);
        assertTrue(params.getBoolean("IsSuccess"));
        // UserInfo arrives as a JSON string inside the params, so it is parsed a second time.
        JSONObject user = new JSONObject(params.getString("UserInfo"));
        UserInfo current = Q1SdkHelper.currentUser();
        assertEquals(current.getUserId(), user.getString("userId"));
        assertEquals(current.getSession(), user.getString("session"));
        assertEquals("GOOGLE", user.getJSONArray("platforms").getString(0));
    }

    @Test
    public void eachPlatformSignsInToItsOwnUserAgain() {
        // logins and numbers are parallel arrays. For example, index 1 pairs facebookLogin with
        // the number 1 that getLatestLoginPlatform must then report.
        Runnable[] logins = {Q1SdkHelper::googleLogin, Q1SdkHelper::facebookLogin, Q1SdkHelper::huaweiLogin, Q1SdkHelper::amazonLogin};
        int[] numbers = {2, 1, 8, 9};
        for (int i = 0; i < logins.length; i++) {
            logins[i].run();
            UserInfo first = Q1SdkHelper.currentUser();
            String session = first.getSession();
            assertEquals(numbers[i], Q1SdkHelper.getLatestLoginPlatform());

            // Signing in again by number must land on the same user id but hand out a different
            // session.
            Q1SdkHelper.loginWithPlatform(numbers[i]);
            assertEquals(first.getUserId(), Q1SdkHelper.currentUser().getUserId());
            assertNotEquals(session, Q1SdkHelper.currentUser().getSession());
        }
    }

    @Test
    public void unknownPlatformNumberGivesLoginFail() throws Exception {
        // 99 matches none of the numbers above, so the expected answer is code 1001 with no user
        // left behind.
        Q1SdkHelper.loginWithPlatform(99);

        JSONObject fail = lastToUnity(CSharpCallJava.TYPE_LOGIN_FAIL);
        assertEquals(1001, fail.getInt("code"));
        assertEquals("Unknown login platform", fail.getString("tip"));
        assertNull(Q1SdkHelper.currentUser());
    }

    @Test
    public void sessionQueriesTellTheSignedInUserAndNoneBefore() {
        LoginRecorder before = new LoginRecorder();
        // With no user, a session query answers only an error with code 1002, never a success.
        Q1SdkHelper.getLatestSession(before);
        assertEquals(Arrays.asList("error 1002"), before.calls);

        Q1SdkHelper.facebookLogin();
        String session = Q1SdkHelper.currentUser().getSession();
        LoginRecorder after = new LoginRecorder();
        Q1SdkHelper.getLatestSession(after);

        assertEquals(Arrays.asList("success " + Q1SdkHelper.currentUser().getUserId()), after.calls);
        // A session query itself renews the session, which is shown by comparing with the value
        // captured before it.
        assertNotEquals(session, Q1SdkHelper.currentUser().getSession());
        assertEquals(1, Q1SdkHelper.getLatestLoginPlatform());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void bindingAddsThePlatformToTheSignedInUser() throws Exception {
        Q1SdkHelper.googleLogin();
        String userId = Q1SdkHelper.currentUser().getUserId();

        Q1SdkHelper.binding(1);

        JSONObject user = lastToUnity(CSharpCallJava.TYPE_BIND_SUCCESS);
        assertEquals(userId, user.getString("userId"));
        // getUserTypeList is private, so it is called reflectively with a LoginResult built from
        // the current user. The bound platform is expected after the original one.
        List<String> userTypes = ReflectionHelpers.callInstanceMethod(activity, "getUserTypeList",
                ClassParameter.from(LoginResult.class, new LoginResult(Q1SdkHelper.currentUser(), true)));
        assertEquals(Arrays.asList("google", "facebook"), userTypes);
        // A later Facebook sign-in reaching the same user id shows the binding took effect.
        Q1SdkHelper.facebookLogin();
        assertEquals(userId, Q1SdkHelper.currentUser().getUserId());
    }

    @Test
    public void bindingWithoutUserOrWithUnknownPersonGivesBindFail() throws Exception {
        // The first bind runs with no user and answers 1002. After signing in, the unknown number
        // 5 answers 1001 instead.
        Q1SdkHelper.binding(1);
        assertEquals(1002, lastToUnity(CSharpCallJava.TYPE_BIND_FAIL).getInt("code"));

        Q1SdkHelper.googleLogin();
        Q1SdkHelper.binding(5);
        assertEquals(1001, lastToUnity(CSharpCallJava.TYPE_BIND_FAIL).getInt("code"));
    }

    @Test
    public void logoutRunsOnLogoutAndLeavesNoUser() {
        Q1SdkHelper.googleLogin();
        LoginRecorder recorder = new LoginRecorder();
        // Registered after the sign-in, so the recorder sees only what logout triggers.
        SDKApi.getInstance().setLoginCallback(recorder);

        Q1SdkHelper.logout();

        assertEquals(Arrays.asList("logout"), recorder.calls);
        assertNull(Q1SdkHelper.currentUser());
    }
}
