/*
 * Gates camera, microphone, storage, overlay and combined live-streaming features behind runtime
 * permission checks. Each request method first checks its permission group with XXPermissions and
 * reports true at once if it is already granted. Otherwise it shows a confirmation popup: only a
 * confirm tap starts the system request, while cancel reports false. Every dialog-driven request
 * except the overlay one attaches a PermissionInterceptor, so a denial is routed to its settings
 * prompt. Callers receive the outcome only through the action callback, which may run later than
 * the call.
 */
package com.callevex.ball.common.util

import android.content.Context
import com.blankj.utilcode.util.StringUtils.getString
import com.hjq.permissions.permission.base.IPermission
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.widget.alert.ConfirmAlert
import com.callevex.ball.widget.alert.ConfirmBrightAlert
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.permission.PermissionLists

object PermissionHelper {

    /**
     * Union of the camera, microphone and storage groups below, checked and requested as one batch
     * so the live flow needs a single grant pass.
     */
    private val livePermissions: List<IPermission> = listOf(
        PermissionLists.getCameraPermission(),
        PermissionLists.getRecordAudioPermission(),
        PermissionLists.getReadMediaImagesPermission(),
        PermissionLists.getReadMediaVideoPermission(),
        PermissionLists.getReadMediaAudioPermission(),
        PermissionLists.getReadExternalStoragePermission(),
        PermissionLists.getWriteExternalStoragePermission()
    )

    private val floatPermissions: List<IPermission> = listOf(
        PermissionLists.getSystemAlertWindowPermission()
    )

    /**
     * Holds both the media-specific read permissions and the older external-storage pair, and all
     * of them must be reported granted for the group check to pass.
     */
    private val storagePermissions: List<IPermission> = listOf(
        PermissionLists.getReadMediaImagesPermission(),
        PermissionLists.getReadMediaVideoPermission(),
        PermissionLists.getReadMediaAudioPermission(),
        PermissionLists.getReadExternalStoragePermission(),
        PermissionLists.getWriteExternalStoragePermission()
    )

    private val cameraPermissions: List<IPermission> = listOf(
        PermissionLists.getCameraPermission()
    )

    private val micPermission: List<IPermission> = listOf(
        PermissionLists.getRecordAudioPermission()
    )

    fun checkFloatPermission(ctx: Context): Boolean {
        return checkPermissions(ctx, floatPermissions)
    }

    fun checkLivePermissions(ctx: Context): Boolean {
        return checkPermissions(ctx, livePermissions)
    }

    /**
     * Returns true only when XXPermissions reports every permission in the list as granted, so one
     * missing entry makes the whole group fail.
     */
    fun checkPermissions(ctx: Context, permissions: List<IPermission>): Boolean {
        return XXPermissions.isGrantedPermissions(ctx, permissions)
    }

    /**
     * sceneDesc is placed at the end of the dialog message to tell the user what the camera is
     * for; the default applies when callers give no scene.
     */
    fun requestCameraPermission(ctx: Context, sceneDesc: String = "后续操作", action: (Boolean) -> Unit) {
        // Fast path: when the permission is already granted, action runs synchronously with true
        // and no dialog appears.
        if(checkPermissions(ctx, cameraPermissions)) {
            action.invoke(true)
            return
        }
        ConfirmAlert(ctx,
            "权限申请",
            "“${getString(R.string.app_name)}”需要使用设备的相机权限\n请点击【继续】并允许相关权限，用于${sceneDesc}",
            "继续",
            resToColor(R.color.redColor),
            {
                // The system request starts only from the confirm button, after the user has seen
                // the explanation.
                XXPermissions.with(ctx).permissions(cameraPermissions)
                    .interceptor(PermissionInterceptor(ctx, action))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                            // Only a full grant of the group reports true here; denial handling
                            // goes through the interceptor.
                            if (allGranted) {
                                action.invoke(true)
                            }
                        }
                    })
            },
            "取消",
            onWeaken = { action.invoke(false) }).showPopupWindow()
    }

    /**
     * Uses the bright confirm style and no interceptor, so the outcome comes straight from the
     * request callback.
     */
    fun requestFloatPermission(ctx: Context, action: (Boolean) -> Unit) {
        if(checkPermissions(ctx, floatPermissions)) {
            action.invoke(true)
            return
        }
        ConfirmBrightAlert(ctx,
            "提示",
            "小窗功能需要使用悬浮窗权限\n是否立即开启？",
            "立即开启",
            onConfirm = {
                XXPermissions.with(ctx).permissions(floatPermissions)
                    .request(object : OnPermissionCallback {
                        // A denied overlay permission reports false directly, with no settings
                        // prompt after it.
                        override fun onDenied(permissions: List<IPermission>, doNotAsk: Boolean) {
                            action.invoke(false)
                        }

                        override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                            action.invoke(true)
                        }
                    })
        },
            weaken = "取消",
            onWeaken = { action.invoke(false) }).showPopupWindow()
    }

    /**
     * Requests the whole live group at once. For example, if the camera is granted but the
     * microphone is not, the fast path is skipped and the full group is requested.
     */
    fun requestLiveRelatedPermission(ctx: Context, action: (Boolean) -> Unit) {
        if(checkPermissions(ctx, livePermissions)) {
            action.invoke(true)
            return
        }
        ConfirmAlert(ctx,
            "权限申请",
            "“${getString(R.string.app_name)}”直播功能需要使用设备的部分权限\n请点击【继续】并允许相关权限，用于后续操作",
            "继续",
            resToColor(R.color.redColor),
            {
                XXPermissions.with(ctx).permissions(livePermissions)
                    .interceptor(PermissionInterceptor(ctx, action))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                            if (allGranted) {
                                action.invoke(true)
                            }
                        }
                    })
            },
            "取消",
            onWeaken = { action.invoke(false) }).showPopupWindow()
    }

    /**
     * Same confirm-then-request flow as the camera request, limited to the microphone group and
     * using a fixed scene in the message.
     */
    fun requestMicPermission(ctx: Context, action: (Boolean) -> Unit) {
        if(checkPermissions(ctx, micPermission)) {
            action.invoke(true)
            return
        }
        ConfirmAlert(ctx,
            "权限申请",
            "“${getString(R.string.app_name)}”需要使用设备的麦克风权限\n请点击【继续】并允许相关权限，用于后续操作",
            "继续",
            resToColor(R.color.redColor),
            {
                XXPermissions.with(ctx).permissions(micPermission)
                    .interceptor(PermissionInterceptor(ctx, action))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                            if (allGranted) {
                                action.invoke(true)
                            }
                        }
                    })
            },
            "取消",
            onWeaken = { action.invoke(false) }).showPopupWindow()
    }

    /**
     * Same flow for the storage group, whose media and legacy entries are requested together.
     */
    fun requestStoragePermission(ctx: Context, action: (Boolean) -> Unit) {
        if(checkPermissions(ctx, storagePermissions)) {
            action.invoke(true)
            return
        }
        ConfirmAlert(ctx,
            "权限申请",
            "“${getString(R.string.app_name)}”需要使用设备的文件存储权限\n请点击【继续】并允许相关权限，用于后续操作",
            "继续",
            resToColor(R.color.redColor),
            {
                XXPermissions.with(ctx).permissions(storagePermissions)
                    .interceptor(PermissionInterceptor(ctx, action))
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<IPermission>, allGranted: Boolean) {
                            if (allGranted) {
                                action.invoke(true)
                            }
                        }
                    })
            },
            "取消",
            onWeaken = { action.invoke(false) }).showPopupWindow()
    }

}
