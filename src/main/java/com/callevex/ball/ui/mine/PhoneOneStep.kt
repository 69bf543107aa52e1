/*
 * First step of changing the bound phone number: it shows the current number masked, sends an SMS
 * code of type 8 to it, and checks the code the user typed. Both the code request and the check
 * use the stored number from the app-wide UserCtrl, never user input, and they stop when that
 * number is blank. A non-blank string returned by checkOldPhone is passed to
 * ModifyPhoneActivity.switchToStep2, so this fragment must be hosted by that activity.
 */
package com.callevex.ball.ui.mine

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentPhoneModifyBinding
import com.callevex.ball.ui.base.BaseFragment

class PhoneOneStep : BaseFragment<FragmentPhoneModifyBinding>() {
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, AndroidViewModelFactory.getInstance(App.instance))
            .get(UserCtrl::class.java)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?): FragmentPhoneModifyBinding {
        return FragmentPhoneModifyBinding.inflate(inflater, container, false)
    }

    override fun FragmentPhoneModifyBinding.initView() {
        editPhone.visibility = View.GONE
        codeTip.visibility = View.GONE
        // Masks the characters at indices 3 to 6, e.g. "12345678901" becomes "123****8901"; with
        // no user data the span shows an empty number, while the hint below shows "_".
        tipHead.text = SpanUtils().append("您正在为")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .append(userCtrl.userData.value?.phoneNum?.replaceRange(3, 7, "****")?.toString() ?: "")
            .setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .append("更换绑定手机:")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .create()

        val phone = userCtrl.userData.value?.phoneNum?.replaceRange(3, 7, "****")?.toString() ?: "_"
        textPwd.hint = "当前绑定的手机号：$phone"
        tvCode.setOnTapListener {
            val phoneNum = userCtrl.userData.value?.phoneNum ?: ""
            if (phoneNum.isNotBlank()) {
                // Type 8 matches the smsType later sent to checkOldPhone; on success the tvCode
                // countdown starts.
                userCtrl.fetchCode(phoneNum, 8, lifecycle) {
                    onComplete { showLoading() }
                    onNext {
                        dismissLoading()
                        toast("发送成功")
                        mBinding.tvCode.startCountDown()
                    }
                    onError { dismissLoading() }
                }
            }
        }

        btnNext.setOnTapListener {
            val phoneNum = userCtrl.userData.value?.phoneNum ?: ""
            if (phoneNum.isNotBlank()) {
                showLoading()
                val param = mapOf(
                    "smsType" to 8,
                    "oldMobile" to phoneNum,
                    "oldMobileSmsCode" to mBinding.textConfirm2.text.toString()
                )
                userCtrl.checkOldPhone(param, lifecycle) {
                    onComplete { showLoading() }
                    onNext { res ->
                        dismissLoading()
                        // A null or blank data field counts as failure and only shows a toast.
                        res.data?.takeIf { it.isNotBlank() }?.let {
                            (activity as ModifyPhoneActivity).switchToStep2(it)
                        } ?: toast("请求异常")
                    }
                    onError { dismissLoading() }
                }
            } else {
                ToastUtils.showShort("手机号异常")
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the fragment reads everything it needs from UserCtrl.
         */
        fun newInstance(): PhoneOneStep {
            return PhoneOneStep()
        }
    }
}
