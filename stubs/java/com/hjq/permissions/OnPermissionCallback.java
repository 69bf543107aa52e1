// Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions 26.x, not served here).
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionCallback {

    /** Some or all of the requested permissions are granted. */
    void onGranted(List<IPermission> permissions, boolean allGranted);

    /** Some permissions were refused; doNotAskAgain when the system will no longer show its dialog for them. */
    default void onDenied(List<IPermission> permissions, boolean doNotAskAgain) {}
}
