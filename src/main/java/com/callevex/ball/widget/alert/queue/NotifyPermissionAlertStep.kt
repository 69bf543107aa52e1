/*
 * Decides the notification-permission step's outcome from two stored markers, and does nothing
 * once permission is granted.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.umeng.NotificationHelper
import com.callevex.ball.widget.alert.NotifyTipAlert

class NotifyPermissionAlertStep(ctx: Context) : BaseAlertStep(ctx) {
    override fun shouldShow(
        queueManager: AlertQueueManager,
        tag: String?,
        callback: (Boolean) -> Unit
    ) {
        if (NotificationHelper.isNotificationPermissionGranted(ctx)) {
            callback(false)
            return
        }
        var notifyShow = Preferences.get("notifyShow") as String?
        var notifyTip = Preferences.get("notifyTip") as String?
        if (notifyShow.isNullOrBlank()) {
            Preferences.put("notifyShow", "2.5.031")
            NotificationHelper.mockNotification(ctx)
            callback(false)
        } else if (notifyTip.isNullOrBlank()) {
            Preferences.put("notifyTip", "2.5.031")
            setAlert(NotifyTipAlert(ctx))
            callback(true)
        } else {
            callback(false)
        }
    }
}
