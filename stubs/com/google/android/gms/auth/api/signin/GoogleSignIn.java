// Stand-in for Google Sign-In's entry point: the signed-in account is taken from the result that the
// sign-in screen returned; no result, or one without an account id, is a cancelled sign-in.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    public static final int SIGN_IN_CANCELLED = 12501;

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(options);
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(GoogleSignInAccount.EXTRA_ID) == null) {
            return Task.forException(new ApiException(SIGN_IN_CANCELLED, "Sign-in was cancelled"));
        }
        return Task.forResult(new GoogleSignInAccount(data.getExtras()));
    }
}
