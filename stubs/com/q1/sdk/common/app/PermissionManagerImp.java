// Stand-in for the SDK's permission helper: asks Android for the permissions not yet granted and
// sorts the answer into granted, denied (may ask again) and permanently denied.
package com.q1.sdk.common.app;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionManagerImp {
    public static final int REQUEST_CODE = 0x5131;

    public interface PermissionCallback extends com.q1.sdk.business.abroad.callback.PermissionCallback {
    }

    private Activity activity;
    private PermissionCallback callback;

    public void requestPermissions(Activity activity, String rationale, String[] permissions, PermissionCallback callback) {
        boolean allGranted = true;
        for (String permission : permissions) {
            allGranted &= activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onPermissionsGranted(Arrays.asList(permissions));
            return;
        }
        Log.i("Q1SDK", "requestPermissions: " + rationale);
        this.activity = activity;
        this.callback = callback;
        activity.requestPermissions(permissions, REQUEST_CODE);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> permanentlyDenied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else if (activity.shouldShowRequestPermissionRationale(permissions[i])) {
                denied.add(permissions[i]);
            } else {
                permanentlyDenied.add(permissions[i]);
            }
        }
        PermissionCallback answer = callback;
        callback = null;
        if (!granted.isEmpty()) {
            answer.onPermissionsGranted(granted);
        }
        if (!denied.isEmpty()) {
            answer.onPermissionsDenied(denied);
        }
        if (!permanentlyDenied.isEmpty()) {
            answer.onPermissionsPermanentlyDenied(permanentlyDenied);
        }
    }
}
