/*
 * Runs a single login at a time for the app. startLogin picks a FragmentActivity, gets a UserCtrl
 * view model and a LoadingAlert, stores the caller's callback, and starts one-tap phone auth with
 * a listener from createAuthListener. That listener sends the flow one of three ways: a carrier
 * token goes to authLogin, a failure or switch opens LoginAlert, and the WeChat button goes to
 * weChatLogin, which may ask for a phone through BindPhoneAlert before requestWxLogin. The
 * successful paths end in queryUserInfo. The paths that finish report through loginCallback and
 * then call release, and a new startLogin overwrites the shared fields.
 */
package com.callevex.ball.common.util

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ViewUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mobile.auth.gatewayauth.model.TokenRet
import com.callevex.ball.App
import com.callevex.ball.common.ext.toast
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.WechatUserInfoResp
import com.callevex.ball.widget.alert.BindPhoneAlert
import com.callevex.ball.widget.alert.LoadingAlert
import com.callevex.ball.widget.alert.LoginAlert

/**
 * 第三方登录手机快捷登录
 * 微信登录
 */
class SocialLoginHelper private constructor() {

    /**
     * Lazily created singleton using double-checked locking on the companion object.
     */
    companion object {
        @Volatile
        private var holder: SocialLoginHelper? = null

        /**
         * Exposed to Java callers as the getter instanceOf().
         */
        @get:JvmName("instanceOf") val instance: SocialLoginHelper get() = getInstance()

        fun getInstance(): SocialLoginHelper {
            val ins = holder
            if (ins == null) {
                synchronized(this) {
                    // Reads holder again inside the lock, so if two threads both saw null, only
                    // the first creates an instance.
                    val ins2 = holder
                    if (ins2 == null) {
                        val c = SocialLoginHelper()
                        holder = c
                        return c
                    }
                    return ins2
                }
            }
            return ins
        }

        const val TAG = "LoginHelper"
    }

    /**
     * These three fields are set by startLogin on the UI thread. release nulls userVM and loading,
     * so later network callbacks quietly skip through the ?. calls.
     */
    private var loading: LoadingAlert? = null
    private var loginCallback: ((isLoginSuccess: Boolean) -> Unit)? = null
    private var userVM: UserCtrl? = null

