/*
 * Runs the main-screen alert queue of seven steps. setMainAlertExecuting marks the queue as
 * running from start until the completion callback passed to AlertQueueManager.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import com.callevex.ball.constant.setMainAlertExecuting

class MainAlertQueueManager(ctx: Context) {

    //登录提示弹窗,要稍微做下处理，
    private val loginTipAlertStep = LoginTipAlertStep(ctx)

    /**
     * Constructor references build a fresh step on each call. The login tip entry ignores its
     * Context and always returns the one shared instance, which releaseLoginTip can later release.
     */
    private val alertList: List<List<(Context) -> BaseAlertStep>> = listOf(
        listOf(::BirthdayGiftAlertStep),  //生日弹窗
        listOf(::SignInAlertStep),  //签到弹窗
        listOf(::SignInReceivedAlertStep),  //签到礼物接受弹窗
        listOf(::RecExpertAlertStep),  //大神弹窗
        listOf { loginTipAlertStep },  //用户注册提示

        listOf(::HomePosterAlertStep),  //海报弹窗
        listOf(::NotifyPermissionAlertStep)  //通知权限提示
    )

    private val alertQueueManager: AlertQueueManager by lazy { AlertQueueManager(alertList) }


    fun cancel() {
        alertQueueManager.cancel()
    }

    fun releaseLoginTip() {
        loginTipAlertStep.release()
    }


    fun start(ctx: Context) {
        setMainAlertExecuting(true)
        alertQueueManager.start(ctx) {
            //标记弹窗队列已结束
            setMainAlertExecuting(false)
        }
    }

}
