// Stand-in for the SDK's open application hooks: logs each one.
package com.q1.sdk.open;

import android.app.Application;
import android.content.res.Configuration;
import android.util.Log;

public class SDKOpenApi {

    public static void onAppConfigurationChanged(Application application, Configuration newConfig) {
        Log.i("Q1SDK", "onAppConfigurationChanged " + newConfig);
    }

    public static void onTerminate(Application application) {
        Log.i("Q1SDK", "onTerminate");
    }
}
