// Stand-in for the SDK's permission result callback.
package com.q1.sdk.business.abroad.callback;

import java.util.List;

public interface PermissionCallback {
    void onPermissionsGranted(List<String> permissions);

    void onPermissionsDenied(List<String> permissions);

    void onPermissionsPermanentlyDenied(List<String> permissions);
}
