/*
 * Overlays a vertical video view with loading, pause and error layers, a progress text and an
 * optional seek bar, all driven by player events that arrive through WQVideoListener. onPlayEvent
 * feeds progress bundles into handleProgress, which remembers the latest duration, position and
 * buffered values and draws them on the bar and the text. updateLayout registers this layout with
 * a WQVideoView and wires its taps and drag-to-seek. bindSeekBar must run before progress events
 * arrive for the bar to move. The drag flag is shared between the seek bar listener and the seek
 * callback that updateLayout installs.
 */
package com.callevex.ball.common.util.video

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import android.widget.SeekBar
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.App
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutVideoPortraitBinding
import com.callevex.ball.widget.video.TiktokSeekbar
import com.tencent.rtmp.TXVodPlayer
import kotlin.math.roundToInt
import xyz.doikki.videoplayer.util.PlayerUtils

class WQPortraitLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), WQVideoListener {
    companion object {
        private const val TAG = "WQVideoView"
    }
    private val binding = LayoutVideoPortraitBinding.inflate(context.inflate, this, true)

    private var videoDuration = 0
    private var videoProgress = 0
    private var videoBuffered = 0
    private var seekBar: TiktokSeekbar? = null  //播放进度条
    private var isDragging = false //是否正在拖动进度条
    private var onStopTrackingTouch: ((SeekBar) -> Unit)? = null //滑动进度条得到的结果

    /**
     * Values arrive in milliseconds and are scaled to the bar's range: with duration 200000,
     * progress 50000 and max 1000, the bar gets 250.
     */
    private fun handleProgress(duration: Int, progress: Int, playable: Int) {

        if (App.instance.isDebug()) Log.d(
            TAG,
            "WQPortraitLayout handleProgress1: $duration, $progress, $playable"
        )
        videoDuration = duration
        videoProgress = progress
        videoBuffered = playable
        // The bar is left alone while the user drags so incoming progress does not pull the thumb
        // back, and a zero duration is skipped so the division cannot run.
        if (!isDragging && duration > 0) {
            val seekBar = seekBar
            if (seekBar != null) {
                val pos = (1.0 * progress / duration * seekBar.max).toInt()
                val bufferedPos = (1.0 * playable / duration * seekBar.max).toInt()
                seekBar.progress = pos
                seekBar.secondaryProgress = bufferedPos
            }
        }
        // The time text is refreshed even when the bar is not, so it still moves during a drag and
        // reads zero after a reset.
        val spannable = SpanUtils()
            .append(PlayerUtils.stringForTime(progress))
            .append(" / ${PlayerUtils.stringForTime(duration)}")
            .create()
        binding.tvProgress.text = spannable
    }

    /**
     * Passing null drops the bar; the listener is not removed from a previously bound bar.
     */
    fun bindSeekBar(seekBar: TiktokSeekbar?) {
        this.seekBar = seekBar
        this.seekBar?.setOnSeekBarChangeListener(seekBarChangeListener)
    }

    private val seekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Cleared only by the seek callback that updateLayout installs, after the seek has
            // been sent.
            isDragging = true
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            onStopTrackingTouch?.invoke(seekBar)
        }
    }

    /**
     * With changePlayback false, only the pause layer changes; with true, the player is resumed or
     * paused only when its state differs from the requested one.
     */
    fun handlePlayerState(videoView: WQVideoView, playing: Boolean, changePlayback: Boolean = false) {
        LogUtils.d("Sun handlePlayerState $playing, ${videoView.isPlaying()}")
        if (playing) {
            binding.pauseLayout.visibility = GONE
            if (changePlayback && videoView.isPlaying().not()) videoView.resume()
        } else {
            binding.pauseLayout.visibility = VISIBLE
            if (changePlayback && videoView.isPlaying()) {
                videoView.pause()
            }
        }
    }

    override fun onPlayEvent(player: TXVodPlayer?, event: Int, param: Bundle?) {
        when (event) {
            // playback progress
            2005 -> {
                if (param != null) {
                    handleProgress(
                        duration = param.getInt("EVT_PLAY_DURATION_MS"),
                        progress = param.getInt("EVT_PLAY_PROGRESS_MS"),
                        playable = param.getInt("EVT_PLAYABLE_DURATION_MS")
                    )
                }
            }

            // loading started / reconnecting
            2007, 2103 -> {
                binding.loading.visibility = VISIBLE
            }

            // loading finished
            2014 -> {
                binding.loading.visibility = GONE
            }

            // playback started
            2004 -> {
                binding.loading.visibility = GONE
                binding.pauseLayout.visibility = GONE
                binding.errorLayout.visibility = GONE
                this.seekBar?.setProgress(0, false)
            }

            // playback ended
            2006 -> {
                binding.pauseLayout.visibility = VISIBLE
            }
        }
        // Any negative event shows the error layer and hides loading, and any other event clears
        // the error layer.
        if (event < 0) {
            binding.loading.visibility = GONE
            binding.errorLayout.visibility = VISIBLE
        } else {
            binding.errorLayout.visibility = GONE
        }
    }

    override fun onNetStatus(player: TXVodPlayer?, status: Bundle?) {
    }

    override fun orientationChanged(landscape: Boolean) {
    }

    fun setCanChangeProgress(canChange: Boolean) {
        seekBar?.isEnabled = canChange
    }

    /**
     * Resets progress to zero, then hands tap, retry and seek handling to the given video view.
     */
    fun updateLayout(videoView: WQVideoView, url: String?) {
        handleProgress(0,0,0)
        videoView.addListener(this)
        binding.loading.visibility = VISIBLE
        binding.pauseLayout.visibility = GONE
        // A tap on the blank area toggles between playing and paused.
        binding.blankView.setOnTapListener {
            handlePlayerState(videoView, videoView.isPlaying().not(), true)
        }

        binding.pauseLayout.setOnTapListener {
            if (videoView.isPlaying().not()) {
                handlePlayerState(videoView, true, true)
            }
        }
        binding.tvRetry.setOnTapListener {
            videoView.restart()
        }
        // With max 1000, a thumb at 250 and duration 200000, progress becomes 50000 and seekTo
        // gets 50, the millisecond value divided by 1000 and rounded.
        this.onStopTrackingTouch = {
            val duration = videoDuration
            val progress = (1.0 * it.progress / it.max * duration).toInt()
            val seek = (1.0 * progress / 1000).roundToInt()
            videoView.seekTo(seek)
            handleProgress(duration, progress, videoBuffered)
            isDragging = false
        }
    }
}
