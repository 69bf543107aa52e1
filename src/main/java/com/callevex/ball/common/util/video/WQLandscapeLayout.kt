/*
 * Provides a landscape playback control layer over a WQVideoView: a title bar, a bottom bar with
 * play button, seek bar and time labels, plus loading, error and center-play overlays. Call
 * updateLayout first: it stores the view, registers this layout as its listener and wires the
 * buttons, the seek bar and the gesture view. Player events feed the cached duration, progress and
 * buffered values, which both the seek bar and the gesture wrapper read. Sensor readings from
 * OrientationHelper switch a fullscreen activity between landscape and reverse landscape. The bars
 * hide on their own 4 seconds after being shown.
 */
package com.callevex.ball.common.util.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.BarUtils
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutVideoLandscapeBinding
import com.tencent.rtmp.TXLiveConstants
import com.tencent.rtmp.TXVodPlayer

import kotlin.jvm.JvmOverloads
import kotlin.math.roundToInt

import xyz.doikki.videoplayer.controller.OrientationHelper
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * @Object: 横屏控制层
 */
class WQLandscapeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), WQVideoListener {

    /**
     * Whether the top and bottom bars are treated as shown; only handleLayoutShowState writes it.
     */
    private var isShowing = false
    /**
     * True while the user drags the seek bar, so that player progress events do not move the bar
     * under the finger.
     */
    private var isDragging = false
    /**
     * The three cached values are in milliseconds, as read from the *_MS event keys.
     */
    private var videoDuration = 0
    private var videoProgress = 0
    private var videoBuffered = 0
    /**
     * Last orientation bucket in degrees: 0, 90 or 270, or -1 after an unknown reading.
     */
    private var orientation = 0
    /**
     * Stays null until updateLayout runs; focus and rotation handling do nothing while it is null.
     */
    private var videoView: WQVideoView? = null
    private val binding =
        LayoutVideoLandscapeBinding.inflate(context.getInflate(), this, true)
    /**
     * One instance of each animation is reused for both bars.
     */
    private val showAnim by lazy {
        AlphaAnimation(0f, 1f).apply { duration = 300 }
    }
    private val hideAnim by lazy {
        AlphaAnimation(1f, 0f).apply { duration = 300 }
    }
    /**
     * Although lazy, the init block touches it at once, so it is built during construction.
     */
    private val orientationHelper by lazy {
        OrientationHelper(context)
    }
    /**
     * Kept as a single instance so that stopFadeOut can cancel exactly the callback that
     * startFadeOut posted.
     */
    private val fadeOutAction = Runnable {
        handleLayoutShowState(false)
    }
    

    init {
        orientationHelper.enable()
        // Readings are acted on only when the context resolves to an AppCompatActivity.
        orientationHelper.setOnOrientationChangeListener { orientation ->
            val activity = context.scanForActivity()
            if (activity is AppCompatActivity) {
                handleRotationChanged(activity, orientation)
            }
        }
    }

    /**
     * 创建视频包装
     */
    private fun createVideoWrapper(videoView: WQVideoView) = object : GestureVideoWrapper {
        // The gesture view reads the cached values, so its results are only as current as the last
        // progress event or drag.
        override fun getDuration(): Int
            = videoDuration
        override fun getProgress(): Int
            = videoProgress

        override fun toggleShow() {
            handleLayoutShowState(!isShowing)
        }

        override fun hideAll() {
            handleLayoutShowState(false)
        }

        override fun togglePlay() {
            handlePlayerState(videoView, !videoView.isPlaying, true)
        }

        override fun seekTo(position: Int) {
            // Converts milliseconds to whole seconds with rounding, for example 12,600 becomes 13.
            videoView.seekTo((position / 1000.toDouble()).roundToInt())
        }

    }

