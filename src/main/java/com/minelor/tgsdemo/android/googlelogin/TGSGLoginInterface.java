/*
 * Drives Google Sign-In for the game through static state shared across the process. Initialize
 * stores the activity, listener and client id and reports through onInitResult. Login then starts
 * the nested GoogleLoginResult activity, which builds a GoogleSignInClient asking for email, id
 * and an ID token and launches the account picker. Its onActivityResult turns the chosen account
 * into a JSON string, reports to onLoginResult and finishes. Logout signs out with the client kept
 * from the last Login, or a default one, and reports onLogoutResult.
 */
package com.minelor.tgsdemo.android.googlelogin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.json.JSONException;
import org.json.JSONObject;

public class TGSGLoginInterface{

    private static Activity mActivity;
    private static TGSGLoginListener mListener;
    private static String mClientId;
    private static String TAG = "tgsLog:SDKAuthGoogle";
    /**
     * The same code is used to launch the picker and to recognise its result in onActivityResult.
     */
    private static int REQUEST_CODE = 10086;
    /**
     * Set by GoogleLoginResult on each Login and reused by Logout, so the sign-out uses the same
     * client as the sign-in.
     */
    private static GoogleSignInClient mGoogleSignInClient;

    /**
     * The activity is stored before the listener is checked. A null listener therefore returns
     * with no callback, because nothing can be called. An empty client id reports failure, but the
     * activity and listener stay stored, so a later Login still opens the screen, which reports
     * the empty id again.
     */
    public static void Initialize(Activity activity,String clientId,TGSGLoginListener listener){
        if(activity == null){
            Log.e(TAG, "Initialize: error activity is empty");
            return;
        }
        TGSGLoginInterface.mActivity = activity;
        if(listener == null){
            Log.e(TAG, "Initialize: error listener is empty");
            return;
        }
        TGSGLoginInterface.mListener = listener;
        if(TextUtils.isEmpty(clientId)){
            Log.e(TAG, "Initialize: error AppKey(ClientId) is empty");
            TGSGLoginInterface.mListener.onInitResult(false, "google login Initialize error: AppKey(ClientId) is empty", "");
            return;
        }
        TGSGLoginInterface.mClientId = clientId;
        TGSGLoginInterface.mListener.onInitResult(true, "success", "");
    }

    /**
     * Only the activity and listener are checked here; a missing client id is handled inside
     * GoogleLoginResult. The result arrives later through the listener, not as a return value.
     */
    public static void Login() {
        Log.d(TAG, "Native Login");
        if(mActivity == null || mListener == null){
            Log.e("SDKAuthGoogle", "Login: do not Init!");
            return;
        }
        Log.d(TAG, "Login: " + GoogleLoginResult.class);
        Intent intent = new Intent(mActivity, GoogleLoginResult.class);
        mActivity.startActivity(intent);
        Log.d(TAG, "Native Login end");

    }

