/*
 * Hosts a web page inside the activity and lets that page call back into the app. Intent extras
 * supply url, title and rightIcon, and each is read lazily on first use. initView sets bar
 * visibility, then initWeb loads the url with userId, token and time query parameters added. The
 * handleMessage callback dispatches bridge messages by type to login, sharing, navigation, user
 * refresh and gift purchase. A "userLoginChange" event reloads the page so the new credentials are
 * sent, and Back walks the web history before closing the activity.
 */
package com.callevex.ball.ui.web

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.handleFileChooser
import com.callevex.ball.common.ext.init
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.ext.toastSuccess
import com.callevex.ball.common.util.ActivityHelper
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.SocialLoginHelper
import com.callevex.ball.common.util.umeng.UmengHelper
import com.callevex.ball.ctrl.OrderCtrl
import com.callevex.ball.ctrl.UserCtrl
import com.callevex.ball.databinding.ActivityWebBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.ui.base.BaseActivity
import com.callevex.ball.ui.mine.AddressListActivity
import com.callevex.ball.ui.mine.InvitationActivity
import com.callevex.ball.widget.alert.PaymentAlert
import com.callevex.ball.widget.alert.PaymentConfig
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo
import com.umeng.socialize.bean.SHARE_MEDIA
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.just.agentweb.DefaultWebClient

class WebActivity : BaseActivity<ActivityWebBinding>(), BridgeListener {

    private var agentWeb: AgentWeb? = null
    private var activityId: String? = null
    companion object {
        /**
         * Stores rightIcon by its enum name so that the rightIcon property can rebuild it with
         * valueOf.
         */
        fun start(
            url: String,
            title: String? = null,
            rightIcon: RightIcon = RightIcon.NONE,
        ) {
            ActivityHelper.startActivity(
                WebActivity::class.java,
                mapOf("url" to url, "title" to title, "rightIcon" to rightIcon.name)
            )
        }
    }

    private val rightIcon by lazy {
        // A missing extra falls back to NONE.
        intent?.getStringExtra("rightIcon")?.let {
            RightIcon.valueOf(it)
        } ?: RightIcon.NONE
    }

    private val url by lazy {
        parseUrl()
    }

    /**
     * Computed once from url, so later page navigation cannot change whether the bars are hidden.
     */
    private val hideSystemBars by lazy {
        shouldHideSystemBars()
    }

    private val title by lazy {
        parseTitle()
    }

    // 支付弹窗
    private val paymentAlert by lazy { PaymentAlert(this) }

    // 用户控制器共享实例
    private val userCtrl by lazy {
        // Taken from the application's ViewModelStore, so this UserCtrl instance is shared with
        // other screens and outlives this activity, unlike orderVM, which is scoped to this
        // activity.
        ViewModelProvider(App.instance.viewModelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
            .get(UserCtrl::class.java)
    }

    // 订单控制中心
    private val orderVM by viewModels<OrderCtrl>()


    private val webChromeClient = object : com.just.agentweb.WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, s: String?) {
            super.onReceivedTitle(view, s)
            // A non-blank Intent title always wins. For example, an Intent title of "" and a page
            // title of "Rank" shows "Rank".
            mBinding.titleBar.setTitle(title.ifBlank { s })
        }