    /**
     * 更新布局
     */
    fun updateLayout(videoView: WQVideoView, title: String?) {
        this.videoView = videoView
        videoView.addListener(this)
        binding.apply {
            tvTitle.text = title
            // The back and fullscreen buttons do the same thing: they only leave fullscreen.
            ivBack.setOnTapListener { backAction(videoView) }
            ivPlay.setOnTapListener {
                handlePlayerState(videoView, !videoView.isPlaying, true)
            }
            ivPlayCenter.setOnTapListener {
                // The center button only resumes and never pauses.
                if (!videoView.isPlaying) {
                    handlePlayerState(videoView, true, true)
                }
            }
            ivFullscreen.setOnTapListener {
                backAction(videoView)
            }
            tvRetry.setOnTapListener { retryAction(videoView) }
            gestureView.bindVideoWrapper(createVideoWrapper(videoView))
            seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, p: Int, fromUser: Boolean) {
                    // Programmatic changes made by handleProgress are ignored, which avoids a loop
                    // back into it.
                    if (!fromUser) return
                    val duration = videoDuration
                    // Maps the bar position to milliseconds: with max 100, p 25 and duration
                    // 80,000, the result is 20,000. During a drag isDragging is already true, so
                    // handleProgress only caches this value.
                    val progress = (p * 1.0 / seekBar.max * duration).toInt()
                    handleProgress(duration, progress, videoBuffered)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {
                    isDragging = true
                    stopFadeOut()
                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {
                    val duration = videoDuration
                    // Because isDragging is still true, handleProgress below only caches the
                    // value, and the bar and labels refresh on the next progress event. The seek
                    // is sent once, on release, in whole seconds.
                    val progress = (seekBar.progress * 1.0 / seekBar.max * duration).toInt()
                    videoView.seekTo((progress / 1000.toDouble()).roundToInt())
                    handleProgress(duration, progress, videoBuffered)
                    isDragging = false
                    // Restarts the hide timer that was stopped when the touch began.
                    startFadeOut()
                }

            })
        }
    }

    /**
     * 处理进度
     */
    private fun handleProgress(duration: Int, progress: Int, buffered: Int) {
        videoDuration = duration
        videoProgress = progress
        videoBuffered = buffered
        if (isDragging) {
            return
        }
        // A duration of zero or less disables the bar and leaves its position unchanged. Example:
        // progress 30,000, duration 120,000 and max 1,000 give a position of 250.
        if (duration > 0) {
            binding.seekBar.isEnabled = true
            val value = progress * 1.0 / duration
            val seekBar = (value * binding.seekBar.max).toInt()
            val buffer =
                (buffered * 1.0 / duration * binding.seekBar.max).toInt()
            binding.seekBar.progress = seekBar
            binding.seekBar.secondaryProgress = buffer
        } else {
            binding.seekBar.isEnabled = false
        }
        // Labels are updated even when the duration is zero, but not while dragging, because of
        // the early return above.
        binding.tvCurTime.text = PlayerUtils.stringForTime(progress)
        binding.tvTotalTime.text = PlayerUtils.stringForTime(duration)
    }

    /**
     * 布局显示状态
     */
    private fun handleLayoutShowState(isShowing: Boolean) {
        // Showing schedules the automatic hide, and hiding cancels any pending one.
        if (isShowing) {
            binding.topLayout.updateVisibility(true, showAnim)
            binding.bottomLayout.updateVisibility(true, showAnim)
            startFadeOut()
        } else {
            stopFadeOut()
            binding.topLayout.updateVisibility(false, hideAnim)
            binding.bottomLayout.updateVisibility(false, hideAnim)
        }
        this.isShowing = isShowing
    }

    /**
     * 切换可见性，状态改变时播放动画
     */
    private fun View.updateVisibility(show: Boolean, animation: Animation?) {
        if (show) {
            // Already-visible views return early so the fade-in is not replayed; the hide branch
            // animates only views that were visible.
            if (visibility == VISIBLE) {
                return
            }
            visibility = VISIBLE
            if (animation != null) {
                startAnimation(animation)
            }
        } else if (visibility == VISIBLE) {
            visibility = GONE
            if (animation != null) {
                startAnimation(animation)
            }
        }
    }
    
    /**
     * 开始淡出
     */
    private fun startFadeOut() {
        // Cancelling first leaves at most one pending hide, so each show restarts the full 4,000
        // ms.
        stopFadeOut()
        postDelayed(fadeOutAction, 4000)
    }

    /**
     * 停止淡出
     */
    private fun stopFadeOut() {
        removeCallbacks(fadeOutAction)
    }

    /**
     * 处理播放状态
     */
    fun handlePlayerState(videoView: WQVideoView, isPlaying: Boolean, setPlayer: Boolean = false) {
        // The icons always follow isPlaying. The player is resumed or paused only when setPlayer
        // is true and its state differs, so with the default false only the UI changes.
        if (isPlaying) {
            binding.ivPlayCenter.visibility = GONE
            binding.ivPlay.isSelected = true
            if (setPlayer && !videoView.isPlaying) {
                videoView.resume()
            }
        } else {
            binding.ivPlayCenter.visibility = VISIBLE
            binding.ivPlay.isSelected = false
            if (setPlayer && videoView.isPlaying) {
                videoView.pause()
            }
        }
    }
    
    /**
     * 返回操作
     */
    private fun backAction(videoView: WQVideoView) {
        // Does nothing when the view is not fullscreen.
        if (videoView.isFullscreen) {
            context.scanForActivity()?.let { activity ->
                if (activity is AppCompatActivity) {
                    videoView.stopFullscreen(activity)
                }
            }
        }
    }

    /**
     * 重试操作
     */
    private fun retryAction(videoView: WQVideoView) {
        // The error overlay is hidden before restarting; a later negative event shows it again.
        binding.errorLayout.visibility = GONE
        videoView.restart()
    }

    override fun orientationChanged(orientation: Boolean) {
        // A false value is ignored. The padding uses the status bar height on the left in
        // landscape and on the right in reverse landscape, based on the requestedOrientation that
        // handleRotationState has just set.
        if (orientation) {
            handleLayoutShowState(true)
            val context = context.scanForActivity()
            if (context != null) {
                val statusBarHeight = BarUtils.getStatusBarHeight()
                when (context.requestedOrientation) {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                        binding.topLayout.setPadding(0, 0, 0, 0)
                        binding.bottomLayout.setPadding(0, 0, 0, 0)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                        binding.topLayout.setPadding(statusBarHeight, 0, 0, 0)
                        binding.bottomLayout.setPadding(statusBarHeight, 0, 0, 0)
                    }
                    ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                        binding.topLayout.setPadding(0, 0, statusBarHeight, 0)
                        binding.bottomLayout.setPadding(0, 0, statusBarHeight, 0)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        when (event) {
            //视频播放开始
            TXLiveConstants.PLAY_EVT_PLAY_BEGIN -> {
                binding.loading.visibility = GONE
                binding.ivPlayCenter.visibility = GONE
                binding.errorLayout.visibility = GONE
                // Resets the bar to the start without animating.
                binding.seekBar.setProgress(0, false)
            }

            //视频播放进度
            TXLiveConstants.PLAY_EVT_PLAY_PROGRESS -> {
                // A null player counts as not playing.
                binding.ivPlay.isSelected = player?.isPlaying ?: false
                param?.let {
                    handleProgress(
                        it.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS),
                        it.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS),
                        it.getInt(TXLiveConstants.EVT_PLAYABLE_DURATION_MS)
                    )
                }
            }
            //视频播放结束
            TXLiveConstants.PLAY_EVT_PLAY_END -> {
                binding.ivPlayCenter.visibility = VISIBLE
            }
            //视频加载中
            TXLiveConstants.PLAY_EVT_PLAY_LOADING -> {
                binding.loading.visibility = VISIBLE
            }
            //视频播放Loading结束
            TXLiveConstants.PLAY_EVT_VOD_LOADING_END -> {
                binding.loading.visibility = GONE
            }
        }
        // Any negative event code shows the error overlay, and every non-negative event, progress
        // included, hides it.
        if (event < 0) {
            binding.loading.visibility = GONE
            binding.errorLayout.visibility = VISIBLE
        } else {
            binding.errorLayout.visibility = GONE
        }
    }

    /**
     * Network status is ignored.
     */
    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) = Unit

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The sensor listener runs only while the view is attached; detaching disables it.
        orientationHelper.enable()
    }

    override fun onDetachedFromWindow() {
        orientationHelper.disable()
        super.onDetachedFromWindow()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        videoView?.let {
            if (it.isPlaying && it.isFullscreen) {
                // 获取焦点
                if (hasWindowFocus) {
                    // After focus returns, the listener is re-enabled after 800 ms, and only if
                    // the view is still attached by then. These focus changes apply only while
                    // playing in fullscreen.
                    postDelayed({
                        if (isAttachedToWindow) {
                            orientationHelper.enable()
                        }
                    }, 800)
                } else {
                    orientationHelper.disable()
                }
            }
        }
    }
    
    /**
     * 监听视频旋转
     */
    private fun handleRotationChanged(
        activity: AppCompatActivity,
        orientationDegrees: Int,
    ) {
        // Skips activities that are finishing or already destroyed.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val oldOrientation = orientation
        // A -1 reading stores -1, so the next real reading differs from the saved bucket and is
        // handled.
        if (orientationDegrees == -1) {
            orientation = -1 // 保存朝向角度
            return
        }
        val videoView = videoView
        // 非全屏时不处理
        if (videoView == null || !videoView.isFullscreen) return
        // Readings from 81 to 99 become 90 (reverse landscape) and readings from 261 to 279 become
        // 270 (landscape); other readings from 10 to 350, such as 45, change nothing. Readings
        // below 10 or above 350 count as 0. Example: 85 sets orientation to 90 and requests
        // REVERSE_LANDSCAPE.
        if (orientationDegrees <= 350 && orientationDegrees >= 10) {
            if (orientationDegrees > 80 && orientationDegrees < 100) {
                // If the activity is held in portrait and the previous bucket was already 90, the
                // reading is skipped.
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    && oldOrientation == 90
                ) {
                    return
                }
                if (orientation != 90) {
                    orientation = 90
                    handleRotationState(activity, 2)
                }
            } else if (orientationDegrees > 260 && orientationDegrees < 280) {
                if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    && oldOrientation == 270
                ) {
                    return
                }
                if (orientation != 270) {
                    orientation = 270
                    handleRotationState(activity, 1)
                }
            }
        } else {
            // Skipped when landscape is already requested and the previous bucket was 0.
            if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                && oldOrientation == 0
            ) {
                return
            }
            if (orientation != 0) {
                orientation = 0
                // State 0 reaches no branch in handleRotationState, so portrait readings only
                // update the orientation field.
                handleRotationState(activity, 0)
            }
        }
    }

    /**
     * 处理旋转状态：1 横屏，2 反向横屏，其余不处理
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun handleRotationState(activity: AppCompatActivity, rotationState: Int) {
        // Both landscape states reapply the control padding through orientationChanged(true),
        // which also shows the bars.
        when (rotationState) {
            1 -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                orientationChanged(true)
            }
            2 -> {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                orientationChanged(true)
            }
            else -> {}
        }
    }

    /**
     * 设置是否可调整进度
     */
    fun setCanChangeProgress(status: Boolean) {
        // handleProgress sets the bar's isEnabled again on each call with a positive duration, so
        // afterwards the bar follows that rule while the gesture view keeps this setting.
        binding.seekBar.isEnabled = status
        binding.gestureView.setCanChangeProgress(status)
    }
}
