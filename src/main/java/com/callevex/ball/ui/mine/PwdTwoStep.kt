/*
 * Drives a change-password form that takes the old password, a new one and a confirmation, and
 * sends them through the shared UserCtrl. Typing in the new-password field updates a strength bar
 * and label through updateLineBar. Tapping next runs checks in a fixed order and stops at the
 * first failure with a toast. Only when every check passes does it call modifyPassword. On success
 * the fragment hands control back to its host activity, which must be a PwdSetActivity, because of
 * the casts in the success and forget handlers.
 */
package com.callevex.ball.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityPwdModifyBinding
import com.callevex.ball.ui.base.LazyFragment

class PwdTwoStep : LazyFragment<ActivityPwdModifyBinding>() {

    companion object {
        fun newInstance(): PwdTwoStep {
            return PwdTwoStep()
        }
    }

    /**
     * Built on App.instance's viewModelStore rather than this fragment's, so it is the same
     * UserCtrl instance other screens using that store see, and userData reflects the logged-in
     * user held there.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): ActivityPwdModifyBinding {
        return ActivityPwdModifyBinding.inflate(inflater, container, false)
    }

    /**
     * Each flag tracks whether one of the three fields currently shows its text; each tap on an
     * eye icon flips only its own flag.
     */
    private var openState1 = false
    private var openState2 = false
    private var openState3 = false

    /**
     * Accepts lengths 6 through 20 inclusive and rejects blank input; for example, 5 characters
     * fails and 20 passes.
     */
    fun checkPwd(pwd: String): Boolean {
        if (pwd.isBlank() || pwd.length < 6 || pwd.length > 20) {
            return false
        }
        return true
    }

    /**
     * Rejects only when PwdResetActivity.getPasswordStrength returns -1; any other strength value
     * counts as valid here.
     */
    fun checkPwdValid(pwd: String): Boolean {
        return PwdResetActivity.getPasswordStrength(pwd) != -1
    }

    override fun ActivityPwdModifyBinding.lazyLoad() {

        // Only afterTextChanged does work, so the strength bar is recomputed once per edit of the
        // new-password field.
        textPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateLineBar()
            }

        })
        // replaceRange(3, 7, "****") masks the characters at indices 3 to 6, so "12345678901"
        // shows as "123****8901"; a missing user or phone number shows an empty middle segment.
        mBinding.tipText.text = SpanUtils().append("您正在为").setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .append(userCtrl.userData.value?.phoneNum?.replaceRange(3, 7, "****") ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.redColor)).append("更新密码")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor7)).create()

        btnNext.setOnTapListener {
            val oldPwd = mBinding.textOrigin.text.toString()
            val pwd = mBinding.textPwd.text.toString()
            val pwdCf = mBinding.textConfirm.text.toString()

            // The old password only needs 6 or more non-blank characters. The new password is
            // checked for content before length, so a short password that also fails checkPwdValid
            // shows the content message rather than the length message.
            if (oldPwd.isBlank() || oldPwd.length < 6) {
                toast("原始密码至少6位")
                return@setOnTapListener
            }

            if (!checkPwdValid(pwd)) {
                toast("密码须包含字母和数字")
                return@setOnTapListener
            }

            if (!checkPwd(pwd)) {
                toast("请输入6-20位密码")
                return@setOnTapListener
            }

            if (pwd != pwdCf) {
                toast("两次密码不一致")
                return@setOnTapListener
            }

            val user = userCtrl.userData.value

            // smsType is always 3 on this path, and phoneNum may be null if userData has no value
            // yet.
            val params = mapOf("phoneNum" to user?.phoneNum, "smsType" to 3, "newPassword" to pwd, "oldPassword" to oldPwd)
            userCtrl.modifyPassword(params, lifecycle) {
                onStart { showLoading() }
                // Loading is dismissed before the activity is told to move on, so the spinner
                // never outlives this step.
                onNext { toast("重置成功");dismissLoading();(activity as PwdSetActivity).confirmCheck() }
                onError { dismissLoading() }
            }
        }
        btnForget.setOnTapListener {
            (activity as PwdSetActivity).confirmForget()
        }
        eyeView.setOnTapListener {
            openState1 = !openState1
            PwdSetActivity.setEyeIcon(openState1, eyeView, textOrigin)
        }
        eyeView2.setOnTapListener {
            openState2 = !openState2
            PwdSetActivity.setEyeIcon(openState2, eyeView2, textPwd)
        }

        eyeView3.setOnTapListener {
            openState3 = !openState3
            PwdSetActivity.setEyeIcon(openState3, eyeView3, textConfirm)
        }
    }

    /**
     * Blank input hides both views. Input that fails checkPwd is always shown as weak at 30% red,
     * whatever its strength score. For example, "ab1" is weak because it is too short.
     */
    fun updateLineBar() {
        val pwd = mBinding.textPwd.text.toString()

        if (pwd.isBlank()) {
            mBinding.lineTip.visibility = View.GONE
            mBinding.lineBar.visibility = View.GONE

        } else {
            mBinding.lineBar.visibility = View.VISIBLE
            mBinding.lineTip.visibility = View.VISIBLE
            if (!checkPwd(pwd)) {
                mBinding.lineTip.text = "弱"
                mBinding.lineBar.setSubColor(R.color.redColor)
                mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.redColor))
                mBinding.lineBar.setPercent(0.3f)
            } else {
                // Only strength 2, shown as 60% yellow, and strength 3, shown as a full green bar,
                // rise above weak; any other value falls back to the same red 30% display.
                when (PwdResetActivity.getPasswordStrength(pwd)) {
                    2 -> {
                        mBinding.lineBar.setSubColor(R.color.yellowColor)
                        mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.yellowColor))
                        mBinding.lineBar.setPercent(0.6f)
                        mBinding.lineTip.text = "中等"

                    }

                    3 -> {
                        mBinding.lineBar.setSubColor(R.color.greenColor)
                        mBinding.lineBar.setPercent(1f)
                        mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.greenColor))
                        mBinding.lineTip.text = "强"
                    }

                    else -> {
                        mBinding.lineTip.text = "弱"
                        mBinding.lineBar.setSubColor(R.color.redColor)
                        mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.redColor))
                        mBinding.lineBar.setPercent(0.3f)
                    }
                }
            }

        }
    }

}
