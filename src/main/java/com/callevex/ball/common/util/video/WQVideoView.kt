/*
 * Wraps a Tencent VOD player in a FrameLayout whose inflated layout holds the video surface and
 * separate portrait and landscape control layouts. Construction sets up the shared player cache
 * and configures the player once. setOption stores the source, refreshes both control layouts,
 * drops back to the portrait layout and loads the video. Fullscreen moves the layout root from
 * this view into the activity's decor view, switches to landscape and hides the system bars;
 * leaving fullscreen reverses each step. Player callbacks are checked against the trial limit
 * first and then forwarded to every registered listener.
 */
package com.callevex.ball.common.util.video

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible

import com.blankj.utilcode.util.PathUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.toJson
import com.callevex.ball.common.util.TXPlayerHelper
import com.callevex.ball.databinding.LayoutVideoCommonBinding
import com.callevex.ball.widget.video.TiktokSeekbar
import com.tencent.rtmp.ITXVodPlayListener
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXPlayerGlobalSetting
import com.tencent.rtmp.TXVodPlayConfig
import com.tencent.rtmp.TXVodPlayer
import com.tencent.rtmp.ui.TXCloudVideoView

class WQVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), ITXVodPlayListener {

    private val binding = LayoutVideoCommonBinding.inflate(context.inflate, this, true)

    /**
     * Setting a callback turns off progress changes on both control layouts, and setting it back
     * to null turns them on again; handlePlayerEvent invokes it.
     */
    var onTrialEnd: (() -> Unit)? = null
        set(value) {
            field = value
            portraitLayout.setCanChangeProgress(value == null)
            landscapeLayout.setCanChangeProgress(value == null)
        }

    /**
     * Changed only by setOption and the private fullscreen methods; updateLayout reads it to
     * choose which control layout is visible.
     */
    var isFullscreen = false
        private set

    private var title: String? = null
    private var url: String? = null
    private var cover: String? = null

    private val videoView: TXCloudVideoView by lazy { binding.videoView }
    private val vodPlayer: TXVodPlayer by lazy { TXVodPlayer(context) }

    /**
     * The root of the binding, inflated into this view; it is the single view moved between this
     * view and the decor view.
     */
    private val playerContainer: ViewGroup by lazy { binding.root }
    private val controlContainer: ViewGroup by lazy { binding.controlContainer }
    private val portraitLayout: WQPortraitLayout by lazy { binding.portraitLayout }
    private val landscapeLayout: WQLandscapeLayout by lazy { binding.landscapeLayout }

    init {
        initVideo()
    }

    /**
     * Progress events arrive every 200 ms, which sets how often the trial check in
     * handlePlayerEvent runs.
     */
    private fun createConfig(): TXVodPlayConfig {
        return TXVodPlayConfig().apply {
            setMaxBufferSize(10f)
            setMaxPreloadSize(10f)
            setProgressInterval(200)
            setEnableAccurateSeek(true)
        }
    }

    private fun getActivity(): Activity? {
        return this.context.scanForActivity()
    }

    private fun getDecorView(): ViewGroup? {
        return getActivity()?.window?.decorView as? ViewGroup
    }

    /**
     * ORs the flags into the existing value so other decor view flags are kept; showSysBar clears
     * exactly these flags and FLAG_FULLSCREEN.
     */
    private fun hideSysBar(decorView: ViewGroup) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        getActivity()?.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    /**
     * Folder and size are set only when no cache folder exists yet, so the first instance decides
     * them and later instances leave the global setting alone.
     */
    private fun initGlobalSetting() {
        TXPlayerHelper.check(context)
        val cachePath = TXPlayerGlobalSetting.getCacheFolderPath()
        if (cachePath.isNullOrBlank()) {
            TXPlayerGlobalSetting.setCacheFolderPath("${PathUtils.getExternalAppFilesPath()}/TXVodCache")
            TXPlayerGlobalSetting.setMaxCacheSize(300)
        }
    }

