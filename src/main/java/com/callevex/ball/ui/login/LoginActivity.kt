/*
 * Runs the login screen: a two-page ViewPager2 whose pages call back into this activity, with
 * every login and code-send request held back until the privacy agreement is ticked. A page calls
 * login(number, code), which stores the credentials, checks the privacy flag and then picks
 * requestLogin for page 0 or requestPwdLogin for page 1. Each request shows loading and, on a
 * response with a user id, logs an ad action. It then fetches the user info and closes the screen
 * when that fetch reports success. Confirming the privacy alert ticks the flag and runs any action
 * checkSendCode deferred.
 */
package com.callevex.ball.ui.login

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleFragmentStateAdapter
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.BDConvertHelper
import com.callevex.ball.common.util.Base64UrlSafeHelper
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.baiduAd.BaiduAdHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.Res
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityLoginBinding
import com.callevex.ball.databinding.FragmentLoginCodeBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.base.BaseFragment
import com.callevex.ball.ui.mine.PwdResetActivity
import com.callevex.ball.ui.web.WebActivity
import com.callevex.ball.widget.alert.PrivacyAlert

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Set only by checkSendCode when privacy is unticked, and invoked after the alert is
     * confirmed; login does not set it, so a blocked login needs a second tap.
     */
    var alertCallback: (() -> Unit)? = null

    /**隐私协议，false = 未读；true = 已读*/
    private var privacyToggle = false

    /**
     * Written by login(String, String) before the privacy check, so requestLogin and
     * requestPwdLogin read the latest values even when called directly.
     */
    private var phoneNumber: String? = null
    private var verifyCode: String? = null
    /**
     * Compared with phoneNumber after a successful code login to decide whether the extra
     * "REGISTER" action is logged.
     */
    private var newPhoneNum: String? = null

    /**
     * Sent only by requestLogin; stays empty when decoding yields null.
     */
    private var invitationCode = ""

    /**
     * Taken from the application's ViewModelStore, so the same UserCtrl instance outlives this
     * activity.
     */
    private val userCtrl: UserCtrl by lazy {
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[UserCtrl::class.java]
    }

    /**
     * Order matters: index 0 routes to requestLogin and index 1 to requestPwdLogin, and switchPage
     * flips between exactly these two.
     */
    private val fragmentList: List<BaseFragment<FragmentLoginCodeBinding>> = listOf(
        LoginOneStep(),
        LoginTwoStep()
    )

    private val privacyAlert: PrivacyAlert by lazy {
        PrivacyAlert(this, confirmAction = {
            agreePrivacy()
        })
    }

    /**
     * Forces the flag to true rather than toggling it, so confirming while already ticked cannot
     * untick it.
     */
    private fun agreePrivacy() {
        updatePrivacy(true)
        alertCallback?.invoke()
    }

    override fun hideKeyboardWithOutside(function: () -> Unit): Boolean {
        return true
    }

    override fun inflater(inflater: LayoutInflater): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(inflater)
    }

    override fun ActivityLoginBinding.initView() {
        setImmersionStatusBar(statusBar)

        with(tvPrivacy) {
            // LinkMovementMethod is what lets the ClickableSpans in the text receive taps; the
            // transparent highlight hides the press colour.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = createPrivacyStr()
        }

        with(ivPrivacy) {
            setOnTapListener {
                updatePrivacy()
            }
        }

        with(mBinding.vpContent) {
            //禁止用户滑动
            isUserInputEnabled = false
            // With the limit equal to the list size, both pages stay created while the user moves
            // between them.
            offscreenPageLimit = fragmentList.size
            adapter = SimpleFragmentStateAdapter(supportFragmentManager, lifecycle, fragmentList)
        }
    }

    fun setInvitationCode(code: String) {
        //解码
        invitationCode = Base64UrlSafeHelper.getBase64UrlDecode(code) ?: ""
    }

    fun setNewUserFlag(phone: String) {
        newPhoneNum = phone
    }

    fun showPrivacyAlert() {
        privacyAlert.showPopupWindow()
    }

    /**关闭当前界面*/
    fun closeActivity() {
        finish()
    }

    /**开启密码重置界面*/
    fun openResetPassword() {
        PwdResetActivity.start()
    }

    /**切换登录的状态*/
    fun switchPage() {
        // 1 - current maps 0 to 1 and 1 to 0, so it only works with two pages.
        mBinding.vpContent.setCurrentItem((1 - mBinding.vpContent.currentItem), true)
    }

    /**
     * Empty updateDrawState overrides skip the default link underline and colour, so the set
     * foreground colours show; the lead-in text also toggles the checkbox, while "和" has no click
     * span.
     */
    private fun createPrivacyStr(): SpannableStringBuilder {
        return SpanUtils()
            .append("我已仔细阅读并理解").setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    updatePrivacy()
                }

                override fun updateDrawState(ds: TextPaint) {}
            })
            .append("《用户协议》").setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //用户协议
                    WebActivity.start(WebConstants.PROTOCOL_URL, "用户协议")
                }

                override fun updateDrawState(ds: TextPaint) {}
            })
            .append("和").setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
            .append("《隐私政策》").setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //隐私政策
                    WebActivity.start(WebConstants.POLICY_URL, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {}
            })
            .create()
    }

    private fun updatePrivacy(b: Boolean? = null) {
        // A null argument flips the flag (false becomes true); an explicit value is set as given.
        privacyToggle = b ?: !privacyToggle

        val res = if (privacyToggle) R.mipmap.icon_privacy_sel else R.mipmap.icon_privacy_nor
        mBinding.ivPrivacy.setImageResource(res)
    }

    /**
     * When privacy is unticked, the alert shows and the action waits in alertCallback; otherwise
     * it runs at once.
     */
    fun checkSendCode(action: () -> Unit) {
        if (!checkPrivacy()) {
            showPrivacyAlert()
            alertCallback = action
            return
        }

        action()
    }

    private fun checkPrivacy(): Boolean = privacyToggle

    private fun login() {
        if (mBinding.vpContent.currentItem == 0) {
            requestLogin()
        } else {
            requestPwdLogin()
        }
    }

    /**
     * Once privacy is ticked, this dispatches on the visible page, so the same arguments go to
     * requestLogin on page 0 and to requestPwdLogin on page 1.
     */
    fun login(curNumber: String, curCode: String) {
        this.phoneNumber = curNumber
        this.verifyCode = curCode

        if (!checkPrivacy()) {
            showPrivacyAlert()
            return
        }

        if (mBinding.vpContent.currentItem == 0) {
            requestLogin()
        } else {
            requestPwdLogin()
        }
    }

    fun requestLogin() {
        // Returns silently when login has not yet stored both values; the non-null assertions
        // below rely on this check.
        if (phoneNumber == null || verifyCode == null) {
            return
        }

        val oaid = AppStorage.getOAID(this)
        val androidId = BDConvertHelper.registerAndroidId(this)
        val baiduChannel = ChannelHelper.getBDVID()

        // Passes the decoded invitation code and the OAID, Android id and channel values;
        // callbacks are bound to this activity's lifecycle.
        userCtrl.fetchLogin(phoneNumber!!, verifyCode!!, invitationCode, oaid, androidId, baiduChannel, lifecycle) {
            onStart {
                showLoading()
            }
            onNext { model ->
                if (model.code == Res.SUCCESS_CODE && model.data?.id != null) {
                    // "REGISTER" is logged only when the number matches the one passed to
                    // setNewUserFlag, and always before "LOGIN".
                    if (phoneNumber == newPhoneNum) {
                        //首次登陆记录日志
                        BaiduAdHelper.logAction("REGISTER")
                    }
                    BaiduAdHelper.logAction("LOGIN")
                    userCtrl.getUserInfo(model.data.id, lifecycle) {
                        onNext {
                            dismissLoading()
                            // If the user info code is not success, loading is dismissed but no
                            // toast appears and the screen stays open.
                            if (it.code == Res.SUCCESS_CODE) {
                                toast("登录成功")
                                closeActivity()
                            }
                        }
                        onError {
                            dismissLoading()
                            toast(it.message)
                        }
                    }
                } else {
                    dismissLoading()
                    toast(model.msg)
                }
            }
            onError {
                dismissLoading()
                toast(it.message)
            }
        }
    }

    fun requestPwdLogin() {
        if (phoneNumber == null || verifyCode == null) {
            return
        }

        // Same flow as requestLogin, but with no invitation code, device identifiers or "REGISTER"
        // log.
        userCtrl.fetchLoginPwd(phoneNumber!!, verifyCode!!, lifecycle) {
            onStart {
                showLoading()
            }
            onNext { model ->
                if (model.code == Res.SUCCESS_CODE && model.data?.id != null) {
                    BaiduAdHelper.logAction("LOGIN")
                    userCtrl.getUserInfo(model.data.id, lifecycle) {
                        onNext {
                            dismissLoading()
                            if (it.code == Res.SUCCESS_CODE) {
                                toast("登录成功")
                                closeActivity()
                            }
                        }
                        onError {
                            dismissLoading()
                            toast(it.message)
                        }
                    }
                } else {
                    dismissLoading()
                    toast(model.msg)
                }
            }
            onError {
                dismissLoading()
                toast(it.message)
            }
        }
    }

    companion object {
        fun start() {
            ActivityHelper.startActivity(LoginActivity::class.java)
        }
    }
}
