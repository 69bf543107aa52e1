/*
 * Shows the phone-plus-password login form on the same layout as the code login, hiding the code
 * row and showing the forgot-password button. Edits to the phone or password refresh the clear
 * icon. They keep login enabled only for an 11-character phone and a non-blank password of at
 * least six characters. Login passes the password through LoginActivity.checkSendCode into the
 * same login call that the code form uses.
 */
package com.callevex.ball.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.callevex.ball.App
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentLoginCodeBinding
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.mine.PwdSetActivity

class LoginTwoStep : BaseFragment<FragmentLoginCodeBinding>() {

    /**
     * This is the same application-scoped UserCtrl as in LoginOneStep, which supplies the
     * remembered phone.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentLoginCodeBinding {
        return FragmentLoginCodeBinding.inflate(inflater, group, false)
    }

    /**
     * Toggle state handed to setEyeIcon; it is false until the first eye tap.
     */
    private var openState1 = false
    override fun initView(binding: FragmentLoginCodeBinding) {
        binding.codeLayout.visibility = View.GONE
        binding.btnForget.visibility = View.VISIBLE
        binding.tvTitle.text = "密码登录"
        // The phone is prefilled before its watcher is attached, so updateBtn does not run for it.
        // The clear icon and login button keep their layout defaults until the next edit.
        binding.etPhone.setText(userCtrl.userTmpPhone.value ?: "")
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBtn()
            }
        })
        binding.ivClear.setOnTapListener {
            binding.etPhone.setText(null)
        }


        binding.textPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBtn()
            }
        })
        binding.eyeView.setOnTapListener {
            openState1 = !openState1
            PwdSetActivity.setEyeIcon(openState1, binding.eyeView, binding.textPwd)
        }

        binding.btnForget.setOnTapListener {
            (activity as LoginActivity).openResetPassword()
        }


        binding.tvLogin.setOnTapListener {
            (activity as LoginActivity).checkSendCode {
                val phone = binding.etPhone.text.toString()
                // The password goes into the same argument that the code form uses for the SMS
                // code.
                val code = binding.textPwd.text.toString()
                (activity as LoginActivity).login(phone, code)
            }
        }

    }


    private fun checkPhone(): Boolean {
        val phone = getMBinding().etPhone.text.toString()
        return !(phone.length != 11)
    }

    private fun checkPwd(): Boolean {
        val code = getMBinding().textPwd.text.toString()
        // Example: "12345" fails on length and six spaces fail the blank check, while "abc123"
        // passes.
        return !code.isBlank() && getMBinding().textPwd.text.toString().length >= 6
    }

    private fun updateBtn() {
        getMBinding().ivClear.visibility =
            if (getMBinding().etPhone.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        getMBinding().tvLogin.isEnabled = checkPhone() && checkPwd()
    }

    companion object {
        fun newInstance(): LoginTwoStep {
            return LoginTwoStep()
        }
    }


}
