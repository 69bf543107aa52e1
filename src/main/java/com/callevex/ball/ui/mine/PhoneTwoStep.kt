/*
 * Runs the second step of changing the bound phone number. It shows the current number with its
 * middle digits masked and sends an SMS code to a new 11-digit number. It then submits the new
 * number, that code and ModifyPhoneActivity.sign through UserCtrl.checkNewPhone. Both buttons run
 * the same length check first, and the code request is expected before the submit. The UserCtrl
 * comes from the application-wide ViewModelStore, so the user data read here is shared with other
 * screens.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.ApiException
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentPhoneModifyBinding
import com.callevex.ball.ui.base.BaseFragment

class PhoneTwoStep : BaseFragment<FragmentPhoneModifyBinding>() {

    /**
     * Because the store is App.instance's and not this fragment's, every lookup done this way
     * returns the same UserCtrl for as long as the app store lives.
     */
    private val userCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[UserCtrl::class.java]
    }

    companion object {
        fun newInstance(): PhoneTwoStep {
            return PhoneTwoStep()
        }
    }

    /**
     * Only the character count is checked, so "12345678901" passes and "1381234567" (10 digits)
     * fails.
     */
    private fun checkPhone(): Boolean {
        return mBinding.textPhone.text.toString().length == 11
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneModifyBinding {
        return FragmentPhoneModifyBinding.inflate(inflater, container, false)
    }

    override fun initView(binding: FragmentPhoneModifyBinding) {
        binding.phoneLayout.visibility = View.GONE
        binding.codeTip.visibility = View.GONE
        // Digits at indexes 3 to 6 are replaced, so "13812345678" shows as "138****5678"; with no
        // user data or no phoneNum, an empty string is appended.
        binding.tipHead.text = SpanUtils().append("当前绑定的手机号:").setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .append(userCtrl.userData.value?.phoneNum?.replaceRange(3, 7, "****").orEmpty())
            .setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .create()

        binding.btnNext.text = "确定"

        binding.tvCode.setOnTapListener {
            val phone = mBinding.textPhone.text.toString()
            if (checkPhone()) {
                // SMS type 8 is also sent as "smsType" in the submit map below, so the code
                // requested here belongs to the same type.
                userCtrl.fetchCode(phone, 8, lifecycle) {
                    onStart {
                        showLoading()
                    }
                    onSuccess {
                        dismissLoading()
                        toast("发送成功")
                        // The countdown starts only after a successful send, so a failed request
                        // leaves the code button usable straight away.
                        mBinding.tvCode.startCountDown()
                    }
                    onError {
                        dismissLoading()
                    }
                }
            } else {
                ToastUtils.showShort("请输入合法手机号")
            }
        }

        binding.btnNext.setOnTapListener {
            //设置新手机号
            val phone = mBinding.textPhone.text.toString()
            if (checkPhone()) {
                // The code is read from textConfirm2 and the sign from ModifyPhoneActivity, and
                // both go to the server together with the new number.
                userCtrl.checkNewPhone(
                    mapOf(
                        "smsType" to 8, "newMobile" to phone, "sign" to ModifyPhoneActivity.sign,
                        "newMobileSmsCode" to mBinding.textConfirm2.text.toString()
                    ), lifecycle
                ) {
                    onStart {
                        showLoading()
                    }
                    onSuccess {
                        // The host is cast to ModifyPhoneActivity, so this fragment only works
                        // inside that activity.
                        ToastUtils.showShort("绑定成功")
                        dismissLoading()
                        (activity as ModifyPhoneActivity).confirmCheck()
                    }
                    onError {
                        dismissLoading()
                        // An ApiException with code 20022 closes the host activity, and any other
                        // ApiException only hides the loading. An error of another type fails the
                        // cast and lands in the catch, which shows a toast.
                        try {
                            if ((it as ApiException).code == 20022) {
                                (activity as ModifyPhoneActivity).finish()
                            }
                        } catch (ex: Exception) {
                            toast("解析异常")
                        }

                    }
                }
            } else {
                ToastUtils.showShort("请输入合法手机号")
            }
        }


    }
}
