/*
 * Hosts a web page in a slide-in overlay and reveals it only once the page signals it is ready.
 * The view starts hidden; init() stores the base URL and listener, and the first show() builds the
 * AgentWeb view into webContainer and loads createUrl(), which adds user, token, timestamp and
 * listener-supplied query parameters. Each page start puts back the shimmer placeholder. A
 * page_ready bridge message, or a fallback timer armed when the page finishes, fades the web
 * content in. Other bridge messages from the page open the shop, open a share popup or close the
 * overlay.
 */
package com.callevex.ball.widget.live

import android.graphics.Bitmap
import android.net.Uri
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.daimajia.androidanimations.library.YoYo
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.getLongValue
import com.callevex.ball.common.ext.init
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.simple.SimpleAnimatorListener
import com.callevex.ball.databinding.LayoutLiveGuessBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.mine.DiamondShopActivity
import com.callevex.ball.ui.mine.ShopDetailActivity
import com.callevex.ball.ui.web.BridgeInterface
import com.callevex.ball.ui.web.BridgeListener
import com.callevex.ball.ui.web.BridgeMessage
import com.callevex.ball.widget.CommentInAnimator
import com.callevex.ball.widget.CommentOutAnimator
import com.callevex.ball.widget.alert.ShareAlert
import com.callevex.ball.widget.alert.ShareInfo

import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient

class LiveBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BridgeListener {

    companion object {
        /**
         * Matched against BridgeMessage.type in handleMessage; any other type is ignored.
         */
        private const val MESSAGE_PAGE_READY = "page_ready"
        private const val MESSAGE_PAGE_CLOSE = "page_close"
        private const val MESSAGE_PAGE_SHARE = "page_share"
        private const val MESSAGE_PAGE_SHOP = "page_shop"
        private const val MESSAGE_PAGE_SHOP_ITEM = "page_shop_item"
        /**
         * Milliseconds after onPageFinished before the page is revealed without a page_ready
         * message.
         */
        private const val PAGE_READY_FALLBACK_DELAY = 1500L
    }

    private val binding = LayoutLiveGuessBinding.inflate(context.inflate, this, true)

    private var listener: LiveBetListener? = null
    /**
     * Makes markPageReady act once per load; resetLoadingState clears it on every page start.
     */
    private var pageReady = false
    /**
     * Set by initView so that only the first show() builds the web view.
     */
    private var isInit = false
    private var loadUrl: String = ""

    // Reveals the page if it never reports page_ready after loading
    private val pageReadyFallback = Runnable {
        // page_ready may already have arrived and revealed the page, so the fallback then does
        // nothing.
        if (!pageReady) {
            LogUtils.d("LiveBet page ready fallback: $loadUrl")
            markPageReady()
        }
    }

    private var agentWeb: AgentWeb? = null
    /**
     * Captured only in onPageFinished, so refresh() reloads nothing until a page has finished
     * loading once.
     */
    private var webView: WebView? = null

    init {
        visibility = GONE
    }

    private fun closeDlg() {
        hide()
    }

    private fun createUrl(): String {
        val params = mapOf(
            "userId" to AppStorage.getUserId(context).orEmpty(),
            "token" to AppStorage.getToken(context).orEmpty(),
            "time" to System.currentTimeMillis().toString()
        )
        // A failing listener callback leaves the URL with just the base parameters.
        val extParams = try {
            listener?.getExtParams?.invoke() ?: emptyMap()
        } catch (e: Exception) {
            LogUtils.e("extParamsFunc error: ${e.message}")
            emptyMap()
        }
        // On a duplicate key the right-hand map wins, so an extra param named time replaces the
        // timestamp.
        val allParams = params + extParams
        // appendQueryParameter adds to any query already in loadUrl; a base with a=1 becomes
        // a=1&userId=...&token=...&time=.... If parsing throws, the bare loadUrl is used without
        // credentials.
        return try {
            val builder = Uri.parse(loadUrl).buildUpon()
            allParams.forEach { (key, value) ->
                builder.appendQueryParameter(key, value)
            }
            builder.build().toString()
        } catch (e: Exception) {
            e.printStackTrace()
            loadUrl
        }
    }

