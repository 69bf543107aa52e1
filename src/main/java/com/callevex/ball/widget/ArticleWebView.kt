/*
 * Embeds an AgentWeb page inside a FrameLayout and keeps the view's height matched to the page's
 * content height. loadUrl clears any earlier page and registers this view as a lifecycle observer.
 * It then starts a timer whose tick polls document.body.scrollHeight, applies any height cached
 * under the given key, and builds AgentWeb on the hosting activity. Every height reading, whether
 * from the timer or from onPageFinished, passes through updateWebHeight, which resizes the view
 * and caches the new value. Pause and resume events stop and restart polling, and ON_DESTROY tears
 * the page down.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Log
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.init
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.TimerUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient

class ArticleWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), LifecycleEventObserver {

    private var agentWeb: AgentWeb? = null
    private var webView: WebView? = null
    private var cacheKey = ""
    /**
     * Holds the last raw page height applied, compared against new readings so that an unchanged
     * height causes no relayout.
     */
    private var webHeight = dp(0)
    private var webError = false
    private val heightList = mutableListOf<Int>()

    private val heightTimer by lazy {
        TimerUtils()
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    private val webViewClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            if (App.instance.isDebug) Log.d("Tomas", "ArticleWebView onPageFinished: $url")
            // Polling only works once this is set, because requestWebHeight does nothing while
            // webView is null.
            webView = view
            requestWebHeight()
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            if (App.instance.isDebug) Log.d("Tomas", "ArticleWebView onReceivedError: $request, ${request?.isForMainFrame}, ${request?.isRedirect}, $error, ${error?.errorCode}, ${error?.description}")
            // This flag is reassigned on every error callback, and only a main-frame failure sets
            // it true, which switches the view to the fixed error height.
            webError = request?.isForMainFrame == true
        }
    }

    fun loadUrl(webKey: String, url: String?, lifecycle: Lifecycle, hasFilter: Boolean = true) {
        show()
        // The reset must run before cacheKey is assigned, because it clears the key.
        resetWeb()
        cacheKey = webKey
        // Removing before adding keeps repeated loads on the same lifecycle from registering this
        // observer twice.
        lifecycle.removeObserver(this)
        lifecycle.addObserver(this)
        heightList.clear()
        heightTimer.start(1000L)
        heightTimer.addTick("articleWebHeight_$webKey") { requestWebHeight() }
        // The cached height is applied first, so the view reserves space before the page loads; it
        // is 0 when nothing has been stored for this key.
        updateWebHeight(getArticleWebHeight(webKey))
        context.scanForActivity()?.let { it ->
            val item = AgentWeb.with(it)
                .setAgentWebParent(this, LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(ColorUtils.getColor(R.color.transparent))
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .createAgentWeb()
                .ready()
                .go(url)
            // The instance kept is the one returned by init, with hasFilter passed as
            // disableSelect.
            agentWeb = item.init(disableSelect = hasFilter)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                heightTimer.start(1000L)
            }
            Lifecycle.Event.ON_PAUSE -> {
                heightTimer.pause()
            }
            Lifecycle.Event.ON_DESTROY -> {
                resetWeb()
            }
            else -> Unit
        }
    }

    // Samples the page height; after ten samples the largest one is kept and polling stops.
    private fun requestWebHeight() {
        // The callback receives the value as a string, such as "1234.5", which becomes 1234; a
        // result that does not parse is ignored.
        webView?.evaluateJavascript("document.body.scrollHeight") { s ->
            s?.toFloatOrNull()?.toInt()?.let {
                heightList.add(it)
                if (heightList.size >= 10) {
                    heightTimer.stop()
                    updateWebHeight(heightList.max())
                } else {
                    // Earlier samples are applied as they arrive, so the view follows the page
                    // while it grows.
                    updateWebHeight(it)
                }
            }
        }
    }

    private fun updateWebHeight(height: Int) {
        if (App.instance.isDebug) Log.d("Tomas", "ArticleWebView height: $webHeight - $height, $cacheKey, $webError")
        // An error returns before caching, so the error height is never stored under the key.
        if (webError) {
            updateHeight(dp(100))
            return
        }
        // For example, a reading of 800 sets the view to dp(830) and caches 800, while a repeated
        // 800 changes nothing.
        if (webHeight != height) {
            updateHeight(dp(height + 30))
            putArticleWebHeight(cacheKey, height)
            webHeight = height
        }
    }

    private fun putArticleWebHeight(key: String, height: Int) {
        sp().put(key, height)
    }

    private fun getArticleWebHeight(key: String): Int {
        return sp().getInt(key, 0)
    }

    fun hide() {
        isVisible = false
    }

    fun show() {
        isVisible = true
    }

    /**
     * heightList is not cleared here, because loadUrl clears it before new sampling begins.
     */
    private fun resetWeb() {
        removeAllViews()
        agentWeb?.webLifeCycle?.onDestroy()
        agentWeb = null
        webView = null
        cacheKey = ""
        webError = false
        webHeight = dp(0)
        heightTimer.stop()
    }

    private fun sp(): SPUtils {
        // All cached heights share this one named store and are keyed by each page's webKey.
        return SPUtils.getInstance("articleWebCache")
    }
}
