/*
 * Draws a spinning arc over a rim and animates it by redrawing every frame. onDraw measures the
 * time since the last frame and advances startAngle by spinSpeed. Unless linearProgress is set,
 * updateBarLength then stretches or shrinks the arc along a cosine curve. Sizes and colours are
 * read from attributes once in init and copied into the two paints there. onSizeChanged fits
 * circleBounds into the padded area, and onVisibilityChanged restarts the frame clock so time
 * spent hidden is not counted.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import kotlin.math.min

/**
 * A material-style loading wheel: an arc that spins round a rim and grows and shrinks as it goes.
 * With progressIndeterminate false only the rim is drawn.
 */
class ProgressWheel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Defaults in dp, converted to pixels; attributes can replace each one.
     */
    private var circleRadius = 28.dp()
    private var fillRadius = false
    private var barWidth = 4.dp()
    private var rimWidth = 4.dp()
    private var barColor = Color.parseColor("#FF4D4F")
    private var rimColor = Color.TRANSPARENT

    /** Degrees per second the arc travels. */
    private var spinSpeed = 230f

    /** Milliseconds for the arc to grow and shrink once. */
    private var barSpinCycleTime = 460.0
    private var linearProgress = false
    private var indeterminate = true

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val circleBounds = RectF()

    /**
     * uptimeMillis of the previous frame; a value of 0 means the next frame advances nothing.
     */
    private var lastTime = 0L
    private var startAngle = 0f
    private var barLength = BAR_MIN_LENGTH
    /**
     * Milliseconds into the current grow or shrink phase; growing flips each time this passes
     * barSpinCycleTime.
     */
    private var timeInCycle = 0.0
    private var growing = true

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel, defStyleAttr, 0).apply {
            circleRadius = getDimensionPixelSize(R.styleable.ProgressWheel_matProg_circleRadius, circleRadius)
            fillRadius = getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, fillRadius)
            barWidth = getDimensionPixelSize(R.styleable.ProgressWheel_matProg_barWidth, barWidth)
            rimWidth = getDimensionPixelSize(R.styleable.ProgressWheel_matProg_rimWidth, rimWidth)
            barColor = getColor(R.styleable.ProgressWheel_matProg_barColor, barColor)
            rimColor = getColor(R.styleable.ProgressWheel_matProg_rimColor, rimColor)
            // The attribute is in full turns per second: the default is passed as 230/360 and
            // multiplied back, so a value of 1.0 gives 360 degrees per second.
            spinSpeed = getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, spinSpeed / 360f) * 360f
            barSpinCycleTime = getInt(
                R.styleable.ProgressWheel_matProg_barSpinCycleTime,
                barSpinCycleTime.toInt()
            ).toDouble()
            linearProgress = getBoolean(R.styleable.ProgressWheel_matProg_linearProgress, linearProgress)
            indeterminate = getBoolean(R.styleable.ProgressWheel_matProg_progressIndeterminate, indeterminate)
            recycle()
        }
        barPaint.color = barColor
        barPaint.strokeWidth = barWidth.toFloat()
        rimPaint.color = rimColor
        rimPaint.strokeWidth = rimWidth.toFloat()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The default 28 dp radius and 4 dp bar give 64 dp before padding; the bar width is added
        // on both sides so the stroke is not clipped.
        val size = circleRadius * 2 + barWidth * 2
        setMeasuredDimension(
            resolveSize(size + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(size + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val contentWidth = w - paddingLeft - paddingRight
        val contentHeight = h - paddingTop - paddingBottom
        // fillRadius uses the whole view; otherwise the circle keeps its radius, centred.
        val diameter = if (fillRadius) {
            min(contentWidth, contentHeight) - barWidth * 2
        } else {
            // For example, with circleRadius 56 px, barWidth 8 px and a 100 by 80 content area,
            // min(112, 80 - 16) gives 64, placed 18 px in from the left padding and 8 px down from
            // the top padding.
            min(circleRadius * 2, min(contentWidth, contentHeight) - barWidth * 2)
        }
        val left = paddingLeft + (contentWidth - diameter) / 2f
        val top = paddingTop + (contentHeight - diameter) / 2f
        circleBounds.set(left, top, left + diameter, top + diameter)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The rim is drawn in every mode.
        canvas.drawArc(circleBounds, 360f, 360f, false, rimPaint)
        // When the wheel is not indeterminate, no further frame is requested, so nothing animates.
        if (!indeterminate) return
        val now = SystemClock.uptimeMillis()
        // The first frame after starting or after becoming visible moves nothing, so the arc does
        // not jump.
        val delta = if (lastTime == 0L) 0L else now - lastTime
        lastTime = now
        // For example, 230 degrees per second and a 16 ms frame move the arc about 3.7 degrees.
        startAngle = (startAngle + spinSpeed * delta / 1000f) % 360f
        if (!linearProgress) {
            updateBarLength(delta)
        }
        // Subtracting 90 moves angle 0 from three o'clock to the top.
        canvas.drawArc(circleBounds, startAngle - 90f, barLength, false, barPaint)
        // Requests the next frame, so the wheel keeps redrawing for as long as it is drawn.
        postInvalidateOnAnimation()
    }

    /**
     * The arc grows from the minimum to the maximum length and back, each over barSpinCycleTime.
     */
    private fun updateBarLength(delta: Long) {
        timeInCycle += delta
        // Each pass of barSpinCycleTime flips between growing and shrinking, so a full grow and
        // shrink takes twice that time.
        if (timeInCycle > barSpinCycleTime) {
            timeInCycle -= barSpinCycleTime
            growing = !growing
        }
        // Eases from 0 at the start of a phase to 1 at its end. At the midpoint cos(1.5π) is 0, so
        // fraction is 0.5 and a growing arc is 16 + 0.5 × 254 = 143 degrees.
        val fraction = (Math.cos((timeInCycle / barSpinCycleTime + 1) * Math.PI) / 2 + 0.5).toFloat()
        val range = BAR_MAX_LENGTH - BAR_MIN_LENGTH
        barLength = if (growing) {
            BAR_MIN_LENGTH + fraction * range
        } else {
            // Shrinking from the tail: the start moves on by what the arc loses.
            val length = BAR_MAX_LENGTH - fraction * range
            // Moving the start forward by the lost length keeps the head where it was, so the tail
            // appears to catch up.
            startAngle += barLength - length
            length
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            // Resetting the clock makes the first frame after showing start timing from there.
            lastTime = 0L
            invalidate()
        }
    }

    companion object {
        /**
         * Arc lengths in degrees between which the bar grows and shrinks.
         */
        private const val BAR_MIN_LENGTH = 16f
        private const val BAR_MAX_LENGTH = 270f
    }
}
