// Stand-in for Google Sign-In's options.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false, null);

    final boolean email;
    final boolean id;
    final String idTokenClientId;

    private GoogleSignInOptions(boolean email, boolean id, String idTokenClientId) {
        this.email = email;
        this.id = id;
        this.idTokenClientId = idTokenClientId;
    }

    public static class Builder {
        private boolean email;
        private boolean id;
        private String idTokenClientId;

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            id = options.id;
            idTokenClientId = options.idTokenClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestId() {
            id = true;
            return this;
        }

        public Builder requestIdToken(String clientId) {
            idTokenClientId = clientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, id, idTokenClientId);
        }
    }
}
