/*
 * Base for one queued alert: a subclass's shouldShow decides asynchronously whether to show and,
 * when it will, assigns alert before reporting true. show ties the popup's dismissal to onDismiss,
 * which hands nextParams() to the listener the queue installed. release dismisses the popup when
 * the queue is cancelled, and checkLogin reads the stored login state.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import com.callevex.ball.common.simple.SimpleAlertDismissListener
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.locale.AppStorage
import razerdp.basepopup.BasePopupWindow

/**
 * des：弹出框的基类
 */
abstract class BaseAlertStep(val ctx: Context) {

    var alert: BasePopupWindow? = null
    /**
     * The JVM name is changed because the property's own setter already has the JVM signature
     * setAlert(BasePopupWindow?).
     */
    @JvmName("alertOf") fun setAlert(alert: BasePopupWindow?) { this.alert = alert }

    private var dismissListener: ((nextParams: String?) -> Unit)? = null

    /**
     * 用于初始化检测，
     * 通过回调返回是否能进行展示
     */
    abstract fun shouldShow(queueManager: AlertQueueManager, nextParams: String?, onShouldShow: (shouldShow: Boolean) -> Unit)

    open fun nextParams(): String? {
        return null
    }

    /**
     * With a null alert, both calls do nothing and onDismiss is never reached.
     */
    open fun show() {
        alert?.setOnDismissListener(
            SimpleAlertDismissListener(
                onNext = {
                    onDismiss()
                }
            )
        )
        alert?.showPopupWindow()
    }

    fun onDismiss() {
        // Does nothing when no listener has been set.
        dismissListener?.invoke(nextParams())
    }

    fun setDismissListener(listener: (nextParams: String?) -> Unit) {
        this.dismissListener = listener
    }

    fun release() {
        alert?.dismiss()
    }

    /**
     * 检查是否登录，如果未登录则引导用户登录
     * @param showLoginDialog 未登录时是否发起登录，默认为true
     * @return 如果已登录返回true，未登录返回false
     */
    fun checkLogin(showLoginDialog: Boolean = true): Boolean {
        // Returns false whether or not a login flow is started.
        return if (!AppStorage.hasLogin(ctx)) {
            if (showLoginDialog) {
                SocialLoginHelper.instance.startLogin()
            }
            false
        } else {
            true
        }
    }

}
