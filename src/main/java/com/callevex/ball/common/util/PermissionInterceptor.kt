/*
 * Handles denied runtime-permission requests: it forwards the denial to the request's own
 * callback, then shows a prompt that offers the app's system settings page. Cancelling that prompt
 * reports false through the shared action.
 */
package com.callevex.ball.common.util

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.PermissionUtils
import com.hjq.permissions.permission.base.IPermission
import com.callevex.ball.widget.alert.ConfirmAlert
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.OnPermissionInterceptor

class PermissionInterceptor(ctx: Context, private val action: (Boolean) -> Unit) : OnPermissionInterceptor {

    /**
     * Built on the first denial and reused after that; choosing settings opens the app details
     * page without invoking action.
     */
    private val deniedTipAlert by lazy {
        ConfirmAlert(ctx,
            "提示",
            "申请权限失败，请手动授予App相关权限",
            "去设置",
            onConfirm = {
                PermissionUtils.launchAppDetailsSettings()
            },
            weaken = "取消",
            onWeaken = { action.invoke(false) })
    }

    override fun deniedPermissionRequest(
        activity: Activity,
        requestPermissions: List<IPermission>,
        deniedPermissions: List<IPermission>,
        doNotAsk: Boolean,
        callback: OnPermissionCallback?
    ) {
        callback?.onDenied(deniedPermissions, doNotAsk)
        deniedTipAlert.showPopupWindow()
    }

}
