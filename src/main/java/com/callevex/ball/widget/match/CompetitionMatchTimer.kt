/*
 * Counts down a duration taken from two server timestamps, measured against
 * SystemClock.elapsedRealtime so that changes to the device clock do not shift it. setTimeRange
 * stores the duration and the time it was set, then shows the view. While the view is attached to
 * a window, renderNow is registered with the shared CompMatchTimerTicker. Each tick formats the
 * remaining time into CompMatchTimerInfo, and reaching zero calls finish, which hides the view.
 */
package com.callevex.ball.widget.match

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.LayoutCompMatchTimerBinding

import java.util.concurrent.atomic.AtomicLong

/**
 * 倒计时View
 */
class CompetitionMatchTimer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    companion object {
        private val KEY_GEN = AtomicLong(0)
    }

    /**
     * Unique for each instance, so every view has its own callback slot in the shared ticker.
     */
    private val viewKey = "CountDownView_${KEY_GEN.incrementAndGet()}"
    private val timerInfo by lazy { CompMatchTimerInfo() }

    private var baseMillis = 0L
    private var setAtElapsed = 0L
    private var lastMillis = 0L
    private var hasTimeRange = false
    /**
     * Tracks whether this view's callback is registered with the ticker, not only whether the view
     * is on a window.
     */
    private var attached = false
    private var finished = false

    private val binding = LayoutCompMatchTimerBinding.inflate(getInflate(context), this, true)

    init {
        visibility = View.GONE
    }

    private fun format(timeMillis: Long) {
        // Example: 90,061,000 ms is 90,061 s, which gives day 01, hour 01, minute 01 and second
        // 01. Under one day the day string is empty, which hides dayLayout.
        val timeSeconds = timeMillis.div(1000L)
        timerInfo.day = timeSeconds.div(86400L).let {
            if (it > 0L) it.toString().padStart(2, '0') else ""
        }
        timerInfo.hour = timeSeconds.rem(86400L).div(3600L).toString().padStart(2, '0')
        timerInfo.minute = timeSeconds.rem(3600L).div(60L).toString().padStart(2, '0')
        timerInfo.second = timeSeconds.rem(60L).toString().padStart(2, '0')
    }

    private fun renderNow() {
        if (!hasTimeRange || finished) return

        val nowElapsed = SystemClock.elapsedRealtime()
        // The remaining time is the duration minus the time elapsed since setTimeRange, clamped at
        // zero.
        val timerTime = baseMillis - (nowElapsed - setAtElapsed)
        val remaining = timerTime.coerceAtLeast(0)

        // The text is redrawn only when the value changes.
        if (lastMillis != remaining) {
            lastMillis = remaining
            format(remaining)
            updateLayout()
        }
        if (!finished && remaining <= 0L) {
            finish()
        }
    }

    private fun updateLayout() {
        if (!hasTimeRange || finished || !attached) return
        binding.run {
            dayLayout.isVisible = timerInfo.day.isNotBlank()
            tvDay.text = timerInfo.day
            tvHour.text = timerInfo.hour
            tvMinute.text = timerInfo.minute
            tvSecond.text = timerInfo.second
        }
    }

    /**
     * 立即隐藏
     */
    fun finish() {
        finished = true
        visibility = View.GONE
        if (attached) {
            attached = false
            hasTimeRange = false
            CompMatchTimerTicker.unregister(viewKey)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 附加到窗口时注册计时回调
        if (!attached && hasTimeRange) {
            attached = true
            CompMatchTimerTicker.register(viewKey) { renderNow() }
        }
        if (hasTimeRange) renderNow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attached) {
            attached = false
            CompMatchTimerTicker.unregister(viewKey)
        }
    }

    /**
     * 设置倒计时
     * @param startServerTimeMillis 起始时间
     * @param endServerTimeMillis 结束时间
     */
    fun setTimeRange(startServerTimeMillis: Long, endServerTimeMillis: Long) {
        if (endServerTimeMillis <= startServerTimeMillis) {
            finish()
            return
        }

        baseMillis = (endServerTimeMillis - startServerTimeMillis).coerceAtLeast(0L)
        setAtElapsed = SystemClock.elapsedRealtime()
        hasTimeRange = true

        finished = false
        // onAttachedToWindow does not fire again for a view that is already attached, so
        // registration happens here.
        if (!attached && isAttachedToWindow) {
            attached = true
            CompMatchTimerTicker.register(viewKey) { renderNow() }
        }
        // Reset so that the first renderNow after a new range redraws, unless the remaining time
        // is already zero.
        lastMillis = 0L
        visibility = View.VISIBLE
        renderNow()
    }
}
