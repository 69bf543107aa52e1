// Stand-in for com.hjq.permissions.OnPermissionInterceptor (XXPermissions, not served here): sits between a request's
// outcome and its callback; by default it just forwards.
package com.hjq.permissions;

import android.app.Activity;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionInterceptor {

    default void grantedPermissionRequest(Activity activity, List<IPermission> requestPermissions,
                                          List<IPermission> grantedPermissions, boolean allGranted,
                                          OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, allGranted);
        }
    }

    default void deniedPermissionRequest(Activity activity, List<IPermission> requestPermissions,
                                         List<IPermission> deniedPermissions, boolean doNotAskAgain,
                                         OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, doNotAskAgain);
        }
    }
}
