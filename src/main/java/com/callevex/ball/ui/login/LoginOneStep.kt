/*
 * Shows the phone-plus-SMS-code login form on a layout it shares with the password form, hiding
 * the password row and forgot button. It prefills the phone from the shared UserCtrl. The login
 * button is enabled only while the phone and code pass their checks. Requesting a code validates
 * the phone, then runs a registration lookup and the code fetch; both code requests and login go
 * through LoginActivity.checkSendCode first.
 */
package com.callevex.ball.ui.login

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.FragmentLoginCodeBinding
import com.callevex.ball.ui.base.BaseFragment

class LoginOneStep : BaseFragment<FragmentLoginCodeBinding>() {

    /**
     * Built from the application's ViewModelStore rather than the fragment's, so this fragment and
     * LoginTwoStep get the same UserCtrl and share userTmpPhone.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(
            App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(
                App.instance
            )
        )[UserCtrl::class.java]
    }

    override fun inflate(inflater: LayoutInflater, group: ViewGroup?): FragmentLoginCodeBinding {
        return FragmentLoginCodeBinding.inflate(inflater, group, false)
    }

    override fun initView(binding: FragmentLoginCodeBinding) {
        binding.pwdLayout.visibility = View.GONE
        binding.btnForget.visibility = View.GONE
        // Both watchers refresh the clear icon and login button after every edit, including the
        // programmatic setText calls below.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBtn()
            }
        })


        binding.etCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                updateBtn()
            }
        })

        // Runs after the watchers are attached, so updateBtn already reflects a remembered phone;
        // a null value becomes an empty field.
        binding.etPhone.setText(userCtrl.userTmpPhone.value ?: "")
        binding.ivClear.setOnTapListener {
            binding.etPhone.setText(null)
        }
        binding.tvCode.setOnTapListener {
            sendCode()
        }
        binding.tvCode.setOnTapListener {
            (this.activity as LoginActivity).checkSendCode {
                sendCode()
            }

        }

        binding.tvLogin.setOnTapListener {
            (activity as LoginActivity).checkSendCode {
                // The fields are read when the gate callback runs, not at tap time.
                val phone = binding.etPhone.text.toString()
                val code = binding.etCode.text.toString()
                (activity as LoginActivity).login(phone, code)
            }

        }


    }

    private fun checkPhone(): Boolean {
        val phone = getMBinding().etPhone.text.toString()
        // Only the length is checked, so any 11 characters pass, while 10 or 12 digits fail.
        return !(phone.length != 11)
    }

    private fun checkCode(): Boolean {
        val code = getMBinding().etCode.text.toString()
        return !code.isBlank()
    }

    private fun sendCode() {
        if (!checkPhone()) {
            toast("请输入正确的手机号")
            return
        }
        val phone = getMBinding().etPhone.text.toString()
        // This lookup and fetchCode below start back to back without waiting on each other. For an
        // unregistered number, the clipboard text (or an empty string) becomes the invitation code
        // and the phone is marked as new.
        userCtrl.checkUserByPhone(phone) {
            setOnNext {
                if (it.isUnRegistered()) {
                    (activity as? LoginActivity)?.setInvitationCode(
                        ClipboardUtils.getText()?.toString() ?: ""
                    )
                    (activity as? LoginActivity)?.setNewUserFlag(phone)
                }
            }
        }
        userCtrl.fetchCode(
            phone, 0, lifecycle
        ) {
            setOnComplete {
                showLoading()
            }
            setOnNext {
                dismissLoading()
                toast("发送成功")
                getMBinding().tvCode.startCountDown()
            }
            setOnError {
                dismissLoading()
            }
        }
    }

    private fun updateBtn() {
        getMBinding().ivClear.visibility =
            if (getMBinding().etPhone.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        // Example: an 11-character phone with code "  " stays disabled, because a blank code fails
        // checkCode.
        getMBinding().tvLogin.isEnabled = checkPhone() && checkCode()
    }

    companion object {
        fun newInstance(): LoginOneStep {
            return LoginOneStep()
        }
    }


}