    /**
     * Auto-play is off, so startVodPlay in setOption only loads the source and start or resume
     * begins playback.
     */
    private fun initVideo() {
        initGlobalSetting()
        vodPlayer.setVodListener(this)
        vodPlayer.setConfig(createConfig())
        vodPlayer.setAutoPlay(false)
        vodPlayer.enableHardwareDecode(true)
        vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION)
        vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT)
        vodPlayer.setPlayerView(videoView)
    }

    private fun log(msg: String) {
        if (App.instance.isDebug) {
            Log.d("WQVideoView", msg)
        }
    }

    /**
     * Listeners are told first, then the one-shot action for the direction entered runs once and
     * is cleared.
     */
    private fun orientationChanged(isFullscreen: Boolean) {
        listenerList.forEach { listener ->
            listener.orientationChanged(isFullscreen)
        }

        if (isFullscreen) {
            startFullscreenAction?.apply {
                invoke()
                startFullscreenAction = null
            }
        }

        if (!isFullscreen) {
            stopFullscreenAction?.apply {
                invoke()
                stopFullscreenAction = null
            }
        }
    }

    private fun showSysBar(decorView: ViewGroup) {
        decorView.systemUiVisibility =
            decorView.systemUiVisibility and (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).inv()
        getActivity()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    /**
     * Returns with no change on a finishing or destroyed activity. The container must be removed
     * from this view before it is added to the decor view, because a view can have only one
     * parent.
     */
    private fun startFullScreen(activity: AppCompatActivity) {
        if (activity.isFinishing || activity.isDestroyed)
            return
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (getDecorView() == null)
            return
        log("startFullscreen: $playerContainer")
        isFullscreen = true
        hideSysBar(getDecorView()!!)
        removeView(playerContainer)
        getDecorView()?.addView(playerContainer)
        orientationChanged(true)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun stopFullScreen(activity: AppCompatActivity) {
        if (activity.isFinishing || activity.isDestroyed)
            return
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (getDecorView() == null)
            return
        isFullscreen = false
        showSysBar(getDecorView()!!)
        getDecorView()?.removeView(playerContainer)
        addView(playerContainer)
        orientationChanged(false)
    }

    /**
     * The black background fills the decor view area around the video in fullscreen; in portrait
     * there is no background.
     */
    private fun updateLayout() {
        portraitLayout.isVisible = !isFullscreen
        landscapeLayout.isVisible = isFullscreen
        playerContainer.background = if (!isFullscreen) null else ColorDrawable(Color.BLACK)
    }

    /**
     * Pending one-shot callbacks; a new call replaces an action that has not run yet.
     */
    private var startFullscreenAction: (() -> Unit)? = null

    private var stopFullscreenAction: (() -> Unit)? = null

    /**
     * Duplicates are ignored and listeners are notified in the order they were added.
     */
    private val listenerList = LinkedHashSet<WQVideoListener>()

    fun addListener(listener: WQVideoListener) {
        listenerList.add(listener)
    }

    fun bindPortraitSeekBar(seekbar: TiktokSeekbar) {
        portraitLayout.bindSeekBar(seekbar)
    }

    /**
     * Tears down only the render view; release is what stops the player.
     */
    fun destroy() {
        videoView.onDestroy()
    }

    fun hideController() {
        controlContainer.isVisible = false
    }

    fun isPlaying() = vodPlayer.isPlaying
    /**
     * Exposes the same value under the JVM getter name isPlayingValue so it does not clash with
     * the isPlaying() function.
     */
    @get:JvmName("isPlayingValue") val isPlaying: Boolean get() = isPlaying()

    /**
     * Returns true when the press was used to leave fullscreen, so the caller should skip its
     * default back handling.
     */
    fun onBackPressed(act: AppCompatActivity): Boolean {
        if (isFullscreen) {
            stopFullscreen(act)
            return true
        }
        return false
    }

    override fun onNetStatus(player: TXVodPlayer?, bundle: Bundle?) {
        listenerList.forEach { listener ->
            listener.onNetStatus(player, bundle)
        }
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, bundle: Bundle?) {
        log("onPlayEvent: $event, $bundle")
        // The trial check runs before listeners see the event.
        handlePlayerEvent(event, bundle)
        listenerList.forEach { listener ->
            listener.onPlayEvent(player, event, bundle)
        }
    }

    /**
     * Example: a progress event with 5200 ms passes the 5000 check and fires onTrialEnd. It fires
     * again on every later progress event, because nothing here clears the callback.
     */
    private fun handlePlayerEvent(event: Int, bundle: Bundle?) {
        if (event != TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            return
        }

        bundle ?: return

        val progress = bundle.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS)
        if (progress >= 5000) {
            onTrialEnd?.invoke()
        }
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        // Reapplies the hidden bars each time the window regains focus while in fullscreen.
        if (hasWindowFocus && isFullscreen) {
            getDecorView()?.apply { hideSysBar(this) }
        }
    }

    /**
     * Both layouts are updated so the visible one and the hidden one agree on the paused state.
     */
    fun pause() {
        vodPlayer.pause()
        portraitLayout.handlePlayerState(this, false)
        landscapeLayout.handlePlayerState(this, false)
    }

    /**
     * The stored url, title and cover are kept, so restart can replay the same source.
     */
    fun release() {
        vodPlayer.stopPlay(true)
    }

    fun restart() {
        release()
        setOption(url, title, cover)
    }

    fun resume() {
        vodPlayer.resume()
        portraitLayout.handlePlayerState(this, true)
        landscapeLayout.handlePlayerState(this, true)
    }

    fun seekTo(progress: Int) {
        vodPlayer.seek(progress, true)
    }

    /**
     * Writes only while looping is off, so once looping is on, a later false leaves it on.
     */
    fun setLoop(loop: Boolean) {
        if (!vodPlayer.isLoop)
            vodPlayer.setLoop(loop)
    }

    fun setOption(url: String?, title: String?, cover: String?) {
        this.url = url
        this.title = title
        this.cover = cover

        controlContainer.isVisible = true
        portraitLayout.updateLayout(this, cover)
        landscapeLayout.updateLayout(this, title)

        // Resets to the portrait layout before playback starts.
        isFullscreen = false
        updateLayout()
        vodPlayer.startVodPlay(url)
    }

    fun setSpeed(speed: Float) {
        vodPlayer.setRate(speed)
    }

    fun start() {
        vodPlayer.resume()
    }

    /**
     * When already in fullscreen the action runs at once. Otherwise it is stored and run by
     * orientationChanged after the switch, and it stays stored if startFullScreen returns early.
     * updateLayout runs in both cases.
     */
    fun startFullscreen(act: AppCompatActivity, action: (() -> Unit)? = null) {
        if (isFullscreen) {
            action?.invoke()
        } else {
            startFullscreenAction = action
            startFullScreen(act)
        }
        updateLayout()
    }

    /**
     * Mirror of startFullscreen: the action runs at once when not in fullscreen, otherwise after
     * the container returns.
     */
    fun stopFullscreen(act: AppCompatActivity, action: (() -> Unit)? = null) {
        if (!isFullscreen) {
            action?.invoke()
        } else {
            stopFullscreenAction = action
            stopFullScreen(act)
        }
        updateLayout()
    }
}
