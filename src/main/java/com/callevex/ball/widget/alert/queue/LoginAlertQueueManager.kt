/*
 * Feeds five step factories, from birthday gift to home poster, into an AlertQueueManager and
 * forwards cancel and start to it.
 */
package com.callevex.ball.widget.alert.queue

import androidx.appcompat.app.AppCompatActivity

class LoginAlertQueueManager {
    private val alertList = listOf(
        listOf(::BirthdayGiftAlertStep),  //生日弹窗
        listOf(::SignInAlertStep),  //签到弹窗
        listOf(::SignInReceivedAlertStep),  //签到礼物接受弹窗
        listOf(::RecExpertAlertStep),  //大神弹窗
        listOf(::HomePosterAlertStep) //海报弹窗
    )
    /**
     * Built on the first cancel or start call.
     */
    private val alertQueueManager: AlertQueueManager by lazy { AlertQueueManager(alertList) }

    fun cancel() = alertQueueManager.cancel()

    fun start(act: AppCompatActivity) = alertQueueManager.start(act)
}
