/*
 * Offers the daily sign-in alert to a logged-in user who has not seen it today and whose sign-in
 * info is not yet signed. When the alert's action fires, it stores today's date under the
 * user-keyed preference and keeps the string it receives, which nextParams() then returns to the
 * next step.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.keyWithUserId
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.ctrl.TaskCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.widget.alert.LoginGiftAlert

/**
 * 签到 alert
 */
class SignInAlertStep(ctx: Context) : BaseAlertStep(ctx) {
    private val taskVM by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[TaskCtrl::class.java]
    }

    override fun shouldShow(queueManager: AlertQueueManager, nextParams: String?, callback: (Boolean) -> Unit) {
        if (!AppStorage.hasLogin(ctx)) {
            callback(false)
            return
        }

        val todayKey = keyWithUserId("signGift")
        val lastTime = Preferences.get<String>(todayKey)
        // Dates are compared as yyyyMMdd strings, so any change of calendar day makes the alert
        // eligible again.
        val systemTime = System.currentTimeMillis().formatTime("yyyyMMdd")

        if (systemTime == lastTime) {
            // 当天的签到体验窗只弹出一次
            callback(false)
            return
        }

        taskVM.getSignActInfo {
            setOnNext {
                if (it == null || it.signed) {
                    callback(false)
                    return@setOnNext
                }
                // The date is recorded only when this callback runs, not when the alert is built.
                alert = LoginGiftAlert(ctx, it) {
                    Preferences.put(todayKey, systemTime)
                    this@SignInAlertStep.nextParams = it
                }
                callback(true)
            }
            setOnError {
                callback(false)
            }
        }
    }

    private var nextParams: String? = null

    override fun nextParams(): String? {
        return nextParams
    }
}
