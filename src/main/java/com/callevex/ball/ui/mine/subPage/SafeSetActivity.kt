/*
 * Security settings screen with three entries that open the phone change, password and account
 * cancellation screens. The password entry's label is worked out from stored login data in
 * onResume. It is therefore refreshed each time this screen comes back to the front, such as after
 * returning from the password screen.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.LayoutInflater
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.databinding.ActivitySafeSetBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.LogoffActivity
import com.callevex.ball.ui.mine.ModifyPhoneActivity
import com.callevex.ball.ui.mine.PwdSetActivity

class SafeSetActivity : BaseActivity<ActivitySafeSetBinding>() {

    companion object {
        fun start() {
            ActivityHelper.startActivity(SafeSetActivity::class.java)
        }
    }

    private fun updateLayout() {
        val loginData = AppStorage.getData(this)
        // Reads "修改密码" (change password) when the stored data says a password exists, and "设置密码"
        // (set password) otherwise, including when no login data is stored.
        mBinding.passwordBar.setLeftText(if (loginData?.pwdExists == true) "修改密码" else "设置密码")
    }

    override fun onResume() {
        super.onResume()
        updateLayout()
    }

    override fun inflater(inflater: LayoutInflater): ActivitySafeSetBinding {
        return ActivitySafeSetBinding.inflate(inflater)
    }

    override fun ActivitySafeSetBinding.initView() {
        setImmersionStatusBar(statusBar)
        // Both content blocks get the same 6dp corner radius.
        contentLayout1.setCircleCorner(dpF(6))
        contentLayout2.setCircleCorner(dpF(6))

        phoneBar.setOnTapListener {
            ModifyPhoneActivity.start()
        }
        passwordBar.setOnTapListener {
            PwdSetActivity.start()
        }
        logoffBar.setOnTapListener {
            LogoffActivity.start()
        }
    }
}
