/*
 * Provides the full-screen playback controller for the detail screen, built on a gesture
 * controller with its own inflated layout of back, play, seek, title, loading and error views.
 * bindVideoView must run before use, because it wires the tap handlers, the seek listener and a
 * GestureView component. The controller stays GONE outside full screen and shows itself when the
 * player enters it. stopFullscreen stores a callback that runs 200 ms after the next player-state
 * change, so callers can act once the exit has been reported. Progress ticks and seek-bar drags
 * share an isDragging flag, so ticks don't fight the user's thumb.
 */
package com.callevex.ball.widget.video

import android.content.Context
import android.content.pm.ActivityInfo
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.SeekBar

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutVideoFullControllerBinding

import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videoplayer.controller.GestureVideoController
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 点击全屏后, 播放详情界面全屏播放
 */
class TikTokController @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : GestureVideoController(context, attrs),
    SeekBar.OnSeekBarChangeListener {

    /**
     * Nullable even though init always fills it; methods check it before touching views.
     */
    private var binding: LayoutVideoFullControllerBinding? = null
    private var videoView: BaseVideoView<*>? = null
    private var isDragging = false

    private var stopFullscreenAction: (() -> Unit)? = null

    init {
        binding = LayoutVideoFullControllerBinding.inflate(context.inflate, this, true)
    }


    /**
     * Leaves full screen through the wrapper, which reports the new state through
     * onPlayerStateChanged; does nothing when already inline.
     */
    private fun backAction() {
        // 退出全屏
        if (mControlWrapper.isFullScreen) {
            mControlWrapper.toggleFullScreen(PlayerUtils.scanForActivity(context))
        }
    }

    private fun initController() {
        binding?.let {
            it.ivBack.setOnTapListener { backAction() }
            it.ivPlay.setOnTapListener { mControlWrapper.togglePlay() }
            it.ivPlayCenter.setOnTapListener { mControlWrapper.togglePlay() }
            // The fullscreen button here only exits, the same as back.
            it.ivFullscreen.setOnTapListener { backAction() }
            it.tvRetry.setOnTapListener { retryAction() }
            it.seekBar.setOnSeekBarChangeListener(this)
        }
        // GestureView plus setCanChangePosition(true) allow the playback position to be changed by
        // gesture.
        addControlComponent(GestureView(context))
        setCanChangePosition(true)
    }

    /**
     * 开始全屏播放
     */
    fun startFullscreen(act: AppCompatActivity) {
        // Ignored when already in full screen, so a repeated call doesn't toggle back out.
        if (!mControlWrapper.isFullScreen) {
            mControlWrapper.toggleFullScreen(act)
        }
    }

    /**
     * 结束全屏播放
     */
    fun stopFullscreen(action: () -> Unit) {
        // The callback is stored before backAction so it is in place when the resulting state
        // change arrives; when not in full screen it runs right away.
        if (mControlWrapper.isFullScreen) {
            this.stopFullscreenAction = action
            backAction()
        } else {
            action.invoke()
        }
    }

    private fun retryAction() {
        if (binding == null) return
        binding!!.errorLayout.visibility = View.GONE
        mControlWrapper.replay(false)
    }

    override fun getLayoutId(): Int {
        // The view comes from the binding inflated in init, not from a layout id.
        return 0
    }

    override fun showNetWarning(): Boolean {
        return false
    }

    fun bindVideoView(videoView: BaseVideoView<*>?) {
        this.videoView = videoView
        // Each call runs initController again, adding another GestureView component.
        initController()
    }


    override fun onBackPressed(): Boolean {
        if (mControlWrapper.isFullScreen) {
            // Uses the inherited stopFullScreen rather than stopFullscreen above, so back sets no
            // callback.
            return this.stopFullScreen()
        }
        return super.onBackPressed()
    }

    public override fun onPlayStateChanged(playState: Int) {
        super.onPlayStateChanged(playState)
        binding?.let {
            when (playState) {
                // Completion is handled like idle: progress is cleared and any error is hidden.
                VideoView.STATE_IDLE, VideoView.STATE_PLAYBACK_COMPLETED -> {
                    it.seekBar.progress = 0
                    it.seekBar.secondaryProgress = 0
                    it.errorLayout.visibility = View.GONE
                }

                VideoView.STATE_PLAYING -> {
                    it.ivPlay.isSelected = true
                    it.ivPlayCenter.visibility = View.GONE
                }

                VideoView.STATE_PAUSED -> {
                    it.ivPlay.isSelected = false
                    it.ivPlayCenter.visibility = View.VISIBLE
                }

                // The progress timer is paused during buffering and resumed in STATE_BUFFERED;
                // ivPlay's selected state follows whether the wrapper still reports playing.
                VideoView.STATE_BUFFERING -> {
                    mControlWrapper.stopProgress()
                    it.loading.visibility = View.VISIBLE
                    it.ivPlay.isSelected = mControlWrapper.isPlaying
                }

                VideoView.STATE_BUFFERED -> {
                    mControlWrapper.startProgress()
                    it.loading.visibility = GONE
                    it.ivPlay.isSelected = mControlWrapper.isPlaying
                }

                VideoView.STATE_ERROR -> {
                    it.loading.visibility = View.GONE
                    it.errorLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        super.onPlayerStateChanged(playerState)
        // The controller is only on screen in full screen; on entering it, the top and bottom bars
        // are hidden without animation.
        visibility = if (playerState == VideoView.PLAYER_FULL_SCREEN) VISIBLE else GONE
        if (playerState == VideoView.PLAYER_FULL_SCREEN) {
            onVisibilityChanged(false, null)
        }
        // The stored callback runs 200 ms after any player-state change, not only an exit, and is
        // cleared so each stored callback runs once.
        ViewUtils.runOnUiThreadDelayed({
            stopFullscreenAction?.invoke()
            stopFullscreenAction = null
        }, 200L)

        val binding = binding
        val activity = PlayerUtils.scanForActivity(context)
        // Cutout padding is applied only when a cutout is reported: landscape pads the left edge,
        // reverse landscape pads the right, and portrait clears both; other orientations keep the
        // current padding.
        if (activity != null && mControlWrapper.hasCutout() && binding != null) {
            val orientation = activity.requestedOrientation
            val cutoutHeight = mControlWrapper.cutoutHeight
            when (orientation) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE -> {
                    binding.topLayout.setPadding(cutoutHeight, 0, 0, 0)
                    binding.bottomLayout.setPadding(cutoutHeight, 0, 0, 0)
                }

                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT -> {
                    binding.topLayout.setPadding(0, 0, 0, 0)
                    binding.bottomLayout.setPadding(0, 0, 0, 0)
                }

                ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE -> {
                    binding.topLayout.setPadding(0, 0, cutoutHeight, 0)
                    binding.bottomLayout.setPadding(0, 0, cutoutHeight, 0)
                }
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        val binding = this.binding ?: return
        // Only user drags update the label, which previews the target time; e.g. duration 60000,
        // progress 500 and max 1000 show the 30000 ms mark.
        if (!fromUser) {
            return
        }
        val duration = mControlWrapper.duration
        val newPosition = duration * progress / binding.seekBar.max
        binding.tvCurTime.text = PlayerUtils.stringForTime(newPosition.toInt())
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        isDragging = true
        mControlWrapper.stopProgress()
        mControlWrapper.stopFadeOut()
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        if (binding == null) return
        val duration = mControlWrapper.duration
        // Uses the same mapping as the preview label; the seek happens only on release.
        val newPosition = duration * seekBar.progress / binding!!.seekBar.max
        mControlWrapper.seekTo(newPosition)
        isDragging = false
        mControlWrapper.startProgress()
        mControlWrapper.startFadeOut()
    }

    override fun onVisibilityChanged(isVisible: Boolean, anim: Animation?) {
        super.onVisibilityChanged(isVisible, anim)
        binding?.let {
            // Bars are shown or hidden only in full screen; inline, the controller itself is GONE.
            if (mControlWrapper.isFullScreen) {
                updateVisibility(it.topLayout, isVisible, anim)
                updateVisibility(it.bottomLayout, isVisible, anim)
            }
        }
    }

    /**
     * Returns early when the view is already in the target state, so the animation isn't replayed.
     */
    private fun updateVisibility(view: View, visibility: Boolean, animation: Animation?) {
        if (visibility) {
            if (view.visibility == VISIBLE) {
                return
            }
            view.visibility = VISIBLE
            animation?.let { view.startAnimation(it) }
        } else {
            if (view.visibility != VISIBLE) {
                return
            }
            view.visibility = GONE
            animation?.let { view.startAnimation(it) }
        }
    }

    override fun setProgress(duration: Int, position: Int) {
        super.setProgress(duration, position)
        val binding = this.binding ?: return
        // 如果用户是在拖动的过程中的话就不设置进度
        if (isDragging) {
            return
        }
        // A duration of 0 or less disables seeking and leaves the thumb where it was.
        if (duration > 0) {
            binding.seekBar.isEnabled = true
            val newProgress = position * 1.0 / duration * binding.seekBar.max
            binding.seekBar.progress = newProgress.toInt()
        } else {
            binding.seekBar.isEnabled = false
        }
        // 设置缓冲进度
        val percent = mControlWrapper.bufferedPercentage
        // Uses the same scale as the inline component: 40 becomes 400, and 95 or more fills the
        // bar.
        if (percent >= 95) { // 解决缓冲进度不能100%问题
            binding.seekBar.secondaryProgress = binding.seekBar.max
        } else {
            binding.seekBar.secondaryProgress = percent * 10
        }
        // The time labels sit after the drag check, so they freeze while dragging and tvCurTime
        // keeps the preview from onProgressChanged.
        binding.tvCurTime.text = PlayerUtils.stringForTime(position)
        binding.tvTotalTime.text = PlayerUtils.stringForTime(duration)

    }


    fun updateTitle(title: String) {
        binding?.tvTitle?.text = title
    }

}
