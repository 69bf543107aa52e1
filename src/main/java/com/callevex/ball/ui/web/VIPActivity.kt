/*
 * Hosts a web-based VIP purchase page in an AgentWeb view and turns messages from that page into
 * native payment flows. The page is loaded from a URL that carries the user's id, token,
 * membership fields and status bar height. A login change reloads that URL in the WebView captured
 * when a page finishes loading. Page messages reach handleMessage through the "jsToNative" bridge:
 * "open" checks the amount, VIP type and pay type, shows a payment alert and, once confirmed,
 * calls the order controller, while "back" closes the screen.
 */
package com.callevex.ball.ui.web

import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.getDoubleValue
import com.callevex.ball.common.ext.getIntValue
import com.callevex.ball.common.ext.getValue
import com.callevex.ball.common.ext.init
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.databinding.ActivityVipBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.alert.VipTipAlert
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.just.agentweb.DefaultWebClient

class VIPActivity : BaseActivity<ActivityVipBinding>(), BridgeListener {

    /**
     * Null until initView builds it, so every use goes through a safe call.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Set only in onPageFinished, so a refresh before the first page finishes loading does
     * nothing.
     */
    private var webView: WebView? = null

    companion object {
        fun start() {
            ActivityHelper.startActivity(VIPActivity::class.java)
        }
    }

    private val orderVM by viewModels<OrderCtrl>()

    /**
     * The alert is dismissed before the request starts. On success, needTip shows VipTipAlert with
     * VIP type i and finishes when that alert calls back. Without needTip the activity finishes at
     * once.
     */
    private fun buyVip(map: Map<String, String>, i: Int, needTip: Boolean) {
        paymentAlert.dismiss()
        orderVM.buyVip(map.toMutableMap()) {
            onComplete {
                loading(true)
            }
            onNext {
                loading(false)
                if (needTip) {
                    VipTipAlert(this@VIPActivity, i) {
                        finish()
                    }.showPopupWindow()
                } else {
                    toast("支付成功")
                    finish()
                }
            }
            onError {
                loading(false)
            }
        }
    }

    override fun edgeToEdgeMode(): Boolean? {
        return true
    }

    override fun initObserve() {
        super.initObserve()
        // Any login-change event rebuilds the URL, so the page receives the new user id and token.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) {
            refresh()
        }
    }

    override fun onDestroy() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun inflater(inflater: LayoutInflater): ActivityVipBinding {
        return ActivityVipBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityVipBinding) {
        val url = createUrl()
        // Only the base URL is logged, not url with its query parameters.
        LogUtils.d("Mira vip url = ${WebConstants.VIP_URL}")
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(ColorUtils.getColor(R.color.redColor))
            .setWebChromeClient(webChromeClient)
            .setWebViewClient(webViewClient)
            .addJavascriptInterface("jsToNative", BridgeInterface(this))
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .go(url)
            .init()

        // Enabled from the start, so this callback takes every back press. The activity finishes
        // only when AgentWeb has no web history to step back through.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    private fun callJS(type: String, data: String, callback: String) {
        agentWeb?.jsAccessEntrace?.quickCallJs(type, {
        }, data, callback)
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    // Builds the VIP page URL with the user's session and membership as query parameters.
    private fun createUrl(): String {
        val userVip = AppStorage.getData(this)?.userVipDTO
        // Missing values become "" or "0", so each parameter is always present. time is taken
        // afresh on every call.
        val map = mapOf(
            "userId" to (AppStorage.getUserId(this) ?: ""),
            "token" to (AppStorage.getToken(this) ?: ""),
            "time" to System.currentTimeMillis().toString(),
            "vipId" to (userVip?.vipId ?: 0).toString(),
            "vipLevel" to (userVip?.vipLevel ?: 0).toString(),
            "barHeight" to BarUtils.getStatusBarHeight().toString(),
            "days" to (userVip?.days ?: 0).toString(),
            "deduceUnit" to (userVip?.deduceUnit ?: 0).toString()
        )
        // If parsing or building throws, the bare VIP_URL is returned without any parameters.
        return try {
            val uri = Uri.parse(WebConstants.VIP_URL)
            val builder = uri.buildUpon()
            for ((key, value) in map) {
                builder.appendQueryParameter(key, value)
            }
            builder.build().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            WebConstants.VIP_URL
        }
    }

    private val webViewClient = object : WebViewClient() {


        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (App.instance.isDebug) {
                Log.d("Mira", "VIPActivity onPageFinished: $url")
            }
            webView = view
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    private fun handleBackPressed(): Boolean {
        // A null agentWeb counts as not handled, which leads to finish.
        return agentWeb?.back() == true
    }

    private fun refresh() {
        val url = createUrl()
        LogUtils.d("VIPActivity refresh url: ${WebConstants.VIP_URL}")
        // The URL is reloaded in the existing WebView; no new AgentWeb is built.
        webView?.loadUrl(url)
    }


    /**
     * Built lazily and reused for every purchase. buyVip(map, i, needTip) dismisses it before
     * ordering.
     */
    private val paymentAlert by lazy { PaymentAlert(this) }

    /**
     * Maps payType to the alert title. payType 2 also turns on the tip flow in buyVip(message).
     */
    private fun titleStr(i: Int) = when (i) {
        1 -> "立即升级"
        0 -> "立即续费"
        2 -> "立即开通"
        else -> ""
    }

    /**
     * The only VIP and pay types that buyVip(message) accepts.
     */
    private val vipTypeList = listOf(1, 2, 3, 4)
    private val payTypeList = listOf(0, 1, 2)

    private fun buyVip(message: BridgeMessage) {
        // vipId and num are passed through to the order unchecked. amount, vipType and payType are
        // used only for the check and the alert.
        val data = message.data.toJson()
        val vipId = data.getValue("vipId")
        val num = data.getValue("num")
        val params = mapOf("vipId" to vipId, "num" to num)

        val amount = data.getDoubleValue("amount")
        val vipType = data.getIntValue("vipType")
        val payType = data.getIntValue("payType")
        // !(amount > 0.0) also rejects NaN. For example, amount 0.0, vipType 5 or payType 3 each
        // shows the toast and returns without opening an alert.
        if (!(amount > 0.0) || !vipTypeList.contains(vipType) || !payTypeList.contains(payType)) {
            toast("校验参数不合法")
            return
        }

        // Example: payType 2 with vipType 3 uses titleStr(2) as the title and sets needTip to
        // true, so VipTipAlert gets 3 after a successful order.
        paymentAlert.updateAlert(PaymentConfig.buyVip(titleStr(payType), "", amount)) { _, _ ->
            buyVip(params, vipType, (payType == 2))
        }.showPopupWindow()
    }



    override fun handleMessage(msg: BridgeMessage) {
        // Any other message type is ignored.
        when (msg.type) {
            "open" -> {
                // The purchase runs only inside loginBefore's block.
                loginBefore {
                    buyVip(msg)
                }
            }

            "back" -> {
                finish()
            }
        }
    }

    override fun initImmersion(): Boolean {
        return false
    }
}
