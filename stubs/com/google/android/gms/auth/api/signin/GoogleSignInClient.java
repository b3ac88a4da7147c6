// Stand-in for Google Sign-In's client: the intent for Google's sign-in screen (not part of this
// app), and a sign-out that always succeeds.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_CLIENT_ID = "clientId";

    private final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) {
        this.options = options;
    }

    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).putExtra(EXTRA_CLIENT_ID, options.idTokenClientId);
    }

    public Task<Void> signOut() {
        return Task.forResult(null);
    }
}
