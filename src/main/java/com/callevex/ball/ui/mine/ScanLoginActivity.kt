/*
 * Shows a confirmation screen for a QR-code login. start launches it with the scanned code, and
 * initView reads that code back from the intent. The login button sends the code with the current
 * user id and stored token through the shared UserCtrl, and the screen closes whether the request
 * succeeds or fails.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityScanLoginBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseActivity

class ScanLoginActivity : BaseActivity<ActivityScanLoginBinding>() {

    /**
     * Scoped to the application's ViewModelStore, so every screen that fetches UserCtrl this way
     * gets the same instance and userId.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    override fun inflater(inflater: LayoutInflater): ActivityScanLoginBinding {
        return ActivityScanLoginBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityScanLoginBinding) {
        val qrCode = intent?.getStringExtra("qrcode") ?: ""
        binding.tvRefuse.setOnTapListener {
            toast("已拒绝")
            finish()
        }
        binding.btnLogin.setOnTapListener {
            // A missing user id is sent as 0 and a missing token as an empty string.
            userCtrl.scanLogin(mapOf("qrCode" to qrCode, "userId" to (userCtrl.userId ?: 0L), "accessToken" to AppStorage.getToken(this).orEmpty()), lifecycle) {
                setOnNext {
                    finish()
                }
                setOnError {
                    finish()
                }
            }
        }
    }

    companion object {
        fun start(qrCode : String){
            // Uses the same "qrcode" key that initView reads.
            ActivityHelper.startActivity(ScanLoginActivity::class.java, mapOf("qrcode" to qrCode))
        }
    }


}
