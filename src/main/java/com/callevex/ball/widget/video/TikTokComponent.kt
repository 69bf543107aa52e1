/*
 * Draws the inline vertical-video overlay for a player: thumbnail, loading and error layers, a
 * pause indicator, a seek bar and a time label. The player attaches a ControlWrapper and then
 * drives the view through onPlayStateChanged, onPlayerStateChanged and repeated setProgress calls.
 * Taps and seek-bar drags go back to the player through that wrapper. The isDragging flag is
 * shared between the drag callbacks and setProgress, so progress ticks don't move the thumb while
 * the user holds it. An optional trial callback turns the seek bar off and is invoked from
 * progress updates at or past 5000 ms.
 */
package com.callevex.ball.widget.video

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.SeekBar

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.LayoutTiktokComponentBinding

import xyz.doikki.videoplayer.controller.ControlWrapper
import xyz.doikki.videoplayer.controller.IControlComponent
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * 竖屏视频你播放组件
 */
class TikTokComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), IControlComponent,
    SeekBar.OnSeekBarChangeListener {

    private val binding = LayoutTiktokComponentBinding.inflate(context.inflate, this, true)
    /**
     * Null until attach runs; every use goes through ?. so taps or drags before attachment do
     * nothing.
     */
    private var controlWrapper: ControlWrapper? = null
    private var isDragging = false
    /**
     * Holds the last value passed to onPlayerStateChanged; the blank-area tap reads it to skip
     * toggling in full screen.
     */
    private var playerState = VideoView.PLAYER_NORMAL

    private var onTrialEnd: (() -> Unit)? = null

    init {
        binding.seekBar.setOnSeekBarChangeListener(this)
        binding.tvRetry.setOnTapListener { retryAction() }
        // Tapping the empty area pauses or resumes, except in full screen.
        binding.blankView.setOnTapListener {
            if (playerState != VideoView.PLAYER_FULL_SCREEN) {
                controlWrapper?.togglePlay()
            }
        }
    }

    override fun attach(controlWrapper: ControlWrapper) {
        this.controlWrapper = controlWrapper
    }

    /**
     * Hides the pause indicator only until the next STATE_PAUSED, which shows it again.
     */
    fun hidePlayBtn() {
        binding.pauseLayout.visibility = View.GONE
    }

    override fun getView(): View {
        return this
    }

    override fun onVisibilityChanged(visible: Boolean, anim: Animation?) {

    }

    fun loadThumb(url: String?) {
        binding.ivThumb.loadImage(url)
    }

    override fun onPlayStateChanged(playState: Int) {
        when (playState) {
            // Back to idle: the thumbnail shows again and both played and buffered progress are
            // cleared.
            VideoView.STATE_IDLE -> {
                L.e("STATE_IDLE ${hashCode()}")
                binding.loading.visibility = GONE
                binding.errorLayout.visibility = GONE
                binding.ivThumb.visibility = VISIBLE
                binding.seekBar.progress = 0
                binding.seekBar.secondaryProgress = 0
            }

            VideoView.STATE_PLAYING -> {
                L.e("STATE_PLAYING ${hashCode()}")
                binding.loading.visibility = GONE
                binding.ivThumb.visibility = GONE
                binding.pauseLayout.visibility = GONE
                controlWrapper?.startProgress() // 开启更新进度的计时器
            }

            // Stopping the progress timer here pairs with startProgress in STATE_PLAYING, so
            // setProgress ticks stop while paused.
            VideoView.STATE_PAUSED -> {
                L.e("STATE_PAUSED ${hashCode()}")
                binding.ivThumb.visibility = GONE
                binding.pauseLayout.visibility = VISIBLE
                controlWrapper?.stopProgress()
            }

            VideoView.STATE_PREPARING, VideoView.STATE_BUFFERING -> {
                binding.loading.visibility = VISIBLE
            }

            VideoView.STATE_PREPARED, VideoView.STATE_BUFFERED -> {
                binding.loading.visibility = GONE
            }

            VideoView.STATE_ERROR -> {
                binding.errorLayout.visibility = VISIBLE
                binding.loading.visibility = GONE
            }
        }
    }

    override fun onPlayerStateChanged(playerState: Int) {
        this.playerState = playerState

    }

    override fun onLockStateChanged(isLocked: Boolean) {}

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        controlWrapper?.let {
            isDragging = true
            it.stopProgress()
            it.stopFadeOut()
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        controlWrapper?.let {
            // Maps the thumb back to a position in milliseconds, e.g. duration 60000, progress 250
            // and max 1000 give 15000.
            val newPosition = it.duration * seekBar.progress / binding.seekBar.max
            it.seekTo(newPosition.toLong())
            isDragging = false
            it.startProgress()
            it.startFadeOut()
        }
    }


    fun retryAction() {
        binding.errorLayout.visibility = View.GONE
        controlWrapper?.replay(false)
    }


    /**
     * 试看模式
     */
    fun setOnTrialEnd(onTrialEnd: (() -> Unit)?) {
        this.onTrialEnd = onTrialEnd
        // A non-null callback disables the seek bar; passing null turns it back on.
        binding.seekBar.isEnabled = onTrialEnd == null
    }


    @SuppressLint("SetTextI18n")
    override fun setProgress(duration: Int, position: Int) {
        // The check runs on every tick, so the callback fires again on each update while the
        // position stays at or past 5000 ms, and it fires even while dragging.
        if (position >= 5000) {
            onTrialEnd?.invoke()
        }
        // 如果用户是在拖动的过程中的话就不设置进度
        if (!isDragging) {
            // Skipped when duration is 0 to avoid dividing by zero; e.g. position 30000 of 60000
            // on a bar with max 1000 gives 500.
            if (duration > 0) {
                val newProgress = position * 1.0 / duration * binding.seekBar.max
                binding.seekBar.progress = newProgress.toInt()
            }
            // 设置缓冲进度
            val percent = controlWrapper?.bufferedPercentage ?: 0
            // The buffered percentage is scaled by 10, e.g. 40 becomes 400; from 95 up the bar is
            // filled to max outright.
            if (percent >= 95) { // 解决缓冲进度不能100%问题
                binding.seekBar.secondaryProgress = binding.seekBar.max
            } else {
                binding.seekBar.secondaryProgress = percent * 10
            }
        }
        // The label updates even while dragging; only the position span is colored white, and the
        // " / total" span keeps the view's own color.
        binding.tvProgress.text = SpanUtils()
            .append(PlayerUtils.stringForTime(position))
            .setForegroundColor(resToColor(R.color.white))
            .append(" / " + PlayerUtils.stringForTime(duration))
            .create()
    }
}
