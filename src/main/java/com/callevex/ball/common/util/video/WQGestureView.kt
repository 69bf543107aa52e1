/*
 * Turns touch gestures on a video overlay into player actions: a double tap toggles play, a
 * confirmed single tap toggles the controls, and a drag seeks, sets window brightness or sets
 * music-stream volume. Touches reach a GestureDetector through the view's own OnTouchListener, and
 * the detector's callbacks share per-gesture state. onDown snapshots volume and brightness and
 * clears the mode flags, the first onScroll picks one mode, and later scrolls apply that mode
 * using the distance from the gesture's start point. A seek is only previewed while dragging; it
 * is sent to the bound GestureVideoWrapper when the finger lifts, and a cancel drops it. The
 * center panel is shown when a mode starts and faded out when the gesture ends.
 */
package com.callevex.ball.common.util.video

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.GestureDetector.OnDoubleTapListener
import android.view.GestureDetector.OnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.scanForActivity
import com.callevex.ball.databinding.LayoutVideoGestureBinding

import kotlin.math.abs

import xyz.doikki.videocontroller.R
import xyz.doikki.videoplayer.util.PlayerUtils

class WQGestureView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null) : FrameLayout(context, attrs),
    OnGestureListener, OnDoubleTapListener,OnTouchListener {


    /**
     * Set by onDown and cleared by the first onScroll, so the drag mode is chosen only once per
     * gesture.
     */
    private var firstTouch = false
    /**
     * At most one of these three mode flags is true during a gesture; if all three are false, the
     * drag does nothing.
     */
    private var changePosition = false
    private var changeBrightness = false
    private var changeVolume = false
    /**
     * Music-stream volume and window brightness are captured in onDown. Each scroll adds the total
     * drag since touch-down to these base values, not the change since the previous scroll.
     */
    private var streamVolume = 0
    /**
     * Pending seek target, with -1 meaning none; it is set while dragging and consumed on
     * ACTION_UP.
     */
    private var seekProgress = -1
    private var brightness = 0f
    private var videoWrapper: GestureVideoWrapper? = null


    private val audioManager: AudioManager by lazy { context.getSystemService(AudioManager::class.java) }

    /**
     * Passing this view as the listener also registers it for double-tap callbacks, because it
     * implements OnDoubleTapListener.
     */
    private val gestureDetector: GestureDetector by lazy { GestureDetector(context, this) }

    private val binding: LayoutVideoGestureBinding

    /**
     * 是否可以快进或者快退
     */
    private var canChangeProgress: Boolean = true

    init {
        binding = LayoutVideoGestureBinding.inflate(context.getInflate(), this, true)
        // The view is its own touch listener, so each event goes to the gesture detector first;
        // onTouchEvent runs only when onTouch returns false.
        setOnTouchListener(this)
    }

    /**
     * 设置亮度百分比
     */
    @SuppressLint("SetTextI18n")
    private fun onBrightnessChange(percent: Int) {
        binding.apply {
            //显示亮度的百分比
            proPercent.isVisible = true
            //显示亮度底色图标
            ivIcon.setImageResource(R.drawable.dkplayer_ic_action_brightness)
            //显示亮度百分比
            tvPercent.text = "$percent%"
            proPercent.progress = percent
        }
    }

    /**
     * 设置快进
     */
    private fun onPositionChange(newPositionProgress: Int, currentPositionProgress: Int, duration: Int) {
        binding.apply {
            //不显示亮度的百分比
            proPercent.isVisible = false
            //标识快进还是快退
            if (newPositionProgress > currentPositionProgress) {
                ivIcon.setImageResource(R.drawable.dkplayer_ic_action_fast_forward)
            } else {
                ivIcon.setImageResource(R.drawable.dkplayer_ic_action_fast_rewind)
            }
            //快进或快退的进度
            tvPercent.text = String.format(
                "%s/%s",
                PlayerUtils.stringForTime(newPositionProgress),
                PlayerUtils.stringForTime(duration)
            )
        }
    }

    /**
     * 开始滑动滑动
     */
    private fun onStartSlide() {
        videoWrapper?.hideAll()
        binding.centerContainer.isVisible = true
        // Alpha is reset because onStopSlide fades the panel to 0, and a new slide may start after
        // that fade.
        binding.centerContainer.alpha = 1f
    }

    /**
     * 停止滑动
     */
    private fun onStopSlide() {
        // Fades the panel out over 300 ms and only then marks it gone, so it stays laid out while
        // fading.
        binding.centerContainer.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                binding.centerContainer.isGone = true
            }
        }).start()
    }

    /**
     * 设置声音进度
     */
    @SuppressLint("SetTextI18n")
    private  fun onVolumeChange(volumePercent: Int) {
        binding.apply {
            //显示声音的百分比
            proPercent.isVisible=true
            //显示音量底色图标
            if(volumePercent <= 0){
                ivIcon.setImageResource(R.drawable.dkplayer_ic_action_volume_off)
            }else{
                ivIcon.setImageResource(R.drawable.dkplayer_ic_action_volume_up)
            }
            //显示声音百分比
            tvPercent.text = "$volumePercent%"
            proPercent.progress = volumePercent
        }
    }

    /**
     * 滑动改变亮度
     *
     * @param deltaY 纵向滑动的距离
     */
    private  fun slideToChangeBrightness(deltaY: Float) {
        val activity = context.scanForActivity()
        activity?.window?.let { window ->
            val attributes: WindowManager.LayoutParams = window.attributes
            val height = measuredHeight
            // -1 is the window default meaning no brightness override, so the drag starts from the
            // middle value 0.5 instead.
            if (brightness == -1f) {
                brightness = 0.5f
            }
            // A drag over half the view height covers the full range: with height 1000 and a start
            // of 0.5, dragging up 250 gives 0.5 + 250*2/1000 = 1.0. The result is then clamped to
            // 0..1.
            var percent = brightness + deltaY * 2 / height
            if (percent < 0f) {
                percent = 0f
            }
            if (percent > 1f) {
                percent = 1f
            }
            val n = (percent * 100).toInt()
            attributes.screenBrightness = percent
            window.attributes = attributes
            onBrightnessChange(n)
        }
    }

    /**
     * 滑动改变播放位置
     *
     * @param deltaX 横向滑动的距离
     */
    private fun slideToChangePosition(deltaX: Float) {

        videoWrapper?.let {
            val width = measuredWidth
            /**
             * 播放器的总时长
             */
            val duration = it.duration

            /**
             * 当前的时长
             */
            val currentPosition = it.progress
            /**
             * 默认是120秒
             */
            var newTime =(-deltaX / width * 120000 + currentPosition).toInt()
            if (newTime > duration) newTime = duration
            if (newTime < 0)    newTime = 0
            onPositionChange(newTime, currentPosition,duration)
            // Only stored here; the seek itself is sent in onTouchEvent on ACTION_UP.
            seekProgress = newTime
        }

    }

    /**
     * 滑动改变声音大小
     */
    private  fun slideToChangeVolume(deltaY: Float) {
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        val height = measuredHeight
        val delta = deltaY * 2 / height
        val max = maxVolume.toFloat()
        // Half the view height spans the full volume range: max 15, start 5, height 1000 and a 200
        // px upward drag give delta 0.4 and 5 + 6 = 11. That is shown as 73% and set as index 11
        // with no flags.
        var stepVolume = streamVolume + delta * max
        if (stepVolume > max) stepVolume = max
        if (stepVolume < 0f) stepVolume = 0f
        val percent = (stepVolume / max * 100).toInt()
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, stepVolume.toInt(), 0)
        onVolumeChange(percent)
    }

    fun bindVideoWrapper(videoWrapper: GestureVideoWrapper?) {
        this.videoWrapper = videoWrapper
    }

    /**
     * 双击播放/暂停
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        videoWrapper?.togglePlay()
        return true
    }

    override fun onDoubleTapEvent(e: MotionEvent): Boolean {
        return false
    }

    /**
     * 单击事件
     */
    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        videoWrapper?.toggleShow()
        return true
    }

    override fun onDown(e: MotionEvent): Boolean {
        // Touches that PlayerUtils.isEdge flags skip the snapshot and the flag reset; onScroll
        // ignores such gestures with the same check on the start event.
        if (PlayerUtils.isEdge(context, e)) return true
        streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
        brightness = context.scanForActivity()?.window?.attributes?.screenBrightness ?: 0f
        //手指按下屏幕时初始化数据
        firstTouch = true
        changeVolume = false
        changeBrightness = false
        changePosition = false
        // Returning true claims the down event, so the rest of the gesture keeps reaching the
        // detector.
        return true
    }

    override fun onShowPress(e: MotionEvent) {

    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        return false
    }

    /**
     * 滑动
     */
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        if (e1 == null || PlayerUtils.isEdge(context, e1)) return true
        val mOldX = e1.x
        val mOldY = e1.y
        val deltaX = mOldX - e2.x
        val deltaY = mOldY - e2.y
        if (firstTouch) {
            //判断是水平滑动还是垂直滑动
            changePosition = abs(distanceX.toDouble()) >= abs(distanceY.toDouble())
            if (!changePosition) {
                //偏向垂直方向的滑动，判断是调整亮度还是音量
                //如果当前触点在屏幕左半边，则调节亮度，否则调节音量
                val halfScreen = ScreenUtils.getScreenWidth() / 2
                if (e2.x > halfScreen) {
                    changeVolume = true
                } else {
                    changeBrightness = true
                }
            }
            //是否允许调节进度
            if (changePosition) {
                // When seeking is disabled, a horizontal drag ends with no mode set, so the panel
                // stays hidden and the following scrolls of that gesture do nothing.
                changePosition = canChangeProgress
            }
            if (changePosition || changeBrightness || changeVolume) {
                onStartSlide()
            }
            firstTouch = false
        }
        //根据对应的状态进行滑动时的处理
        when {
            changePosition -> {
                //根据滑动的距离，产生实际要改变的新的值
                slideToChangePosition(deltaX)
            }
            changeBrightness -> {
                slideToChangeBrightness(deltaY)
            }
            changeVolume -> {
                slideToChangeVolume(deltaY)
            }
        }
        return true
    }

    override fun onLongPress(e: MotionEvent) {
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        return false
    }

    /**
     * 监听用户持续在屏幕上的触控事件
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The end-of-gesture branch runs only when the detector does not report this event as
        // handled.
        if (!gestureDetector.onTouchEvent(event)) {
            //处理手势结束
            when (event.action) {
                MotionEvent.ACTION_UP->{
                    //触控点离开屏幕时进行隐藏
                    onStopSlide()
                    // The seek is sent once and the sentinel is restored, so a later tap without
                    // dragging does not seek again.
                    if (seekProgress >= 0 ) {
                        videoWrapper?.seekTo(seekProgress)
                        seekProgress = -1
                    }
                }
                MotionEvent.ACTION_CANCEL -> {
                    onStopSlide()
                    // A cancelled gesture hides the panel and discards the previewed seek without
                    // applying it.
                    seekProgress = -1
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * Read in onScroll when the mode is picked, so a change takes effect from the next gesture.
     */
    fun setCanChangeProgress(canChangeProgress: Boolean) {
        this.canChangeProgress = canChangeProgress
    }

    /**
     * 使所有手势交给手势处理器处理
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
}
