/*
 * Shows a bottom popup for binding a phone number: the user enters a phone, requests an SMS code,
 * types it and confirms, which hands phone, code and any invitation code to bindCallback. The
 * companion keeps a weak reference to the last shown instance, so show() never stacks a second
 * visible popup and release() can tear it down. Phone lookup and code requests go through an
 * application-scoped UserCtrl view model. On dismissal it calls cancelCallback, drops the instance
 * reference and unregisters the keyboard listener that resizes the spacer view.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutAlertLoginBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig
import razerdp.util.animation.Direction
import java.lang.ref.WeakReference
import razerdp.basepopup.BasePopupWindow

class BindPhoneAlert(
    private val ctx: Context,
    private val bindCallback: ((String, String, String) -> Unit)? = null,
    private val cancelCallback: (() -> Unit)? = null,
) : BasePopupWindow(ctx) {
    companion object {
        /**
         * Weak so the companion does not keep a dismissed popup and its activity alive; it is
         * cleared again in onDismiss through release().
         */
        private var instanceWeakRef: WeakReference<BindPhoneAlert>? = null

        fun release() {
            instanceWeakRef?.get()?.onDestroy()
            instanceWeakRef = null
        }

        /**
         * Does nothing when the latest activity is not a FragmentActivity or a popup recorded here
         * is still showing; otherwise builds a new popup on that activity and records it.
         */
        fun show(
            bindCallback: ((String, String, String) -> Unit)? = null,
            cancelCallback: (() -> Unit)?,
        ) {
            val act = (ActivityHelper.lastAppActivity() as? FragmentActivity) ?: return
            val alert = instanceWeakRef?.get()
            if (alert?.isShowing == true) return
            BindPhoneAlert(act, bindCallback, cancelCallback)
                .run {
                    showPopupWindow()
                    instanceWeakRef = WeakReference(this)
                }
        }
    }

    private val binding = LayoutAlertLoginBinding.inflate(ctx.inflate)
    /**
     * Obtained from the application's ViewModelStore, so the same UserCtrl, including
     * userTmpPhone, is shared beyond this popup's lifetime.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.instance.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[UserCtrl::class.java]
    }
    private val loading by lazy {
        LoadingAlert(ctx)
    }

    /**
     * Stays empty unless the phone lookup in sendCode reports an unregistered user and the
     * clipboard text decodes to a non-blank value.
     */
    private var invitationCode = ""

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        hideKeyboardOnDismiss(true)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    /**
     * Only the length is checked: any 11 characters pass, for example "12345678901".
     */
    private fun checkPhone(): Boolean {
        val content = binding.etPhone.text
        return content?.length == 11
    }

    private fun loading(enable: Boolean) {
        if (enable) {
            loading.setMessage("加载中...")
            loading.showPopupWindow()
        } else {
            loading.dismiss()
        }
    }

    private fun sendCode() {
        if (!checkPhone()) {
            toast("请输入正确的手机号")
            return
        }
        val phone = binding.etPhone.text?.toString() ?: ""
        // The lookup and the code request below are started together; the code is requested
        // whatever the lookup returns, and invitationCode is filled only when the lookup's result
        // arrives.
        this.userVM.checkUserByPhone(phone) {
            onNext { res ->
                if (res.isUnRegistered()) {
                    // An unregistered user may have an invitation code copied to the clipboard
                    val text =
                        ClipboardUtils.getText()?.toString() ?: ""
                    val temp = Base64UrlSafeHelper.getBase64UrlDecode(text)
                    invitationCode = if (temp.isNullOrBlank()) "" else temp
                }
            }
        }
        this.userVM.fetchCode(phone, 0, null) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                toast("发送成功")
                binding.tvCode.startCountDown()
            }
            onError { loading(false) }
        }
    }

    /**
     * Toggles the clear or eye icon for the field that changed, then enables confirm only with an
     * 11-character phone and a non-blank code.
     */
    private fun updateBtnState(text: EditText) {
        when (text) {
            binding.etPhone -> binding.ivClear.isVisible = !text.text.isNullOrBlank()
            binding.etPwd -> binding.ivEye.isVisible = !text.text.isNullOrBlank()
        }
        binding.tvLogin.isEnabled = checkPhone() && !binding.etCode.text.isNullOrBlank()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(
                TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L)
            )
            .toShow()
    }

    /**
     * Runs on every dismissal, including after confirming, so cancelCallback follows bindCallback
     * in that case.
     */
    override fun onDismiss() {
        super.onDismiss()
        cancelCallback?.invoke()
        release()
        ctx.scanForActivity()?.run {
            KeyboardUtils.unregisterSoftInputChangedListener(window)
        }
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        with(binding) {
            tvTitle.text = "绑定手机号"
            codeLayout.isVisible = true
            codeExtLayout.isVisible = false
            pwdLayout.isVisible = false
            pwdExtLayout.isVisible = false
            privacyLayout.isVisible = false
            tvLogin.text = "确定"
            thirdLayout.isVisible = false

            ivClose.setOnTapListener {
                dismiss()
            }

            etPhone.doAfterTextChanged {
                updateBtnState(binding.etPhone)
            }
            // Set after the text watcher is attached so the prefilled phone also updates the clear
            // icon and confirm button.
            etPhone.setText(userVM.userTmpPhone.value ?: "")
            ivClear.setOnTapListener {
                etPhone.setText("")
            }
            etCode.doAfterTextChanged {
                updateBtnState(binding.etCode)
            }
            tvCode.setOnTapListener {
                sendCode()
            }

            tvLogin.setOnTapListener {
                val phone = etPhone.text?.toString() ?: ""
                val code = etCode.text?.toString() ?: ""
                // invitationCode may still be empty if the phone lookup has not answered yet.
                bindCallback?.invoke(phone, code, invitationCode)
                dismiss()
            }

            // Leave room above the soft keyboard while it is shown
            ctx.scanForActivity()?.run {
                // Any positive keyboard height raises the spacer to 120dp; a height of zero
                // shrinks it back to 1dp.
                KeyboardUtils.registerSoftInputChangedListener(this) { height ->
                    binding.blankView.updateHeight(if (height > 0) dp(120) else dp(1))
                }
            }
        }
    }
}
