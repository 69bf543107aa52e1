/*
 * Runs the first step of a password reset on the phone-modify layout, with that layout's extra
 * sections hidden. It checks the phone length, asks UserCtrl whether the account exists, and, if
 * it does, hands the phone to PwdResetActivity.nextStep. While the password field is edited, a
 * strength bar is redrawn from PwdResetActivity.getPasswordStrength.
 */
package com.callevex.ball.ui.mine

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentPhoneModifyBinding
import com.callevex.ball.ui.base.BaseFragment

/**
 * 重置密码 - 第一步
 */
class ResetOneStep : BaseFragment<FragmentPhoneModifyBinding>() {

    companion object {
        fun newInstance() = ResetOneStep()
    }

    /**
     * Taken from App.instance's ViewModelStore, so this UserCtrl outlives the fragment and is
     * shared with any screen using that store.
     */
    private val userCtrl by lazy {
        ViewModelProvider(
                App.instance.viewModelStore,
                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(UserCtrl::class.java)
    }

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = FragmentPhoneModifyBinding.inflate(inflater, container, false)

    /**
     * Only the length is checked, so any 11-character input passes, and digits or format are not
     * verified.
     */
    private fun checkPhone() = mBinding.textPhone.text.toString().length == 11

    /**
     * Accepts 6 to 20 characters that are not all whitespace, so "abc12" fails with 5 characters.
     */
    fun checkPwd(pwd: String) = pwd.isNotBlank() && pwd.length >= 6 && pwd.length <= 20


    /**
     * Blank text hides the bar. A valid-length password with strength 2 shows 60% orange and
     * strength 3 shows 100% green. Anything else, including a bad length, falls through to 30%
     * red.
     */
    fun updateLineBar() {
        val text = mBinding.textPwd.text.toString()
        if (text.isNotBlank()) {
            mBinding.lineBar.visibility = View.VISIBLE

            if (checkPwd(text)) {
                // The early returns skip the red default below.
                if (PwdResetActivity.getPasswordStrength(text) == 2) {
                    mBinding.lineBar.setPercent(60f)
                    mBinding.lineBar.setSubColor(R.color.orangeColor)
                    return
                } else if (PwdResetActivity.getPasswordStrength(text) == 3) {
                    mBinding.lineBar.setPercent(100f)
                    mBinding.lineBar.setSubColor(R.color.greenColor)
                    return
                }
            }

            mBinding.lineBar.setPercent(30f)
            mBinding.lineBar.setSubColor(R.color.redColor)
        } else {
            mBinding.lineBar.visibility = View.GONE
        }
    }


    override fun initView(binding: FragmentPhoneModifyBinding) {
        binding.phoneLayout.visibility = View.GONE
        binding.tipHead.visibility = View.GONE
        binding.codeLayout.visibility = View.GONE
        binding.codeTip.visibility = View.GONE
        binding.tipText.visibility = View.VISIBLE

        // Only afterTextChanged does any work, so the bar is redrawn once per edit from the final
        // text.
        binding.textPwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                updateLineBar()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        binding.btnNext.setOnTapListener {
            val phone = mBinding.textPhone.text.toString()
            if (checkPhone()) {
                // Only onNext is handled here, and isUnRegistered decides between a toast and
                // moving on.
                userCtrl.checkUserByPhone(phone) {
                    onNext {
                        // The cast requires this fragment to be hosted by PwdResetActivity, and
                        // any other host throws ClassCastException.
                        if (it.isUnRegistered) {
                            toast("该用户不存在")
                        } else {
                            (activity as PwdResetActivity).nextStep(phone)
                        }
                    }
                }
            } else {
                toast("请输入合法手机号")
            }
        }
    }
}
