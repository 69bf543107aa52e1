/*
 * Third step of a password flow that resets the password for the current user's phone number using
 * an SMS code. The phone number comes from a UserCtrl held in the application-wide ViewModelStore,
 * so it is shared with other screens rather than scoped to this fragment. initView wires two
 * buttons: the code button requests an SMS of type 3, and the next button validates input locally,
 * then sends the reset request with that same type. On success, control returns to the hosting
 * PwdSetActivity through confirmCheck, while typing in the password field drives updateLineBar to
 * grade strength.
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

class PwdThreeStep : BaseFragment<FragmentPwdSetBinding>() {
    /**
     * Toggle flags for the two eye icons, flipped on each tap and handed to
     * PwdSetActivity.setEyeIcon together with the matching field.
     */
    private var openState1 = false
    private var openState2 = false
    private val userCtrl by lazy {
        //一级ViewModel,此类ViewModel可以解决activity之间互相共享数据
        ViewModelProvider(
            App.instance.viewModelStore,//用于在应用活动之间传递APP使用到的数据
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    companion object {
        fun newInstance(): PwdThreeStep {
            return PwdThreeStep()
        }
    }

    override fun inflate(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentPwdSetBinding {
        return FragmentPwdSetBinding.inflate(inflater, container, false)
    }

    override fun FragmentPwdSetBinding.initView() {
        textPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                updateLineBar()
            }


        })
        tvCode.setOnTapListener {
            // A missing user or phone number becomes an empty string, so the blank check below
            // covers both cases and no request is sent.
            val phoneNum = userCtrl.userData.value?.phoneNum ?: ""
            if (phoneNum.isNotBlank()) {
                // Type 3 is the same smsType value that the reset request sends below.
                userCtrl.fetchCode(phoneNum, 3, lifecycle) {
                    setOnComplete {
                        showLoading()
                    }
                    setOnNext {
                        dismissLoading()
                        toast("发送成功")
                        // The countdown starts only on success; on error only the loading dialog
                        // is dismissed.
                        mBinding.tvCode.startCountDown()
                    }
                    setOnError {
                        dismissLoading()
                    }
                }
            } else {
                toast("请输入合法手机号")
            }
        }
        // Builds the prompt from three coloured spans; the middle span is the phone number with
        // indexes 3 to 6 replaced by four asterisks, e.g. 12345678901 becomes 123****8901.
        mBinding.tipText.apply {
            text = SpanUtils().append("您正在")
                .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
                .append(
                    userCtrl.userData.value?.phoneNum?.replaceRange(3, 7, "****")
                        ?.replaceRange(3, 7, "****") ?: ""
                )
                .setForegroundColor(ColorUtils.getColor(R.color.redColor))
                .append("重置密码")
                .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
                .create()
        }
        btnNext.setOnTapListener {
            val code = mBinding.etCode.text.toString()
            val pwd = mBinding.textPwd.text.toString()
            val confirm = mBinding.textConfirm.text.toString()
            // Checks run in order and stop at the first failure, so only one toast appears; a code
            // such as 12345 is rejected before the password is looked at.
            if (code.isBlank() || code.length != 6) {
                toast("输入六位验证码")
                return@setOnTapListener
            }
            // The composition check comes before the 6 to 20 length check, so a password failing
            // both gets the composition message.
            if (!checkPwdValid(pwd)) {
                toast("密码须包含字母和数字")
                return@setOnTapListener
            }
            if (!checkPwd(pwd)) {
                toast("请输入6-20位密码")
                return@setOnTapListener
            }
            if (pwd != confirm) {
                toast("两次密码不一致")
                return@setOnTapListener
            }
            val params = mapOf(
                "phoneNum" to userCtrl.userData.value?.phoneNum,
                "smsType" to 3,
                "newPassword" to pwd,
                "smsCode" to code
            )
            userCtrl.resetPassword(params, lifecycle) {
                setOnComplete {
                    showLoading()
                }
                // The hosting activity is cast to PwdSetActivity and told through confirmCheck
                // that this step succeeded.
                setOnNext {
                    toast("重置成功")
                    dismissLoading()
                    (activity as PwdSetActivity).confirmCheck()
                }
                setOnError {
                    dismissLoading()
                }
            }
        }
        eyeView.setOnTapListener {
            openState1 = !openState1
            PwdSetActivity.setEyeIcon(openState1, eyeView, textPwd)
        }
        eyeView2.setOnTapListener {
            openState2 = !openState2
            PwdSetActivity.setEyeIcon(openState2, eyeView2, textConfirm)
        }
    }

    /**
     * Shows the bar and tip only for non-blank input and hides both when the field is blank.
     * Within 6 to 20 characters, strength 2 gives a yellow bar at 60% labelled medium and strength
     * 3 a full green bar labelled strong. Every other case, including a 4-character entry, falls
     * through to a red 30% bar labelled weak.
     */
    fun updateLineBar() {
        val pwd = mBinding.textPwd.text.toString()
        if (pwd.isNotBlank()) {
            mBinding.lineBar.visibility = View.VISIBLE
            mBinding.lineTip.visibility = View.VISIBLE
            if (checkPwd(pwd)) {
                if (PwdResetActivity.getPasswordStrength(pwd) == 2) {
                    mBinding.lineBar.setSubColor(R.color.yellowColor)
                    mBinding.lineTip.setTextColor(ColorUtils.getColor(R.color.yellowColor))
                    mBinding.lineBar.setPercent(0.6f)
                    mBinding.lineTip.text = "中等"
                    return
                }
                if (PwdResetActivity.getPasswordStrength(pwd) == 3) {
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

    /**
     * True for 6 to 20 characters inclusive; isNotBlank additionally rejects input made only of
     * whitespace, such as six spaces.
     */
    fun checkPwd(pwd: String): Boolean {
        return pwd.isNotBlank()
                && pwd.length >= 6 && pwd.length <= 20
    }

    /**
     * Any strength other than -1 passes; the next button pairs a false result with the
     * letters-and-digits message.
     */
    fun checkPwdValid(pwd: String): Boolean {
        return PwdResetActivity.getPasswordStrength(pwd) != -1
    }

}
