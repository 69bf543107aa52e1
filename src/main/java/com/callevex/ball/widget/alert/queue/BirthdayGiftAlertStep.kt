/*
 * A queue step that shows the birthday gift popup only to a logged-in user whose stored data has
 * birthdayActivityDTO. When the user is not logged in, it skips without starting a login. The
 * popup's receive action asks the shared UserCtrl to claim the gift by activity type. A successful
 * result shows a toast and dismisses the popup, and that dismissal ends this step in the queue.
 */
package com.callevex.ball.widget.alert.queue

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.widget.alert.BirthdayGiftAlert

/**
 * des：生日有礼活动弹窗
 */
class BirthdayGiftAlertStep(ctx: Context) : BaseAlertStep(ctx) {

    /**
     * Taken from the App's ViewModelStore, so each step built this way gets the instance held in
     * that store.
     */
    private val userVM: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    override fun shouldShow(queueManager: AlertQueueManager, nextParams: String?, onShouldShow: (shouldShow: Boolean) -> Unit) {
        val data = AppStorage.getData(ctx)

        // Login is checked with showLoginDialog false, so a user who is not logged in is never
        // prompted from inside the queue.
        if (!checkLogin(showLoginDialog = false) ||
            data == null ||
            data.birthdayActivityDTO == null
        ) {
            onShouldShow(false)
            return
        }
        
        // The type is read from data when the user taps receive, not when the popup is built.
        alert = BirthdayGiftAlert(
            ctx, data,
            receiveAction = {
                receiveAction(data.birthdayActivityDTO?.type)
            }
        )
        onShouldShow(true)
    }

    /**
     * 领取
     */
    private fun receiveAction(type: String?) = userVM.receiveBirthGift(type) {
        onNext {
            // When the result is not a success, the popup stays open.
            if (it.isSuccess) {
                toast("领取成功")
                alert?.dismiss()
            }
        }
    }
}
