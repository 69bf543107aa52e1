/*
 * WebView that shows a rich-text notice through a bundled HTML page and sizes itself to the
 * rendered content. refreshContentNode stores the info, applies any height cached for it, loads
 * the asset page and starts a timer. Once the page finishes loading, loadContent pushes the
 * background color and HTML into page functions through escaped javascript: URLs. Each timer tick
 * reads document.body.scrollHeight, and updateWebHeight resizes the view and caches the value per
 * RichTextInfo in a preferences store. release blanks the page and clears the timer, the samples
 * and info; it also runs whenever the host activity reports itself invalid.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.isInvalid
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.TimerUtils
import com.callevex.ball.ui.chat.msg.RichTextInfo

/**
 * 富文本视图
 */
@SuppressLint("SetJavaScriptEnabled")
class RichTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    private val heightTimer by lazy { TimerUtils() }
    private var pageFinished: Boolean = false
    private var webHeight: Int = 0
    private var info: RichTextInfo? = null
    /**
     * Height samples from the current refresh. They are cleared on every refresh and on release.
     */
    private val heightList = mutableListOf<Int>()

    init {
        if (isInEditMode) {
            setBackgroundColor(Color.GRAY)
        } else {
            val rootSet = settings
            rootSet.javaScriptEnabled = true
            rootSet.domStorageEnabled = true
            rootSet.loadWithOverviewMode = true
            rootSet.useWideViewPort = true
            // javascript调用 window.open
            rootSet.javaScriptCanOpenWindowsAutomatically = true
            // 重要：禁用WebView的缩放功能
            rootSet.setSupportZoom(false)
            // 隐藏缩放控件
            rootSet.setDisplayZoomControls(false)
            rootSet.cacheMode = WebSettings.LOAD_NO_CACHE

            webViewClient = object : WebViewClient() {

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    if (!isInvalid()) {
                        LogUtils.d("RichTextView onPageFinished: ${this@RichTextView.info?.noticeTitle}")
                        pageFinished = true
                        loadContent()
                    }
                }
            }
            setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
            isScrollbarFadingEnabled = true
            scrollBarSize = 0
        }
    }

    /**
     * Backslashes are escaped first so that the backslashes added later for quotes and line breaks
     * are not doubled. The result is placed inside single quotes in a javascript: URL.
     */
    private fun escapeJsString(input: String): String {
        return input
            .replace("\\", "\\\\")
            .replace("'", "\\'")
            .replace("\"", "\\\"")
            .replace("\n", "\\n")
            .replace("\r", "\\r")
            .replace("\u2028", "\\u2028")
            .replace("\u2029", "\\u2029")
    }

    private fun getMessageWebHeight(data: RichTextInfo): Int {
        return sp().getInt(data.webHeightKey(), 0)
    }

    private fun isInvalid(): Boolean {
        // A context that is not an AppCompatActivity counts as valid.
        return (context as? AppCompatActivity)?.isInvalid ?: false
    }

    private fun loadContent() {
        // Runs only after the asset page has finished loading and info is set. Earlier calls
        // return here, and onPageFinished calls this method again later.
        if (!pageFinished || info == null) {
            return
        }

        LogUtils.d("RichTextView loadContent")
        info?.backgroundColor?.also {
            loadUrl("javascript:setBodyBackground('${escapeJsString(it)}')")
        }
        val content: String = info?.noticeContent ?: "<p>公告加载失败</p>"

        loadUrl(
            "javascript:loadContent('${escapeJsString(content)}')"
        )
    }

    private fun putMessageWebHeight(data: RichTextInfo, height: Int) {
        sp().put(data.webHeightKey(), height)
    }

    private fun requestWebHeight() {
        evaluateJavascript("document.body.scrollHeight") { result ->
            result?.toFloatOrNull()?.toInt()?.let {
                heightList.add(it)

                // Each of the first nine samples resizes the view directly. The tenth stops the
                // timer and applies the largest sample, so the final height is the maximum of the
                // ten readings.
                if (heightList.size >= 10) {
                    // 采样足够后停止计时，取采样中的最大高度
                    heightTimer.stop()
                    updateWebHeight(heightList.max())
                } else {
                    updateWebHeight(it)
                }
            }
        }
    }

    private fun sp(): SPUtils {
        return SPUtils.getInstance("richTextCache")
    }

    private fun updateWebHeight(height: Int) {
        LogUtils.d("RichTextView updateWebHeight ${info?.webHeightKey()} - $webHeight - $height")
        if (isInvalid()) {
            release()
            return
        }
        // An unchanged height skips both the cache write and the resize. Otherwise the view
        // becomes height+15 dp with a floor of 44: a height of 20 gives 44dp, and 100 gives 115dp.
        if (webHeight != height) {
            webHeight = height
            info?.also {
                putMessageWebHeight(it, webHeight)
            }
            updateHeight((height + 15).coerceAtLeast(44).dp())
        }
    }

    fun refreshContentNode(info: RichTextInfo) {
        LogUtils.d("RichTextView refreshContentNode: ${info.noticeTitle}")
        this.info = info

        // Applying the cached height first sizes the view before the page reports its own height.
        // A missing cache entry reads as 0.
        updateWebHeight(getMessageWebHeight(info))

        loadUrl("file:///android_asset/notice_msg.html")
        // This call only goes ahead if pageFinished is still true from an earlier load. Otherwise
        // onPageFinished delivers the content.
        loadContent()

        // Stopping before starting discards any timer from a previous refresh. Clearing the
        // samples restarts the count of ten.
        heightList.clear()
        heightTimer.stop()
        heightTimer.start(1000L)
        heightTimer.addTick("richTextWebUpdateHeight") {
            requestWebHeight()
        }
    }

    fun release() {
        LogUtils.d("RichTextView release")
        loadUrl("about:blank")
        heightList.clear()
        heightTimer.stop()
        pageFinished = false
        info = null
    }

    fun test() {
        LogUtils.d("RichTextView test: $webHeight - ${info.toJson()}")
    }
}
