/*
 * Plays a match's live animation either as a web page in an AgentWeb-hosted WebView (subtype 1) or
 * as a stream that a LiveManager renders into a TXCloudVideoView (subtype 2). initLiveAnimData has
 * to run first: it wires the control touches, releases any earlier player, hides the view and
 * builds the backend for the chosen subtype. showLiveAnim and hideLiveAnim then start and stop
 * that backend. Fullscreen changes go only through startFullscreen and stopFullscreen, which flip
 * isFullscreen and let onOrientationChanged restyle the layout and notify the callback. The top
 * and bottom control bars appear on touch and are hidden again by a delayed runnable after 4000
 * ms.
 */
package com.callevex.ball.widget.match

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.init
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.startFullScreen
import com.callevex.ball.common.ext.stopFullScreen
import com.callevex.ball.databinding.LayoutMatchLiveAnimBinding
import com.tencent.rtmp.ui.TXCloudVideoView

import kotlin.jvm.JvmOverloads

import com.callevex.ball.common.util.live.LiveManager

import com.just.agentweb.AbsAgentWebSettings
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebChromeClient

class MatchLiveAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: LayoutMatchLiveAnimBinding =
        LayoutMatchLiveAnimBinding.inflate(context.inflate, this, true)
    /**
     * Assigned only in onPageFinished, so it holds the WebView of the last page that finished
     * loading, or null before any page has finished.
     */
    private var webView: WebView? = null
    /**
     * Non-null only after a subtype 1 setup, and every use goes through safe calls, so in subtype
     * 2 the web calls do nothing.
     */
    private var agentWeb: AgentWeb? = null
    /**
     * Assigned only by initVideoElement, which runs in the subtype 2 branch, so in subtype 1 this
     * must not be read.
     */
    private lateinit var videoView: TXCloudVideoView

    private var liveManager: LiveManager? = null
    /**
     * Changed only inside startFullscreen and stopFullscreen, whose guards stop a repeated enter
     * or exit from running twice.
     */
    private var isFullscreen = false
    /**
     * Mirrors the last value passed to handleControlShowState, so a touch can toggle the control
     * bars.
     */
    private var isControlShowing = false
    /**
     * Loaded on hide so the web page stops showing the animation.
     */
    private val blankUrl = "about:blank"
    private var liveAnimUrl: String = ""
    /**
     * Read by onOrientationChanged to set tvTip, so a new value shows up only after the next
     * orientation update.
     */
    private var showTip = false
    private var liveAnimOnOrientationChanged: ((isFullscreen: Boolean) -> Unit)? = null

    /**
     * The view starts hidden, and only showLiveAnim makes it visible.
     */
    init {
        isVisible = false
    }

    /**
     * Kept as one instance so that removeCallbacks in stopFadeOut can cancel a pending post of it.
     */
    private val fadeOutAction = Runnable { handleControlShowState(false) }

    @SuppressLint("ClickableViewAccessibility")
    fun initLiveAnimData(act: AppCompatActivity, liveAnimSubType: Int?, liveAnimUrl: String, liveAnimOnOrientationChanged: ((isFullscreen: Boolean) -> Unit)? = null) {
        this.liveAnimUrl = liveAnimUrl
        this.liveAnimOnOrientationChanged = liveAnimOnOrientationChanged
        // A null subtype falls back to 1, and the when below builds the view for that subtype.
        subType = liveAnimSubType ?: 1
        with(binding) {
            root.setOnTapListener { }
            // The bars toggle on ACTION_DOWN only, so each gesture toggles them once. Returning
            // false leaves the touch unconsumed.
            controlLayout.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    handleControlShowState(!isControlShowing)
                }
                return@setOnTouchListener false
            }
            // The back icon acts only in fullscreen, and outside it a tap does nothing.
            ivBack.setOnTapListener {
                if (isFullscreen) {
                    stopFullscreen(act)
                }
            }
            ivFull.setOnTapListener {
                if (!isFullscreen) {
                    startFullscreen(act)
                } else {
                    stopFullscreen(act)
                }
            }

            // init view
            destroy()
            hideLiveAnim()
            when (subType) {
                1 -> {
                    liveContainer.isVisible = false
                    webContainer.isVisible = true
                    // The 30dp bottom padding matches the value onOrientationChanged restores for
                    // subtype 1 outside fullscreen.
                    animBottomLayout.setPadding(0,0,0,30.dp())
                    // The WebView first loads the blank page, and showLiveAnim loads the real URL
                    // later.
                    val web = AgentWeb.with(act)
                        .setAgentWebParent(webContainer, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                        .useDefaultIndicator(ColorUtils.getColor(R.color.transparent))
                        .setAgentWebWebSettings(AbsAgentWebSettings.getInstance())
                        .setWebChromeClient(webChromeClient)
                        .setWebViewClient(webViewClient)
                        .setMainFrameErrorView(R.layout.layout_match_live_error, R.id.errorLayout)
                        .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                        .createAgentWeb()
                        .ready()
                        .go(blankUrl)
                    agentWeb = web.init()
                }

                2 -> {
                    webContainer.isVisible = false
                    liveContainer.isVisible = true
                    animBottomLayout.setPadding(0, 0, 0, 0)
                    initVideoElement()
                    liveManager = LiveManager(act, object : LiveManager.PlayEventListener {
                        override fun onPlayEvent(event: LiveManager.PlayEvent) {
                            when (event) {
                                is LiveManager.PlayEvent.Playing -> {
                                    liveErrorLayout.isVisible = false
                                }

                                is LiveManager.PlayEvent.Unknown -> {
                                }

                                is LiveManager.PlayEvent.Warning -> {
                                    LogUtils.w("LiveWarn", "${event.code} ${event.message}")
                                }

                                is LiveManager.PlayEvent.Error -> {
                                    // Only error code -8 shows the error layout and releases the
                                    // player, and all other errors leave the view as it is.
                                    if (event.code == -8) {
                                        if (liveAnimSubType == 2) {
                                            liveErrorLayout.isVisible = true
                                            liveManager?.release()
                                        }
                                    }
                                }
                            }
                        }
                    })
                    liveManager?.setRenderView(videoView)
                }
            }
        }
    }

    /**
     * Each call adds another full-size video view to liveContainer and points videoView at the
     * newest one.
     */
    fun initVideoElement(){
        val param = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        videoView = TXCloudVideoView(context)
        videoView.layoutParams = param
        binding.liveContainer.addView(videoView)
    }

    /**
     * Stays 1 until initLiveAnimData sets it, so before setup the show and hide paths take the web
     * branch.
     */
    private var subType: Int = 1

    /**
     * Releases only the live player, and the AgentWeb instance is left in place.
     */
    fun destroy(){
        liveManager?.release()
        liveManager = null
    }

    /**
     * With simple set to true the layout is updated without invoking the orientation callback,
     * which is how showLiveAnim uses it.
     */
    private fun onOrientationChanged(simple: Boolean = false) {
        with(binding) {
            ivBack.isVisible = isFullscreen
            extraLayout.isVisible = isFullscreen
            tvTip.isVisible = showTip
            if (isFullscreen) {
                ivFull.setImageResource(R.mipmap.icon_live_control_fullscreen_exit)
            } else {
                ivFull.setImageResource(R.mipmap.icon_live_control_fullscreen)
            }
            // In fullscreen the web container gets the status bar height as padding on both left
            // and right, and otherwise no padding.
            val padding = if (isFullscreen) BarUtils.getStatusBarHeight() else 0
            webContainer.setPadding(padding, 0, padding, 0)
            val lp = webContainer.layoutParams as ConstraintLayout.LayoutParams
            // A width of 0 in a ConstraintLayout means the constraints set the width, and
            // fullscreen switches it to MATCH_PARENT.
            lp.width = if (isFullscreen) ViewGroup.LayoutParams.MATCH_PARENT else 0
            webContainer.layoutParams = lp
            if (subType == 1) {
                animBottomLayout.setPadding(0,0,0,if (!isFullscreen) {30.dp()} else 0)
            }
            // Entering fullscreen shows the controls, starts the 4000 ms fade timer and indents
            // the top bar by the status bar height.
            if (isFullscreen) {
                handleControlShowState(true)
                val statusBarSi: Int = BarUtils.getStatusBarHeight()
                animTopLayout.setPadding(statusBarSi, 0, 0, 0)
            }
            if (simple.not()) {
                liveAnimOnOrientationChanged?.invoke(isFullscreen)
            }
        }
    }

    private fun startFullscreen(act: AppCompatActivity) {
        if (!isFullscreen) {
            isFullscreen = true
            // The flag is set before the layout update so that onOrientationChanged reads the new
            // state.
            act.startFullScreen(binding.root, this)
            onOrientationChanged()
        }
    }

    private fun stopFullscreen(act: AppCompatActivity) {
        if (isFullscreen) {
            isFullscreen = false
            act.stopFullScreen(binding.root, this)
            onOrientationChanged()
        }
    }

    private val webViewClient = object : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            LogUtils.d("MatchLiveAnimView start url: $url")
        }

        // Hides the loading overlay 300 ms after every finished page, the blank page included.
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            webView = view
            updateLiveAnimLoading(2)
        }

    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
        }
    }

    /**
     * Returns true when the press was used. Fullscreen is left first. Otherwise a visible view is
     * hidden unless fullscreenOnly is true. For example, with fullscreenOnly set and no
     * fullscreen, it returns false and the caller handles the press.
     */
    fun onBackPressed(act: AppCompatActivity, fullscreenOnly: Boolean = false): Boolean {
        if (isFullscreen) {
            stopFullscreen(act)
            return true
        } else if (isVisible && fullscreenOnly.not()) {
            hideLiveAnim()
            return true
        } else {
            return false
        }
    }

    /**
     * Showing restarts the fade timer. Hiding cancels the timer first so a pending fade cannot run
     * after the bars are already hidden.
     */
    private fun handleControlShowState(show: Boolean) {
        if (show) {
            binding.animTopLayout.updateVisibility(true, null)
            binding.animBottomLayout.updateVisibility(true, null)
            startFadeOut()
        } else {
            stopFadeOut()
            binding.animTopLayout.updateVisibility(false, null)
            binding.animBottomLayout.updateVisibility(false, null)
        }
        isControlShowing = show
    }

    /**
     * Changes visibility only when it differs from the current state, and plays the animation only
     * then. Every caller here passes null, so no animation runs.
     */
    private fun View.updateVisibility(
        isVisible: Boolean, animation: Animation?
    ) {
        if (isVisible) {
            if (this.isVisible.not()) {
                this.isVisible = true
                animation?.let { startAnimation(it) }
            } else {
                return
            }
        } else {
            if (this.isVisible) {
                this.isVisible = false
                animation?.let { startAnimation(it) }
            } else {
                return
            }
        }
    }

    /**
     * Any pending fade is cancelled before a new one is posted, so each show restarts the full
     * 4000 ms.
     */
    private fun startFadeOut() {
        stopFadeOut()
        postDelayed(fadeOutAction, 4000L)
    }

    private fun stopFadeOut() {
        removeCallbacks(fadeOutAction)
    }

    /**
     * Without an argument it reloads the last stored URL. The error layout is cleared so that an
     * earlier -8 error does not stay on screen.
     */
    fun showLiveAnim(url: String = liveAnimUrl, showTip: Boolean = false) {
        isVisible = true
        this.liveAnimUrl = url
        this.showTip = showTip
        binding.liveErrorLayout.isVisible = false
        onOrientationChanged(true)
        if (subType == 1) {
            // The overlay appears at once and is cleared by onPageFinished through
            // updateLiveAnimLoading(2).
            updateLiveAnimLoading(1)
            agentWeb?.urlLoader?.loadUrl(liveAnimUrl)
        } else {
            liveManager?.play(url)
        }
    }

    /**
     * Both backends are stopped through safe calls, so this is also safe during setup, when
     * neither exists yet.
     */
    fun hideLiveAnim() {
        isVisible = false
        updateLiveAnimLoading(2)
        agentWeb?.urlLoader?.loadUrl(blankUrl)
        liveManager?.pause()
        if (isFullscreen) {
            // While fullscreen, a click is performed on the back icon.
            binding.ivBack.performClick()
        }
    }

    fun pause() {
        liveManager?.pause()
    }

    fun resume() {
        // Only a visible view resumes, so a hidden player stays paused.
        if (isVisible) liveManager?.resume()
    }

    /**
     * State 1 shows the overlay at once, and any other value hides it after 300 ms. For example,
     * showLiveAnim passes 1 and the overlay appears, then the page finishes and 2 hides it 300 ms
     * later.
     */
    private fun updateLiveAnimLoading(state: Int) {
        val delay = if (state == 2) 300L else 0L
        with(binding) {
            val action = {
                animLoadingLayout.isVisible = when (state) {
                    1 -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            if (delay > 0L) {
                ViewUtils.runOnUiThreadDelayed({ action() }, delay)
            } else {
                action()
            }
        }
    }

    /**
     * Hides the whole control layout, and nothing in this view shows it again.
     */
    fun hideController(){
        binding.controlLayout.isVisible = false
    }

    fun isShow() = isVisible

    /**
     * Gives callers the container that is visible only in fullscreen, so they can add their own
     * views to it.
     */
    fun extraLayout(): FrameLayout = binding.extraLayout
}
