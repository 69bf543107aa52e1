/*
 * Confirms and carries out deletion of the current account. The button opens a confirmation popup,
 * and confirming calls UserCtrl.logoffAccount. On success, local user data is cleared and the app
 * returns to MainActivity. On failure, a network-error toast is shown and the user stays on this
 * screen. UserCtrl is held in the application's ViewModelStore, so clearData acts on state shared
 * with other screens.
 */
package com.callevex.ball.ui.mine

import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.MainActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLogoffPrivacyBinding
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.ConfirmAlert

class LogoffActivity : BaseActivity<ActivityLogoffPrivacyBinding>() {

    companion object {

        fun start() {
            ActivityHelper.startActivity(LogoffActivity::class.java)
        }
    }

    /**
     * Built lazily, once, and reused for repeated taps on the button.
     */
    private val logoffAlert by lazy {
        ConfirmAlert(
            this,
            "您确认注销当前账号吗？",
            "注销账号7天后才能重新注册，个人数据会全部删除，请谨慎注销。",
            onConfirm = { requestLogoffCode() })
    }
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    private fun requestLogoffCode() {
        // The loading indicator is shown before the request, and both callbacks dismiss it.
        showLoading()
        userCtrl.logoffAccount(lifecycle) {
            onNext = onNext@{
                dismissLoading()
                userCtrl.clearData()
                toast("帐号已注销")
                val intent = Intent(this@LogoffActivity, MainActivity::class.java)
                // CLEAR_TOP with SINGLE_TOP: if MainActivity is already in the task, every
                // activity above it is removed. The existing MainActivity then receives the intent
                // instead of being recreated.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(intent)
                finish()
            }
            onError = {
                dismissLoading()
                toast("网络异常")
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityLogoffPrivacyBinding {
        return ActivityLogoffPrivacyBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityLogoffPrivacyBinding) {
        setImmersionStatusBar(binding.statusBar)
        binding.btnNext.setOnTapListener {
            logoffAlert.showPopupWindow()
        }
    }


}
