// Stand-in for com.hjq.permissions.permission.base.IPermission (XXPermissions 26.x, not served here):
// one permission, checked through Android's own API.
package com.hjq.permissions.permission.base;

import android.content.Context;

public interface IPermission {

    /** The Android permission name, e.g. android.permission.CAMERA. */
    String getPermissionName();

    /** True for a permission granted on a settings page (overlay) rather than by the runtime dialog. */
    boolean isSpecialPermission();

    /** The runtime permission Android asks for on this device, or null when none applies here. */
    String getRequestPermissionName();

    boolean isGrantedPermission(Context context);
}
