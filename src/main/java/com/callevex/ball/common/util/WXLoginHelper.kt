/*
 * Runs a WeChat OAuth login through the WeChat open SDK and hands either the authorisation code or
 * an error message to one listener. wxLogin stores the listener and creates and registers the
 * shared API through init if needed. It then tags the request with a fresh random state and sends
 * it. The answer later reaches onWxResp, which drops any response whose state differs from the
 * stored one. Listener and state are shared fields on this singleton, so a new wxLogin replaces
 * the pending listener, and answers to the earlier request are ignored.
 */
package com.callevex.ball.common.util

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

object WXLoginHelper {

    /** 微信开放平台申请的 AppID */
    internal const val WX_APP_ID = "YOUR_WX_APP_ID"

    /**
     * Created once by init and reused for every later login; if creation yields null, wxLogin
     * reports it as WeChat not being installed.
     */
    private var wxApi: IWXAPI? = null

    /* ====================== 回调接口 ====================== */

    interface LoginListener {
        fun onSuccess(code: String)
        fun onError(msg: String)
    }

    /* ====================== 状态保存（防回调串线） ====================== */

    private var currentState: String? = null
    private var loginListener: LoginListener? = null

    /**
     * Resets both fields together so that no later response can match the state or reach the
     * listener of a finished login.
     */
    private fun clear() {
        loginListener = null
        currentState = null
    }

    /* ====================== 初始化 ====================== */

    fun init(ctx: Context) {
        // Only the first call that gets a non-null API stores it; the application context keeps
        // this singleton from holding on to an Activity.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(
                ctx.applicationContext,
                WX_APP_ID,
                true
            )?.also {
                it.registerApp(WX_APP_ID)
            }
        }
    }

    /* ====================== 微信回调入口 ====================== */

    fun onWxResp(resp: SendAuth.Resp) {

        // state 校验，防止别的地方的回调跑进来
        if (resp.state != currentState) {
            // A stale answer (an earlier request, or one after clear(), when the state is null) is
            // ignored and leaves the current login waiting for its own answer.
            return
        }

        // On success the listener and state stay set until a later wxLogin replaces them or an
        // error response clears them.
        when (resp.errCode) {
            0 -> {
                // 登录成功，返回授权 code
                loginListener?.onSuccess(resp.code)
                // 这里不立刻 clear()
            }

            -2 -> {
                // 用户取消
                loginListener?.onError("用户取消登录")
                clear()
            }

            else -> {
                loginListener?.onError("微信登录失败：${resp.errStr}")
                clear()
            }
        }
    }

    /* ====================== 发起微信登录 ====================== */

    fun wxLogin(ctx: Context, listener: LoginListener) {
        loginListener = listener

        if (wxApi == null) init(ctx)

        val api = wxApi
        if (api == null || !api.isWXAppInstalled) {
            listener.onError("未安装微信")
            clear()
            return
        }

        // A new random state is made on each call, and only after the install check, so a failed
        // attempt leaves no state pending.
        currentState = UUID.randomUUID().toString()

        val req = SendAuth.Req().apply {
            scope = "snsapi_userinfo"
            state = currentState
        }

        // A false return means the request was not handed to WeChat, so the failure is reported
        // here and the pending login is cleared at once.
        if (!api.sendReq(req)) {
            listener.onError("调起微信登录失败")
            clear()
        }
    }
}