        override fun onShowFileChooser(
            webView: WebView?,
            valueCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: WebChromeClient.FileChooserParams?
        ): Boolean {
            // Returns false while agentWeb is still null, which tells the WebView that no chooser
            // was shown.
            return agentWeb?.handleFileChooser(
                this@WebActivity,
                valueCallback,
                fileChooserParams
            ) ?: false
        }
    }

    private val webViewClient = object : WebViewClient() {}

    // Activity分享
    private fun activityShare(message: BridgeMessage) {
        ShareAlert(this, ShareInfo.createWeb(message)).showPopupWindow()
    }

    /**
     * 为URL追加用户ID、token和时间戳参数
     **/
    private fun createUrl(): String {
        // A missing userId or token is sent as an empty string. The millisecond time differs on
        // every call, so each load gets a distinct URL.
        val jsonData = buildMap {
            put("userId", AppStorage.getUserId(this@WebActivity)?: "")
            put("token", AppStorage.getToken(this@WebActivity)?: "")
            put("time", System.currentTimeMillis().toString())
        }
        return try {
            val uri = Uri.parse(url).buildUpon()
            jsonData.forEach {
                uri.appendQueryParameter(it.key, it.value)
            }
            uri.build().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            url
        }
    }

    //每日分享
    private fun dailyShare(message: BridgeMessage) {
        // Reports the daily share through userCtrl and ignores its result. It then shares straight
        // to WEIXIN_CIRCLE without showing the ShareAlert used by the other share types.
        userCtrl.inviteDailyShare {}
        UmengHelper.shareLink(this, SHARE_MEDIA.WEIXIN_CIRCLE, ShareInfo.createWeb(message))
    }

    /**
     * 购买新人礼
     * productId : 商品id
     * userCouponId：用户优惠券id  可选
     **/
    private fun giftBuyAction(config: PaymentConfig, info: CouponInfo?) {
        val product = userCtrl.newGiftBagConfig.value
        val jsonData = buildMap {
            // The product id comes from the shared gift bag config that userCtrl holds.
            put("productId", product?.id.toString())
            // Stays null when no coupon was picked in the payment alert.
            put("userCouponId", info?.id?.toString())
        }
        orderVM.buyGift(jsonData) {
            onStart { loading(true) }
            onSuccess {
                loading(false)
                // On business success it clears the cached gift, closes the alert and closes the
                // page. Otherwise it shows the server message and leaves the alert open so the
                // user can retry.
                if (it.isSuccess()) {
                    toastSuccess("购买成功")
                    userCtrl.clearGift()
                    paymentAlert.dismiss()
                    finish()
                } else {
                    toast(it.msg)
                }
            }

            // A transport failure only stops the loading indicator, and the alert stays open.
            onFailure {
                loading(false)
            }
        }
    }

    // 支付弹窗展示
    private fun gitBuyAlert() {
        // The callback receives the config and the coupon chosen in the alert, and both are
        // forwarded to giftBuyAction.
        paymentAlert.updateAlert(PaymentConfig.buyGift(6.0)) { config, info ->
            giftBuyAction(config, info)
        }.showPopupWindow()
    }

    private fun handleBackPressed(): Boolean {
        // True only when AgentWeb stepped back in its own history, so the caller closes the
        // activity otherwise.
        return agentWeb?.back() == true
    }

    private fun hideTitleBar() {
        mBinding.titleBar.isGone = true
    }

    private fun initWeb() {
        val s = createUrl()
        // Logs the base url, not s, which carries the token.
        LogUtils.d("Alex WebActivity - $url")
        // initWeb runs again on every login change, and clearing the container first stops a
        // second WebView from being stacked under the old one.
        mBinding.webContainer.removeAllViews()
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.webContainer,
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            )
            .useDefaultIndicator(ColorUtils.getColor(R.color.redColor))
            .setWebChromeClient(webChromeClient)
            .addJavascriptInterface("jsToNative", BridgeInterface(this))
            .setWebViewClient(webViewClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
            .createAgentWeb()
            .ready()
            .go(s)
            .init()
    }

    private fun jumpToRoute(data: Map<String, Any?>?) {
        // A missing or null route ends here.
        val route = data?.get("route") as String? ?: return
        if (route.isBlank()) return
        // Only routes with the "wq:" prefix are forwarded, and any other scheme is ignored.
        if (route.startsWith("wq:")) {
            AppRoute.jump(route, "1")
        }
    }

    private fun parseTitle(): String {
        // 检查 Intent
        intent?.getStringExtra("title")?.let {
            // A blank title falls through to the "name" extra, then to "".
            if (it.isNotBlank()) return it
        }
        return intent?.getStringExtra("name") ?: ""
    }

    private fun parseUrl(): String {
        // 检查 Intent
        intent?.getStringExtra("url")?.let {
            // Returns the "url" extra, or "" when it is absent.
            if (it.isNotBlank()) return it
        }
        return intent?.getStringExtra("url") ?: ""
    }

    // 通用分享
    private fun share(message: BridgeMessage) {
        ShareAlert(this, ShareInfo.createWeb(message)).showPopupWindow()
    }

    private fun shouldHideSystemBars(): Boolean {
        return try {
            val uri = Uri.parse(url)
            val params = uri.queryParameterNames

            // 如果没有参数，直接返回
            if (params.isEmpty()) return false
            // Any parameter spelled noTitleBar in any case, with the exact value "1", hides the
            // bars. For example, "?NOTITLEBAR=1" gives true, while "?noTitleBar=0" or
            // "?noTitleBar=true" gives false.
            params.any { key ->
                // 忽略大小写匹配参数名
                key.equals("noTitleBar", ignoreCase = true) &&
                        uri.getQueryParameter(key) == "1"
            }
        } catch (e: Exception) {
            false
        }
    }

    private fun toAddress() {
        AddressListActivity.start()
    }

    private fun updateUserInfo() {
        userCtrl.refreshUserInfo {}
    }
    override fun edgeToEdgeMode(): Boolean? = true

    override fun handleMessage(msg: BridgeMessage) {
        // Unknown message types fall into the empty else branch and are ignored.
        when (msg.type) {
            "to_login" -> {
                SocialLoginHelper.instance.startLogin()
            }

            // H5 通知关闭webView
            "back" -> finish()

            // H5 通知隐藏页面自己的顶部栏
            "hideTitleBar" -> hideTitleBar()

            // 跳转好友邀请页
            "rank_detail" -> {
                // Opens the invitation page only after loginBefore has run its check.
                loginBefore {
                    InvitationActivity.start()
                }
            }

            // 刷新用户信息
            "updateUserInfo" -> updateUserInfo()

            // 分享
            "share" -> share(msg)

            // 活动分享
            "activity_share" -> activityShare(msg)

            // 每日分享
            "daily_share" -> dailyShare(msg)

            // 跳转地址管理
            "to_address" -> toAddress()

            // 新人礼购买
            "buy_new_gift" -> {
                // The payment alert for the new-user gift is shown only after loginBefore has run
                // its check.
                loginBefore {
                    gitBuyAlert()
                }
            }

            // 跳转App路由
            "jump_app" -> jumpToRoute(msg.data)

            else -> {}
        }
    }

    fun initActivityId() {
        // Null when url has no activityId parameter.
        activityId = Uri.parse(url).getQueryParameter("activityId")
    }

    override fun initObserve() {
        // Any login change reloads the whole page, so createUrl appends the current userId and
        // token again.
        LiveEventBus.get("userLoginChange", String::class.java).observe(this) { initWeb() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every result to UmengHelper so that the share flows started from this page can
        // finish.
        UmengHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Tears down the WebView through AgentWeb before the activity itself is destroyed.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun titleBarAction() {
        // 处理标题栏右侧图标点击事件
        if (rightIcon == RightIcon.SHARE) {
            loginBefore {
                // Asks the loaded page to run its own ActivityShare function and ignores any
                // return value.
                agentWeb?.webCreator?.webView?.evaluateJavascript("javascript:ActivityShare()",null)
            }
        }
    }

    override fun inflater(inflater: LayoutInflater): ActivityWebBinding {
        return ActivityWebBinding.inflate(inflater)
    }

    override fun initView(binding: ActivityWebBinding) {
        // Hidden bars also hide the title bar, and with it the share icon set a few lines below.
        binding.statusBar.isVisible = !hideSystemBars
        binding.titleBar.isVisible = !hideSystemBars

        // Reads activityId before initWeb starts loading.
        initActivityId()
        initWeb()
        // The share icon is set only when rightIcon is SHARE and the title bar is visible.
        if (rightIcon == RightIcon.SHARE  && !hideSystemBars) {
            binding.titleBar.setRightIcon(R.mipmap.icon_share_common)
        }
        // Registered with this activity as lifecycle owner, so the callback is removed
        // automatically when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!handleBackPressed()) {
                    finish()
                }
            }
        })
    }

    override fun initImmersion(): Boolean = false
}
