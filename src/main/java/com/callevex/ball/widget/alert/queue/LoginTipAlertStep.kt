/*
 * Decides whether the queue shows the new-user register tip. Logged-in users are skipped; others
 * see it at most once per calendar day, and its action stops the queue, then opens login after a
 * short delay.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.Preferences
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.widget.alert.NewUserRegisterTipAlert

class LoginTipAlertStep(ctx: Context) : BaseAlertStep(ctx) {
    override fun shouldShow(
        queueManager: AlertQueueManager,
        tag: String?,
        callback: (Boolean) -> Unit
    ) {
        if (checkLogin(false)) {
            callback(false)
            return
        }
        //一天显示一次
        val dailyShow = Preferences.get("dailyLoginTip") as String?
        val time = formatTime(System.currentTimeMillis(), "yyyyMMdd")
        // Today's string is saved before the alert is set, so the day counts as used even if the
        // alert never displays.
        if (time != dailyShow) {
            Preferences.put("dailyLoginTip", time)
            setAlert(NewUserRegisterTipAlert(ctx) {
                queueManager.cancel()
                ViewUtils.runOnUiThreadDelayed({
                    SocialLoginHelper.getInstance().startLogin()
                }, 150L)
            })
            callback(true)
        } else {
            callback(false)
        }
    }
}
