/*
 * Shows a verification-code label that, after startCountDown, disables itself and shows the
 * remaining seconds in red followed by gray text, then restores the label. A ValueAnimator drives
 * the count, and its non-null reference marks a countdown in progress. flag records whether the
 * view is in counting state and sets the enabled state. Detaching from the window cancels the
 * animator and resets the label.
 */
package com.callevex.ball.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.Gravity
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R

class CodeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    companion object {

        const val MAX_COUNT = 60
    }


    /**
     * Non-null only while a countdown runs, so startCountDown returns early instead of starting a
     * second one.
     */
    private var countDown: ValueAnimator? = null
    /**
     * 是否开始倒数
     */
    private var flag = false
    //倒计时的总时长
    private var maxCount: Int = MAX_COUNT

    private val normalStr by lazy { StringUtils.getString(R.string.get_verify_code) }
    private val countDownStr by lazy { StringUtils.getString(R.string.regain_verify_code) }

    init {
        toggleStatus(flag)
        textSize = 14f
        gravity = Gravity.CENTER
    }

    /**
     * 红色秒数加灰色提示文字
     */
    private fun createCountDownStr(value: Int) = SpanUtils()
        .append("${value}s")
        .setForegroundColor(ColorUtils.getColor(R.color.redColor))
        .append(countDownStr)
        .setForegroundColor(ColorUtils.getColor(R.color.grayColor6))
        .create()

    /**
     * 画默认字母
     */
    private fun createNormalStr() = SpanUtils()
        .append(normalStr)
        .setForegroundColor(ColorUtils.getColor(R.color.redColor))
        .create()

    /**
     * 设置是否开始倒数
     */
    private fun toggleStatus(mStatus: Boolean? = null, mValue: SpannableStringBuilder? = null) {
        // A null status keeps the current flag and only refreshes the text and enabled state.
        if (mStatus != null) {
            flag = mStatus
        }
        if (flag) {
            //倒数中
            text = mValue
            setEnabled(false)
        } else {
            text = createNormalStr()
            setEnabled(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            countDown?.cancel()
            countDown = null
            // Resets the view so it shows the normal label and is enabled if attached again.
            toggleStatus(mStatus = false)
        } catch (ex: Exception) {
            LogUtils.e("CodeTextView onDetachedFromWindow error = $ex")
        }
    }

    /**
     * 开始倒计时,默认60秒
     */
    fun startCountDown() {
        if (countDown != null) {
            return
        }
        countDown = ValueAnimator.ofInt(maxCount, 0).apply {
            // With 60 counts this lasts 60000 ms, and the linear interpolator gives each value
            // about one second.
            duration = maxCount * 1000L
            interpolator = LinearInterpolator()
            addUpdateListener {
                val value = it.animatedValue as Int
                // Values from 60 down to 1 show as "60s" to "1s"; at 0 countDown is cleared, so a
                // new countdown can start.
                if (value >= 1) {
                    SpanUtils().create()
                    toggleStatus(mStatus = true, mValue = createCountDownStr(value))
                } else {
                    countDown = null
                    toggleStatus(mStatus = false)
                }
            }
            start()
        }
    }
}
