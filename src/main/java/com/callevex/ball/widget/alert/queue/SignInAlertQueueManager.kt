/*
 * Runs the sign-in prompt and then its reward prompt as two single-step groups of one
 * AlertQueueManager, created lazily on the first start.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.callevex.ball.constant.mainAlertExecuting

/**
 * 管理签到相关 Alert，先签到，再显示签到成功的奖励
 */
class SignInAlertQueueManager {
    private val alertList = listOf<List<(Context) -> BaseAlertStep>>(
        listOf({ SignInAlertStep(it) }),
        listOf({ SignInReceivedAlertStep(it) }),
    )
    private val alertQueueManager by lazy {
        AlertQueueManager(alertList)
    }

    fun start(act: AppCompatActivity) {
        // Nothing starts while mainAlertExecuting is set.
        if (!mainAlertExecuting) {
            alertQueueManager.start(act)
        }
    }
}