    private fun initView() {
        isInit = true
        binding.maskView.setOnTapListener {
            hide()
        }
        // Consumes taps inside the panel so they do not fall through to the mask, which hides the
        // view.
        binding.contentLayout.setOnTapListener {
            // swallow taps so they don't reach the mask
        }
        // The panel is 85% of the app screen height, e.g. 2000 px gives 1700 px.
        binding.contentLayout.updateHeight((ScreenUtils.getAppScreenHeight() * 0.85f).toInt())
        // With no Activity found no web view is created, and since isInit is already true, later
        // show() calls do not retry.
        context.scanForActivity()?.let {
            // This view goes into BridgeInterface as the BridgeListener, registered for the page
            // under the name jsToNative.
            agentWeb = AgentWeb.with(it)
                .setAgentWebParent(
                    binding.webContainer,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator(ColorUtils.getColor(R.color.transparent))
                .addJavascriptInterface("jsToNative", BridgeInterface(this))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(createUrl())
                .init()
        }
    }

    private fun markPageReady() {
        if (pageReady) return
        pageReady = true
        // Cancels a pending fallback so the reveal is not repeated.
        binding.root.removeCallbacks(pageReadyFallback)
        binding.shimmerLayout.stopShimmer()
        binding.shimmerLayout.isVisible = false
        // Fades in from the alpha of 0 set by resetLoadingState.
        binding.webContainer.animate().alpha(1f).setDuration(180L).start()
    }

    /**
     * A null or blank argument keeps the previous base URL; the URL is still rebuilt, so the token
     * and time are current. Returns this for chaining.
     */
    fun refresh(loadUrl: String? = null): LiveBetView {
        if (!loadUrl.isNullOrBlank()) {
            this.loadUrl = loadUrl
        }
        val url = createUrl()
        LogUtils.d("LiveBetView refresh url: ${this.loadUrl}")
        webView?.loadUrl(url)
        return this
    }

    /**
     * Runs from init() and on every onPageStarted, so each navigation hides the content behind the
     * shimmer again.
     */
    private fun resetLoadingState() {
        pageReady = false
        binding.root.removeCallbacks(pageReadyFallback)
        binding.webContainer.alpha = 0f
        binding.shimmerLayout.isVisible = true
        binding.shimmerLayout.startShimmer()
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    private val webViewClient = object : WebViewClient() {

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (App.instance.isDebug)
                Log.d("Sun", "LiveBetView onPageFinished: ${url}")
            webView = view
            // Removing the callback before posting keeps only one pending fallback when
            // onPageFinished fires several times.
            binding.root.removeCallbacks(pageReadyFallback)
            binding.root.postDelayed(pageReadyFallback, PAGE_READY_FALLBACK_DELAY)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            resetLoadingState()
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun shareData(message: BridgeMessage) {
        val createWeb = ShareInfo.createWeb(message)
        val dlg = ShareAlert(context, createWeb)
        dlg.showPopupWindow()
    }

    private fun toShop() {
        DiamondShopActivity.start()
    }

    private fun toShopItemDetail(message: BridgeMessage) {
        try {
            // A missing or non-positive itemId opens the general shop instead. Any exception while
            // reading it ends the call with no navigation.
            val itemId = message.data.toJson().getLongValue("itemId", 0L)
            if (itemId <= 0L) {
                DiamondShopActivity.start()
                return
            }
            ShopDetailActivity.start(itemId)
        } catch (ex: Exception) {
            // malformed item data is ignored
        }
    }

    override fun handleMessage(data: BridgeMessage) {
        when (data.type) {
            MESSAGE_PAGE_SHOP_ITEM -> {
                toShopItemDetail(data)
            }

            MESSAGE_PAGE_SHOP -> {
                toShop()
            }

            MESSAGE_PAGE_CLOSE -> {
                closeDlg()
            }

            MESSAGE_PAGE_READY -> {
                markPageReady()
            }

            MESSAGE_PAGE_SHARE -> {
                shareData(data)
            }
        }
    }

    /**
     * The view becomes GONE only when the 300 ms out-animation ends, so isShow() still returns
     * true while it plays.
     */
    fun hide() {
        val listener = SimpleAnimatorListener(onEnd = {
            visibility = View.GONE
        })
        YoYo.with(CommentOutAnimator())
            .duration(300L)
            .withListener(listener)
            .playOn(binding.contentLayout)
    }

    /**
     * Does not load anything; loading happens in the first show() or in refresh().
     */
    fun init(url: String, listener: LiveBetListener?) {
        loadUrl = url
        this.listener = listener
        resetLoadingState()
    }

    fun isShow() = visibility == View.VISIBLE

    /**
     * Removes every child, including the inflated layout. isInit stays true, so a later show()
     * does not rebuild the web view.
     */
    fun release() {
        removeAllViews()
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        webView = null
    }

    /**
     * The view is made visible before the in-animation starts, so the panel is shown while it
     * slides in.
     */
    fun show() {
        if (!isInit) {
            initView()
        }
        visibility = View.VISIBLE

        val listener = SimpleAnimatorListener()
        YoYo.with(CommentInAnimator())
            .duration(300L)
            .withListener(listener)
            .playOn(binding.contentLayout)
    }
}
