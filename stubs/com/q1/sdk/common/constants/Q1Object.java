// Stand-in for the SDK's base object: gives its subclasses the SDKLogger member type.
package com.q1.sdk.common.constants;

import android.util.Log;

public class Q1Object {
    private static final String TAG = "Q1SDK";

    public static class SDKLogger {
        public static void d(String msg) {
            Log.d(TAG, msg);
        }

        public static void i(String msg) {
            Log.i(TAG, msg);
        }

        public static void w(String msg) {
            Log.w(TAG, msg);
        }
    }

    /** Base of the consent (privacy) modules. */
    public static class Q1PrivacyObject extends Q1Object {
    }
}