    /**
     * Exchanges the one-tap token plus OAID, Android ID and channel VID for a user id. On success,
     * queryUserInfo takes over reporting and cleanup.
     */
    private fun authLogin(token: String?) {
        val oaid = AppStorage.getOAID(App.instance)
        val androidId = BDConvertHelper.registerAndroidId(App.instance)
        val dvid = ChannelHelper.getBDVID()

        userVM?.fetchLoginToken(token, oaid, androidId, dvid) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                val userId = it.data?.id
                PhoneAuthHelper.log("authLogin: ${it.code}, $userId")
                // A success response without an id is still treated as a failure.
                if (it.isSuccess() && userId != null) {
                    queryUserInfo(userId)
                    return@onNext
                }
                loginCallback?.invoke(false)
                release()
            }
            onError {
                loading(false)
                release()
                loginCallback?.invoke(false)
            }
        }
    }

    private fun createAuthListener(): PhoneAuthListener {
        return object : PhoneAuthListener() {

            override fun onFailed(ret: TokenRet?) {
                PhoneAuthHelper.log("SocialLoginHelper onFailed: $ret")

                // Code "700000" ends the flow without a callback. Any other failure code keeps the
                // state alive for the LoginAlert fallback.
                if (ret?.code != "700000") {
                    showLoginAlert()
                } else {
                    release()
                }
                // The auth page is closed in both branches, after the fallback has been started.
                PhoneAuthHelper.quitLoginPage()
            }

            override fun onSuccess(ret: TokenRet?) {
                PhoneAuthHelper.log("SocialLoginHelper onSuccess: $ret")
                handleAuthSuccess(ret)
            }

            override fun onCancel() {
                PhoneAuthHelper.log("SocialLoginHelper onCancel")

                release()
                PhoneAuthHelper.quitLoginPage()
            }

            override fun switchClick() {
                PhoneAuthHelper.log("SocialLoginHelper switchClick")

                showLoginAlert()
                PhoneAuthHelper.quitLoginPage()
            }

            override fun thirdClick(type: String) {
                PhoneAuthHelper.log("SocialLoginHelper thirdClick: $type")

                // Only the "weChat" type continues the flow. Any other third-party type just
                // releases.
                if (type == "weChat") {
                    weChatLogin()
                } else {
                    release()
                }
                PhoneAuthHelper.quitLoginPage()
            }

        }
    }

    /**
     * A null result is ignored. A result with any code other than "600000" also does nothing, so
     * the auth page stays open and the state is untouched.
     */
    private fun handleAuthSuccess(ret: TokenRet?) {
        ret ?: return
        if (ret.code == "600000") {
            authLogin(ret.token)
            PhoneAuthHelper.quitLoginPage()
        }
    }

    /**
     * Does nothing once release has cleared loading.
     */
    private fun loading(show: Boolean) {
        val loading = loading ?: return

        if (show) {
            loading.setMessage("加载中...")
            loading.showPopupWindow()
        } else {
            loading.dismiss()
        }
    }

    /**
     * Final step shared by the one-tap, LoginAlert and WeChat paths. It reports true only when the
     * user-info call succeeds, then posts an empty string on the "userLoginChange" bus, and it
     * releases in every outcome.
     */
    private fun queryUserInfo(userId: Long) {
        userVM?.getUserInfo(userId, null) {
            onComplete { loading(true) }
            onNext {
                loading(false)
                if (it.isSuccess()) {
                    toast("登录成功")
                    loginCallback?.invoke(true)
                    LiveEventBus.get("userLoginChange", String::class.java).post("")
                } else {
                    loginCallback?.invoke(false)
                }
                release()
            }
            onError {
                loading(false)
                loginCallback?.invoke(false)
                release()
            }
        }
    }

    /**
     * Called with only resp when requestWxUserInfo's second flag is true, and with the values
     * BindPhoneAlert collects otherwise. resp.unionid!! throws if the response has no unionid.
     */
    private fun requestWxLogin(resp: WechatUserInfoResp, phone: String? = null, code: String? = null, inviteId: String? = null) {
        val oaid = AppStorage.getOAID(App.instance)
        val androidId = BDConvertHelper.registerAndroidId(App.instance)

        userVM?.fetchWxLoginToken(
            phone,
            code,
            resp.unionid!!,
            resp.nickname,
            resp.headimgurl,
            inviteId,
            oaid,
            androidId,
        ) {
            onComplete { loading(true) }
            onNext {
                val userId = it.data?.id

                loading(false)
                if (it.isSuccess() && userId != null) {
                    queryUserInfo(userId)
                    return@onNext
                }

                loginCallback?.invoke(false)
                release()
            }
            onError {
                loading(false)
                loginCallback?.invoke(false)
                release()
            }
        }
    }

    private fun showLoginAlert() {
        // A successful alert must supply a userId, because of the !! below.
        LoginAlert.show { isSuccess, userId ->
            if (isSuccess) {
                queryUserInfo(userId!!)
                return@show
            }

            loginCallback?.invoke(false)
            release()
        }
    }

    /**
     * If nextActivity is given, that activity is looked up; otherwise the most recent app activity
     * is used. Anything that is not a FragmentActivity becomes null and stops here, as does an
     * already logged-in state.
     */
    fun startLogin(nextActivity: Class<out Activity>? = null, callback: ((isLoginSuccess: Boolean) -> Unit)? = null) {
        val activity = (if (nextActivity != null) {
            ActivityHelper.findActivity(nextActivity)
        } else {
            ActivityHelper.lastAppActivity()
        }) as? FragmentActivity

        PhoneAuthHelper.log("SocialLoginHelper startLogin: $activity, $nextActivity")

        if (activity == null || AppStorage.hasLogin(activity)) return

        ViewUtils.runOnUiThread {
            // The view model comes from the App's ViewModelStore, so it is not tied to the chosen
            // activity.
            userVM = ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[UserCtrl::class.java]

            loading = LoadingAlert(activity)
            loginCallback = callback

            // LoginAlert is given the activity before auth starts, so fallbacks triggered by the
            // listener can show it.
            LoginAlert.setActivity(activity)
            PhoneAuthHelper.getLoginToken(activity, createAuthListener())
        }
    }

    /**
     * loginCallback is not cleared here, so paths that call release before invoking the callback
     * still reach the caller.
     */
    fun release() {
        userVM = null
        loading?.onDestroy()
        loading = null
        LoginAlert.release()
    }

    /**
     * Needs userVM from startLogin. If it is null, the WeChat code is dropped at the elvis return
     * below.
     */
    fun weChatLogin() {
        val activity = ActivityHelper.lastAppActivity() as? FragmentActivity ?: return

        WXLoginHelper.wxLogin(activity, object : WXLoginHelper.LoginListener {
            override fun onSuccess(code: String) {
                (userVM ?: return).requestWxUserInfo(code) {
                    onComplete { loading(true) }
                    onNext {
                        loading(false)

                        // When the flag is true, the WeChat login goes ahead at once. When it is
                        // false, BindPhoneAlert first collects phone, code and invite id, and its
                        // second lambda reports failure and releases.
                        if (it.second) {
                            requestWxLogin(it.first)
                        } else {
                            BindPhoneAlert.show({ phone, code, inviteId ->
                                requestWxLogin(it.first, phone, code, inviteId)
                            }) {
                                loginCallback?.invoke(false)
                                release()
                            }
                        }
                    }
                    onError {
                        // Shows the error's message before reporting failure.
                        toast(it.message)

                        loading(false)
                        loginCallback?.invoke(false)
                        release()
                    }
                }
            }

            override fun onError(msg: String) {
                toast(msg)

                loginCallback?.invoke(false)
                release()
            }
        })
    }
}
