/*
 * Shows a greeting alert to a VIP user at most once per calendar day, keyed by user id in
 * preferences.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.keyWithUserId
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.widget.alert.VipGreetingAlert

/**
 * vip 问候
 */
class VipGreetingAlertStep(ctx: Context) : BaseAlertStep(ctx) {
    override fun shouldShow(queueManager: AlertQueueManager, nextParams: String?, callback: (Boolean) -> Unit) {
        val login = AppStorage.getData(ctx)
        // A missing userVipDTO counts as not VIP, since the comparison with true fails on null.
        if (login == null || login.userVipDTO?.isVip() != true) {
            callback(false)
            return
        }

        val todayKey = keyWithUserId("greeting")
        val lastTime = Preferences.get<String>(todayKey)
        val systemTime = System.currentTimeMillis().formatTime("yyyyMMdd")
        if (systemTime == lastTime) {
            // 当天的体验窗只弹出一次
            callback(false)
            return
        }
        // The date is stored before the alert is created, unlike the sign-in step, which waits for
        // its alert's action.
        Preferences.put(todayKey, systemTime)

        alert = VipGreetingAlert(ctx, login)
        callback(true)
    }
}
