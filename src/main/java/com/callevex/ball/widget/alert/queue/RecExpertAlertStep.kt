/*
 * Checks whether a recommended-expert alert can be shown: after a login check it asks the shared
 * UserCtrl for the list and builds RecExpertAlert only from a non-empty result. It reports the
 * answer through callback. The ids the alert hands back are followed in one batch call, which then
 * refreshes user info and dismisses the alert.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.widget.alert.RecExpertAlert

class RecExpertAlertStep(ctx: Context) : BaseAlertStep(ctx) {
    /**
     * Taken from the application's ViewModelStore, so it is shared across the app rather than tied
     * to ctx.
     */
    private val userVM by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[UserCtrl::class.java]
    }

    override fun shouldShow(queueManager: AlertQueueManager, nextParams: String?, callback: (Boolean) -> Unit) {
        if (!checkLogin(false)) {
            callback(false)
            return
        }
        userVM.requestRecExpert {
            setOnNext {
                if (it.isNullOrEmpty()) {
                    callback(false)
                    return@setOnNext
                }
                alert = RecExpertAlert(ctx, it) { list ->
                    batchFollowUser(list)
                }
                callback(true)
            }
            setOnError {
                callback(false)
            }
        }
    }

    private fun batchFollowUser(list: List<Long>) {
        // An empty selection sends no request.
        if (list.isEmpty()) return
        userVM.batchFollowUser(list) {
            setOnNext {
                userVM.refreshUserInfo()
                alert?.dismiss()
                ctx.toastSuccess("关注成功")
            }
        }
    }
}
