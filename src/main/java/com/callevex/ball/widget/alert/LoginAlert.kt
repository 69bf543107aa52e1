/*
 * Shows a login sheet anchored to the bottom of the screen, offering phone-code login, password
 * login and a WeChat entry, and reports the result through an optional (success, user id)
 * callback. Text watchers recompute the clear and eye icons and whether the login button is
 * enabled. The login tap picks codeLogin or pwdLogin from loginType. Both use a UserCtrl view
 * model taken from the application's store, toggle a shared loading popup, and on success set
 * loginReported, pass the id to the callback and dismiss. onDismiss reports (false, null) only
 * when no success was reported. The companion tracks a host activity and the current instance
 * weakly, so show() opens only one visible sheet.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.BDConvertHelper
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.PhoneAuthHelper
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.baiduAd.BaiduAdHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.LayoutAlertLoginBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.UserModel
import com.callevex.ball.ui.mine.PwdResetActivity
import com.callevex.ball.ui.web.WebActivity
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import java.lang.ref.WeakReference
import razerdp.basepopup.BasePopupWindow

/**
 * ctx should resolve to an activity through scanForActivity; otherwise the soft-keyboard height
 * listener is never registered.
 */
class LoginAlert(
    private val ctx: Context, private val loginCallback: ((Boolean, Long?) -> Unit)? = null
) : BasePopupWindow(ctx) {

    /**
     * The binding is inflated eagerly so that init can hand its root to setContentView.
     */
    private val binding = LayoutAlertLoginBinding.inflate(ctx.inflate)
    /**
     * The view model is scoped to the App's ViewModelStore, so state such as userTmpPhone is
     * shared with other screens and outlives this popup.
     */
    private val userVM by lazy {
        ViewModelProvider(
            App.getInstance().viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.getInstance())
        )[UserCtrl::class.java]
    }
    /**
     * Created on the first loading(...) call; the same instance is then shown and dismissed
     * repeatedly.
     */
    private val loading by lazy { LoadingAlert(ctx) }
    private val privacyAlert by lazy { PrivacyAlert(ctx) }

    /**
     * Only showCodeLayout (1) and showPwdLayout (2) set this, and both tvLogin and updateBtnState
     * branch on it.
     */
    private var loginType = 1 // 1:验证码登录，2:密码登录
    private var pwdState = false // 密码输入框状态
    private var invitationCode = "" // 邀请码
    /**
     * Set only when checkUserByPhone reports the number as unregistered; codeLogin compares the
     * submitted phone with it to decide whether to log REGISTER.
     */
    private var newPhoneNum: String? = null // 新用户手机号，用于统计
    /**
     * Must be true before dismiss() on success, or onDismiss would also report a failure.
     */
    private var loginReported = false // 已回调登录成功

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.BOTTOM)
        setOutSideDismiss(true)
        setBackPressEnable(true)
        hideKeyboardOnDismiss(true)
        // The sheet sits at the bottom, closes on an outside tap or Back, and hides the keyboard
        // when dismissed.
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    /**
     * Both animations take 300 ms: the sheet slides up from the bottom on show and back down on
     * dismiss.
     */
    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L))
        .toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L))
        .toDismiss()

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Runs first so loginType is 1 before the watchers fire from the setText calls below.
        showCodeLayout()

        binding.apply {
            ivClose.setOnTapListener { dismiss() }

            // 验证码登录
            etPhone.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) { updateBtnState(etPhone) }
                override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            // The watcher is attached before this prefill, so ivClear visibility and the button
            // state are computed for the stored phone number.
            etPhone.setText(userVM.userTmpPhone.value ?: "")
            ivClear.setOnTapListener { etPhone.setText("") }
            etCode.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) { updateBtnState(etCode) }
                override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            tvCode.setOnTapListener { sendCode() }
            tvCodeSwitch.setOnTapListener { showPwdLayout() }

            // 密码登录
            changePwdInput(pwdState)
            etPwd.addTextChangedListener(object : TextWatcher{
                override fun afterTextChanged(p0: Editable?) { updateBtnState(etPwd) }
                override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun onTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            ivEye.setOnTapListener { changePwdInput(!pwdState) }
            tvPwdSwitch.setOnTapListener { showCodeLayout() }
            tvForget.setOnTapListener { PwdResetActivity.start() }

            // 登录按钮
            tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
            // A zero (transparent) highlight stops the clickable spans from flashing a background
            // when tapped.
            tvPrivacy.highlightColor = 0
            tvPrivacy.text = createPrivacyStr()
            ivPrivacy.setOnTapListener { updatePrivacy() }
            tvLogin.setOnTapListener {
                when (loginType) {
                    1 -> codeLogin()
                    2 -> pwdLogin()
                }
            }

            // 三方登录
            ivThirdWeChat.setOnTapListener {
                // Unlike code and password login, WeChat does not open the privacy prompt; it only
                // shows a toast until the box is ticked.
                if (privacyToggle) {
                    SocialLoginHelper.getInstance().weChatLogin()
                } else {
                    toast("请先阅读并同意《用户协议》和《隐私政策》")
                }
            }

            // While the keyboard is open, blankView grows to 120dp to push the fields up, and
            // shrinks to 1dp when it closes; onDismiss unregisters this listener.
            ctx.scanForActivity()?.let { act ->
                KeyboardUtils.registerSoftInputChangedListener(act) { height ->
                    blankView.updateHeight(if (height > 0) dp(120) else dp(1))
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal. After a successful login the callback has already received
        // (true, id), so (false, null) is reported only when no login succeeded.
        if (!loginReported) loginCallback?.invoke(false, null)

        // 释放资源
        release()
        ctx.scanForActivity()?.let { act ->
            KeyboardUtils.unregisterSoftInputChangedListener(act.window)
        }
    }

    // 切换密码输入框状态
    private fun changePwdInput(state: Boolean) {
        pwdState = state
        binding.apply {
            if (pwdState) {
                ivEye.setImageResource(R.mipmap.node_eye_open)
                etPwd.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                // Resetting inputType can move the cursor, so it is put back at the end of the
                // text.
                etPwd.setSelection(etPwd.length())
            } else {
                ivEye.setImageResource(R.mipmap.node_eye_close)
                etPwd.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                etPwd.setSelection(etPwd.length())
            }
        }
    }

    // 手机号验证
    private fun checkPhone(): Boolean {
        // Only the length is checked: exactly 11 characters passes, and null text fails.
        return binding.etPhone.text?.length == 11
    }

    // 获取验证码
    private fun sendCode() {
        if (!checkPhone()) {
            toast("请输入正确的手机号")
            return
        }

        // When unticked, the privacy prompt's confirm action ticks the box and calls this method
        // again, which then passes this gate; codeLogin and pwdLogin follow the same pattern.
        if (!privacyToggle) {
            privacyAlert.updateAlert({
                updatePrivacy(true)
                sendCode()
            }).showPopupWindow()
            return
        }

        val phone = binding.etPhone.text?.toString() ?: ""
        // 检查手机号是否已注册
        userVM.checkUserByPhone(phone) {
            onNext {
                if (it.isUnRegistered) {// 未注册
                    // The clipboard text is URL-safe Base64 decoded; an empty clipboard or a null
                    // decode result leaves the code empty.
                    var code = ClipboardUtils.getText()?.toString() ?: ""
                    code = Base64UrlSafeHelper.getBase64UrlDecode(code) ?: ""
                    invitationCode = code
                    newPhoneNum = phone
                }
            }
        }
        // 发送验证码
        userVM.fetchCode(phone, 0, null) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                toast("发送成功")
                // The resend countdown starts only after a successful send.
                binding.tvCode.startCountDown()
            }
            onError { loading(false) }
        }
    }

    // 验证码登录
    private fun codeLogin() {
        if (!privacyToggle) {
            privacyAlert.updateAlert({
                updatePrivacy(true)
                codeLogin()
            }).showPopupWindow()
            return
        }

        // Device and channel identifiers are sent with every code login.
        val oaid = AppStorage.getOAID(ctx)
        val androidId = BDConvertHelper.registerAndroidId(ctx)
        val vid = ChannelHelper.getBDVID()
        val phone = binding.etPhone.text?.toString() ?: ""
        val code = binding.etCode.text?.toString() ?: ""

        // invitationCode stays empty unless sendCode found the phone unregistered in this popup.
        userVM.fetchLogin(phone, code, invitationCode,
            oaid, androidId, vid, null) {
                onComplete { loading(true) }
                onNext {
                    val userId = (it.data as? UserModel)?.id
                    if (it.isSuccess && userId != null) {
                        // 新注册用户
                        if (phone == newPhoneNum) {
                            BaiduAdHelper.logAction("REGISTER")
                        }
                        // 登录成功
                        BaiduAdHelper.logAction("LOGIN")
                        // Set before the callback and dismiss() so onDismiss skips the (false,
                        // null) report.
                        loginReported = true
                        loginCallback?.invoke(true, userId)

                        dismiss()
                    }

                    // Runs on both success and a failed response, hiding the loader after the
                    // sheet's dismiss call.
                    loading(false)
                }
                onError { loading(false) }
            }
    }

    // 密码登录
    private fun pwdLogin() {
        if (!privacyToggle) {
            privacyAlert.updateAlert({
                updatePrivacy(true)
                pwdLogin()
            }).showPopupWindow()
            return
        }

        val phone = binding.etPhone.text?.toString() ?: ""
        val pwd = binding.etPwd.text?.toString() ?: ""

        userVM.fetchLoginPwd(phone, pwd, null) {
            onComplete { loading(true) }
            onNext {
                val userId = (it.data as? UserModel)?.id
                // Here the loader is hidden before the result is checked.
                loading(false)

                if (it.isSuccess && userId != null) {
                    loginReported = true
                    loginCallback?.invoke(true, userId)
                    dismiss()
                }
            }
            onError { loading(false) }
        }
    }

    // 显示验证码登录布局
    private fun showCodeLayout() {
        loginType = 1
        binding.apply {
            tvTitle.text = "验证码登录"
            codeLayout.visibility = View.VISIBLE
            codeExtLayout.visibility = View.VISIBLE
            pwdLayout.visibility = View.GONE
            pwdExtLayout.visibility = View.GONE
        }
    }

    // 显示密码登录布局
    private fun showPwdLayout() {
        loginType = 2
        binding.apply {
            tvTitle.text = "密码登录"
            codeLayout.visibility = View.GONE
            codeExtLayout.visibility = View.GONE
            pwdLayout.visibility = View.VISIBLE
            pwdExtLayout.visibility = View.VISIBLE
        }
    }

    private var privacyToggle = false
    private fun updatePrivacy(target: Boolean? = null) {
        // A null target flips the box; an explicit value forces it, as the privacy prompt does
        // with true.
        privacyToggle = target ?: !privacyToggle
        binding.ivPrivacy.setImageResource(
            if (privacyToggle) R.mipmap.icon_privacy_sel
            else R.mipmap.icon_privacy_nor
        )
    }

    private fun updateBtnState(editText: EditText) {
        binding.apply {
            when (editText) {
                // The clear icon shows only for a non-blank phone and the eye only for a non-blank
                // password.
                etPhone -> { ivClear.visibility = if (!editText.text.isNullOrBlank()) View.VISIBLE else View.GONE }
                etPwd -> { ivEye.visibility = if (!editText.text.isNullOrBlank()) View.VISIBLE else View.GONE }
            }

            // For example, code mode with an 11-character phone and code "1234" enables the
            // button, while password mode with password "12345" fails the six-character minimum.
            tvLogin.setEnabled(when (loginType) {
                1 -> checkPhone() && !etCode.text.isNullOrBlank()
                2 -> checkPhone() && (etPwd.text?.length ?: 0) >= 6
                else -> false
            })
        }
    }

    /**
     * true shows the shared LoadingAlert with its message; false dismisses it.
     */
    private fun loading(state: Boolean) {
        if (state) {
            loading.setMessage("加载中...")
            loading.showPopupWindow()
        } else {
            loading.dismiss()
        }
    }

    // 用户协议和隐私政策
    private fun createPrivacyStr(): SpannableStringBuilder = SpanUtils()
        .append("我已仔细阅读并理解")
        .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                updatePrivacy()
            }
            override fun updateDrawState(p0: TextPaint) {}
        })
        .append("《用户协议》")
        .setForegroundColor(ColorUtils.getColor(R.color.redColor))
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                WebActivity.start(WebConstants.PROTOCOL_URL, "用户协议")
            }
            override fun updateDrawState(p0: TextPaint) {}
        })
        .append("和")
        .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
        .append("《隐私政策》")
        .setForegroundColor(ColorUtils.getColor(R.color.redColor))
        .setClickSpan(object : ClickableSpan() {
            override fun onClick(p0: View) {
                WebActivity.start(WebConstants.POLICY_URL, "隐私政策")
            }
            override fun updateDrawState(p0: TextPaint) {}
        })
        .create()

    companion object {
        // Weak references let the host activity and the popup be collected without an explicit
        // release.
        private var actWeakRef: WeakReference<FragmentActivity>? = null
        private var instanceWeakRef: WeakReference<LoginAlert>? = null

        // 记录用于弹出登录框的 Activity
        fun setActivity(act: FragmentActivity) {
            PhoneAuthHelper.log("LoginAlert setActivity $act")
            actWeakRef = WeakReference(act)
        }

        fun show(block: ((Boolean, Long?) -> Unit)? = null) {
            // Uses the activity from setActivity first, then ActivityHelper.lastAppActivity; if
            // neither is a FragmentActivity, nothing is shown.
            val act = actWeakRef?.get() ?: ActivityHelper.lastAppActivity()
            as? FragmentActivity ?: return

            PhoneAuthHelper.log("LoginAlert show: $act")
            PhoneAuthHelper.log("LoginAlert show: ${actWeakRef?.get()}, ${ActivityHelper.lastAppActivity() as? FragmentActivity}")
            // While an earlier instance is showing, this call returns at once and its block is
            // never invoked.
            if (instanceWeakRef?.get()?.isShowing == true) return

            val instance = LoginAlert(act, block)
            instance.showPopupWindow()
            instanceWeakRef = WeakReference(instance)
        }

        // Destroys the tracked instance and clears both references, so later calls to show() fall
        // back to lastAppActivity until setActivity is called again.
        fun release() {
            PhoneAuthHelper.log("LoginAlert release")
            instanceWeakRef?.get()?.onDestroy()
            instanceWeakRef = null
            actWeakRef = null
        }
    }

}
