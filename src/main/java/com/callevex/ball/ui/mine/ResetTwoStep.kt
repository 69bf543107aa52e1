/*
 * Second step of a password reset: the user enters an SMS code, a new password and its
 * confirmation, and a strength bar is redrawn after every password edit. The phone number is read
 * from an app-wide UserCtrl's curPhone, which feeds the masked tip text, the code request and the
 * reset request. Next validates the inputs, calls resetPassword, and on success tells the hosting
 * PwdResetActivity to finish.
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
import com.callevex.ball.databinding.FragmentPwdSetBinding
import com.callevex.ball.ui.base.BaseFragment

class ResetTwoStep : BaseFragment<FragmentPwdSetBinding>() {
    /**
     * Taken from the application's ViewModelStore rather than the fragment's, so it is the same
     * UserCtrl instance any other screen gets from that store; curPhone is only read here, never
     * set.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    companion object {
        fun newInstance(): ResetTwoStep {
            return ResetTwoStep()
        }
    }

    /**
     * True only for a non-blank password of 6 to 20 characters inclusive; for example "abc12" (5
     * chars) fails and "abc123" passes.
     */
    fun checkPwd(pwd: String): Boolean {
        return !(pwd.isBlank() || pwd.length < 6 || pwd.length > 20)
    }

    /*检查密码有效性*/
    fun checkPwdValid(pwd: String): Boolean {
        val result = PwdResetActivity.getPasswordStrength(pwd)
        return result != -1
    }

    /**
     * Redraws the strength bar and label from the current password text: hidden when blank, yellow
     * at 60% for strength 2, green at 100% for strength 3, and red at 30% for everything else.
     */
    fun updateLineBar() {
        val pwd = mBinding.textPwd.text.toString()
        if (pwd.isNotBlank()) {
            mBinding.lineBar.visibility = View.VISIBLE
            mBinding.lineTip.visibility = View.VISIBLE
            // Length is checked before strength, so a 4-character password is always drawn as weak
            // even if getPasswordStrength would rate it 3.
            if (checkPwd(pwd)) {
                if (PwdResetActivity.getPasswordStrength(pwd) == 2) {
                    mBinding.lineBar.setSubColor(R.color.yellowColor)
                    mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.yellowColor))
                    mBinding.lineBar.setPercent(0.6f)
                    mBinding.lineTip.text = "中等"
                    return
                } else if (PwdResetActivity.getPasswordStrength(pwd) == 3) {
                    mBinding.lineBar.setSubColor(R.color.greenColor)
                    mBinding.lineBar.setPercent(1f)
                    mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.greenColor))
                    mBinding.lineTip.text = "强"
                    return
                }
            }
            mBinding.lineTip.text = "弱"
            mBinding.lineBar.setSubColor(R.color.redColor)
            mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.redColor))
            mBinding.lineBar.setPercent(0.3f)
        } else {
            mBinding.lineTip.visibility = View.GONE
            mBinding.lineBar.visibility = View.GONE
        }
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPwdSetBinding {
        return FragmentPwdSetBinding.inflate(inflater, container, false)
    }

    private var openState1 = false
    private var openState2 = false
    override fun initView(binding: FragmentPwdSetBinding) {
        binding.textPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including programmatic setText calls, so the bar always
            // matches the field's text.
            override fun afterTextChanged(s: Editable?) {
                updateLineBar()
            }
        })
        userCtrl.curPhone.observe(viewLifecycleOwner) {
            val phone = userCtrl.curPhone.value ?: ""
            // Only an 11-character number is shown: characters at indexes 3 to 6 are replaced, so
            // 13812345678 becomes 138****5678; any other length leaves the tip text unchanged.
            if (phone.isNotEmpty() && phone.length == 11) {
                val newPhone = phone.replaceRange(3, 7, "****")
                val builder = SpanUtils()
                val spanStr = builder
                    .append("您正在为")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
                    .append(newPhone)
                    .setForegroundColor(ColorUtils.getColor(R.color.redColor))
                    .append("设置密码")
                    .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
                    .create()
                binding.tipText.text = spanStr
            }
        }
        binding.btnNext.setOnTapListener {
            val code = mBinding.etCode.text.toString()
            val pwd = mBinding.textPwd.text.toString()
            val pwd2 = mBinding.textConfirm.text.toString()
            // Checks run in this order and stop at the first failure: a password with strength -1
            // gets the letters-and-digits toast even if its length is also wrong, and the SMS code
            // is checked last.
            if (!checkPwdValid(pwd)) {
                toast("密码至少包含字母和数字")
            } else if (!checkPwd(pwd)) {
                toast("请输入6-20位密码")
            } else if (pwd != pwd2) {
                toast("两次密码不一致")
            } else if (code.isBlank() || code.length != 6) {
                toast("请输入6位验证码")
            } else {
                // Falls back to an empty string if curPhone is null; smsType 3 is the same type
                // passed to fetchCode below.
                val phone = userCtrl.curPhone.value ?: ""
                val map = mapOf(
                    "newPassword" to pwd,
                    "phoneNum" to phone,
                    "smsCode" to code,
                    "smsType" to 3
                )
                userCtrl.resetPassword(map, lifecycle) {
                    onComplete {
                        showLoading()                           //可以显示加载框
                    }
                    onNext {
                        dismissLoading()
                        toast("设置成功")
                        // Cast without a check, so hosting this fragment in any activity other
                        // than PwdResetActivity makes this throw a ClassCastException.
                        val act = activity as PwdResetActivity
                        act.finishFind()
                    }
                    onError {
                        dismissLoading()
                    }
                }
            }
        }
        binding.eyeView.setOnTapListener {
            openState1 = !openState1
            PwdSetActivity.setEyeIcon(openState1, binding.eyeView, mBinding.textPwd)

        }
        binding.eyeView2.setOnTapListener {
            openState2 = !openState2
            PwdSetActivity.setEyeIcon(openState2, binding.eyeView2, mBinding.textConfirm)

        }
        binding.tvCode.setOnTapListener {
            val phone = userCtrl.curPhone.value ?: ""
            if (phone.isNotBlank()) {
                // Requests an SMS code for the current phone; the button's countdown starts only
                // after a successful send, and a blank phone skips the request with an error
                // toast.
                userCtrl.fetchCode(phone, 3, lifecycle) {
                    onComplete {
                        showLoading()                           //可以显示加载框
                    }
                    onNext {
                        dismissLoading()
                        toast("发送成功")
                        mBinding.tvCode.startCountDown()
                    }
                    onError {
                        dismissLoading()
                    }
                }
            } else {
                toast("手机号异常")
            }
        }
    }
}
