/*
 * Shows the sign-in reward alert from the JSON list of AwardInfo passed on by the previous step.
 * It declines when that string is blank, the user is logged out or the list parses empty.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import com.blankj.utilcode.util.GsonUtils
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.AwardInfo
import com.callevex.ball.widget.alert.LoginGiftGainAlert

/**
 * 签到成功提示
 */
class SignInReceivedAlertStep(ctx: Context) : BaseAlertStep(ctx) {
    override fun shouldShow(queueManager: AlertQueueManager, nextParams: String?, callback: (Boolean) -> Unit) {
        if (nextParams.isNullOrBlank()) {
            callback(false)
            return
        }
        if (!AppStorage.hasLogin(ctx)) {
            callback(false)
            return
        }

        // A null result from parsing is treated like an empty list.
        val list: List<AwardInfo>? = GsonUtils.fromJson(nextParams, GsonUtils.getListType(AwardInfo::class.java))
        if (list.isNullOrEmpty()) {
            callback(false)
            return
        }

        alert = LoginGiftGainAlert(ctx, list)
        callback(true)
    }
}
