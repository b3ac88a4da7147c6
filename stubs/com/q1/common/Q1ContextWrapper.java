// Stand-in for the SDK's context holder: the application context and the activity last created or resumed.
package com.q1.common;

import android.app.Activity;
import android.content.Context;

public class Q1ContextWrapper {
    private static Context context;
    private static Activity topActivity;

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        Q1ContextWrapper.context = context;
    }

    public static Activity getTopActivity() {
        return topActivity;
    }

    public static void setTopActivity(Activity activity) {
        topActivity = activity;
    }
}
