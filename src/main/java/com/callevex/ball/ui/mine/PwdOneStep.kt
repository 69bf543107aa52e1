/*
 * Runs the first step of setting a password for the signed-in phone number. It shows the masked
 * number, sends an SMS code, checks the code and both password fields, and submits them through
 * UserCtrl. On success it tells the host PwdSetActivity to finish step one. UserCtrl comes from
 * the application's ViewModelStore, so it shares user data with other screens for the life of the
 * app. All view wiring happens in lazyLoad.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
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
import com.callevex.ball.ui.base.LazyFragment

class PwdOneStep : LazyFragment<FragmentPwdSetBinding>() {
    /**
     * These flags record whether the password and confirm fields show plain text, and each eye tap
     * flips one of them.
     */
    private var openState1 = false
    private var openState2 = false

    /**
     * The provider is keyed to the application's store rather than this fragment's, so it returns
     * the same UserCtrl instance that other screens use.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        ).get(UserCtrl::class.java)
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentPwdSetBinding {
        return FragmentPwdSetBinding.inflate(inflater, group, false)
    }

    override fun FragmentPwdSetBinding.lazyLoad() {
        // replaceRange(3, 7) masks characters 3–6, so "12345678901" becomes "123****8901". It
        // throws if the number is shorter than 7 characters. A missing user gives an empty middle
        // part.
        mBinding.tipText.text = SpanUtils()
            .append("您正在为")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .append(
                userCtrl.getUserData().value?.phoneNum?.replaceRange(3, 7, "****") ?: ""
            )
            .setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .append("设置密码")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .create()

        tvCode.setOnTapListener {
            val phone = userCtrl.getUserData().value?.phoneNum ?: ""
            if (phone.isNotBlank()) {
                // The same smsType 3 is sent again with setPassword below, so the code and the
                // submit use matching types.
                userCtrl.fetchCode(phone, 3, lifecycle) {
                    onComplete {
                        showLoading()
                    }
                    onNext {
                        dismissLoading()
                        toast("发送成功")
                        // The countdown starts only after the code is sent, so a failed request
                        // leaves the button usable.
                        mBinding.tvCode.startCountDown()
                    }
                    onError {
                        dismissLoading()
                    }
                }

            } else {
                toast("请输入合法手机号")
            }
        }

        btnNext.setOnTapListener {
            val code = mBinding.etCode.text.toString()
            val pwd1 = mBinding.textPwd.text.toString()
            val pwd2 = mBinding.textConfirm.text.toString()
            // The checks run in this order: a 6-character code, then a letter-and-digit mix, then
            // a length of 6–20, then matching fields. "abc123" passes all of them. "abcdef" stops
            // at the mix check, and "ab12" stops at the length check.
            if (code.isNotBlank() && code.length == 6) {
                if (!checkPwdValid(pwd1)) {
                    toast("密码须包含字母和数字")
                    return@setOnTapListener
                }
                if (checkPwd(pwd1)) {
                    if (pwd1 == pwd2) {
                        val map = mapOf(
                            "phoneNum" to userCtrl.getUserData().value?.phoneNum,
                            "smsType" to 3,
                            "password" to pwd1,
                            "smsCode" to code
                        )
                        userCtrl.setPassword(map, lifecycle) {
                            onComplete {
                                showLoading()
                            }
                            onNext {
                                toast("设置成功")
                                dismissLoading()
                                (activity as PwdSetActivity).finishStepOne()
                            }
                            onError {
                                dismissLoading()
                            }
                        }

                    } else {
                        toast("两次密码不一致")
                    }
                } else {
                    toast("请输入6-20位密码")
                }
            } else {
                toast("输入六位验证码")
            }
        }

        eyeView.setOnTapListener {
            openState1 = !openState1
            // setEyeIcon applies the new flag to the password field and its eye icon.
            PwdSetActivity.setEyeIcon(openState1, eyeView, textPwd)
        }
        eyeView2.setOnTapListener {
            openState2 = !openState2
            PwdSetActivity.setEyeIcon(openState2, eyeView2, textConfirm)
        }
    }

    companion object {
        fun newInstance(): PwdOneStep {
            return PwdOneStep()
        }
    }


    /**
     * Returns true only for 6–20 characters that are neither all letters nor all digits. An empty
     * string fails because all() is true on empty input, so allLetters is true.
     */
    fun checkPwd(pwd: String): Boolean {
        val allLetters = pwd.all { it.isLetter() }
        val allDigits = pwd.all { it.isDigit() }
        return !(allLetters || allDigits || pwd.isBlank() || pwd.length < 6 || pwd.length > 20)
    }

    /**
     * Requires only letters and digits, with at least one of each: "abc12" passes and "abc12!"
     * fails. Char.isLetter also accepts non-Latin letters, such as Chinese characters.
     */
    fun checkPwdValid(pwd: String): Boolean {
        val allLetters = pwd.all { it.isLetter() }
        val allDigits = pwd.all { it.isDigit() }
        val onlyLettersAndDigits = pwd.all {
            it.isDigit() || it.isLetter()
        }

        return !allLetters && !allDigits && onlyLettersAndDigits

    }
}