    public static void Logout() {
        Log.d(TAG, "Native Logout");
        // Without a Login in this process (e.g. a remembered session) a default client signs out.
        // onLogoutResult reports true whatever the task outcome.
        if (mGoogleSignInClient == null) {
            mGoogleSignInClient = GoogleSignIn.getClient(mActivity, GoogleSignInOptions.DEFAULT_SIGN_IN);
        }
        mGoogleSignInClient.signOut().addOnCompleteListener(mActivity, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(Task<Void> task) {
                mListener.onLogoutResult(true, "");
            }
        });
    }

    /**
     * A short-lived activity that hosts the Google account picker and closes after reporting a
     * result.
     */
    public static class GoogleLoginResult extends Activity{
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A recreated screen (e.g. after rotation) waits for the flow that is already running.
            if (savedInstanceState != null) {
                return;
            }
            try {
                // An empty client id is reported through onInitResult rather than onLoginResult,
                // and the screen closes at once.
                if(TextUtils.isEmpty(mClientId)){
                    if(mListener!=null)
                    {
                        mListener.onInitResult(false, "google login result error: AppKey(ClientId) is empty","");
                    }
                    Log.d(TAG,"google login result error: AppKey(ClientId) is empty, return");
                    finish();
                    return;
                }
                // requestIdToken(mClientId) is what makes getIdToken return a value later, which
                // becomes the "tokenId" JSON field.
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestId()
                        .requestIdToken(mClientId)
                        .build();

                // Stored statically so that Logout signs out through the client configured with
                // these options.
                mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

                //always show user login select dialog
                Intent signInIntent = mGoogleSignInClient.getSignInIntent();
                startActivityForResult(signInIntent, REQUEST_CODE);
            }catch (Exception e){
                // Any exception while building the client or launching the picker is only logged;
                // no listener callback runs.
                Log.d(TAG,"GoogleLoginResult onCreate ex:"+e.getMessage());
            }
        }

        @Override
        protected void onActivityResult(int requestCode,int resultCode,Intent data){
            Log.d(TAG, "onActivityResult...resultCode: " + resultCode + ",requestCode: " + requestCode);
            super.onActivityResult(requestCode, resultCode, data);
            // Results with other request codes skip reporting, but the screen still finishes
            // below.
            if(requestCode == REQUEST_CODE){
                // A cancelled or failed sign-in surfaces as an ApiException from getResult and is
                // reported as a failure.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                GoogleSignInAccount account = null;
                try {
                    account = task.getResult(ApiException.class);
                    if(account!=null)
                    {
                        Log.d(TAG, "onActivityResult...if");
                        String googleOpenID = account.getId();
                        String googleToken = account.getIdToken();
                        String googleEmail = account.getEmail();

                        // Each field is added only when it is non-null, so the set of keys varies.
                        // For example, an account with an id and email but no photo yields only
                        // "id" and "email" among these keys.
                        JSONObject googleJson = new JSONObject();
                        //google user open id
                        if(account.getId() != null) {
                            googleJson.put("id", account.getId());
                        }
                        //google user token
                        if(account.getIdToken() != null) {
                            googleJson.put("tokenId", account.getIdToken());
                        }
                        if(account.getEmail() != null) {
                            //google user email address.
                            googleJson.put("email", account.getEmail());
                        }
                        //show user name
                        if(account.getDisplayName() != null) {
                            googleJson.put("displayName", account.getDisplayName());
                        }
                        //user first name.
                        if(account.getGivenName() != null) {
                            googleJson.put("givenName", account.getGivenName());
                        }
                        //user last name
                        if(account.getFamilyName() != null) {
                            googleJson.put("familyName", account.getFamilyName());
                        }
                        //user icon url
                        if(account.getPhotoUrl() != null) {
                            googleJson.put("photoUrl", account.getPhotoUrl().toString());
                        }
                        //server auth code, if present
                        if(account.getServerAuthCode() != null) {
                            googleJson.put("serverAuthCode", account.getServerAuthCode());
                        }
                        String callBackStr = googleJson.toString();
                        // Id, token and email are passed separately as well as inside the full
                        // JSON string.
                        mListener.onLoginResult(true, googleOpenID, googleToken, googleEmail, callBackStr);
                    }
                    else
                    {
                        Log.d(TAG, "onActivityResult...else account is null error");
                        // Every failure path sends empty id, token and email, with the reason as
                        // the last argument.
                        mListener.onLoginResult(false, "", "", "","account is null!");
                    }
                } catch (ApiException e) {
                    Log.d(TAG, "onActivityResult...ApiException:" + e.getMessage());
                    mListener.onLoginResult(false, "", "", "",e.getMessage());
                }
                catch (JSONException e) {
                    Log.d(TAG, "onActivityResult...JSONException:" + e.getMessage());
                    mListener.onLoginResult(false, "", "", "",e.getMessage());
                }
                catch (Exception e) {
                    Log.d(TAG, "onActivityResult...Exception:" + e.getMessage());
                    mListener.onLoginResult(false, "", "", "",e.getMessage());
                }
            }
            // Runs for every request code and every outcome, closing this screen so control
            // returns to the calling activity.
            finish();
        }


    }
}
