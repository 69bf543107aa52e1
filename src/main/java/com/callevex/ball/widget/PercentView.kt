/*
 * Draws a progress indicator as a horizontal bar or as a ring: a full track in bgColor with a
 * segment in subColor sized by percent over it. The constructor reads colors, thickness, the
 * starting percent, rounding, the shape and the bar direction from XML. The shape and direction
 * integers become strings that onDraw and drawSubLine compare against. setPercent and setSubColor
 * change state and invalidate to trigger a redraw.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF

class PercentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var percentType = "line"
    private var lineDirection = "ltr"
    private var bgColor: Int = Color.parseColor("#FF6C6F")
    private var subColor: Int = Color.parseColor("#335DFF")
    private var lineHeight = dpF(6)
    /**
     * Half the thickness, so the bar ends are semicircles; it is recomputed after lineHeight is
     * read from XML.
     */
    private var radius = lineHeight / 2
    private var round = true

    private val path = Path()
    private val rectF = RectF()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val subPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var percent = 0f

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PercentView).apply {
            bgColor = getColor(R.styleable.PercentView_bgColor, bgColor)
            subColor = getColor(R.styleable.PercentView_subColor, subColor)
            lineHeight = getDimension(R.styleable.PercentView_lineHeight, lineHeight)
            radius = lineHeight / 2
            percent = getFloat(R.styleable.PercentView_percent, percent)
            round = getBoolean(R.styleable.PercentView_p_round, round)

            val percentTypeId = getInt(R.styleable.PercentView_percentType, 0)
            val lineDirectionId = getInt(R.styleable.PercentView_lineDirection, 0)

            // Any enum value other than 0 selects "circle" or "rtl".
            percentType = if (percentTypeId == 0) "line" else "circle"
            lineDirection = if (lineDirectionId == 0) "ltr" else "rtl"
        }.recycle()
    }

    private fun drawCircle(canvas: Canvas) {
        // The oval is inset by a full thickness on each side, and the centred stroke reaches half
        // that inset, so the ring is not clipped at the view edges.
        rectF.set(lineHeight, lineHeight, width - lineHeight, height - lineHeight)
        paint.apply {
            color = bgColor
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = lineHeight
        }
        if (round) paint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(rectF, 0f, 360f, false, paint)
    }

    private fun drawLine(canvas: Canvas) {
        // Centres the bar vertically. Example: height 20 and lineHeight 6 give y = 7 and a band
        // from 7 to 13.
        val y = (height - lineHeight) / 2
        rectF.set(0f, y, width.toFloat(), y + lineHeight)
        path.reset()
        path.addRoundRect(rectF, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), Path.Direction.CW)
        paint.apply {
            color = bgColor
            style = Paint.Style.FILL
        }
        canvas.drawPath(path, paint)
    }

    private fun drawSubCircle(canvas: Canvas) {
        // percent is capped at 1 only; 0.25 gives a 90° sweep. The negative sweep from -90° runs
        // counter-clockwise from the top.
        val sweep = percent.coerceAtMost(1f) * 360f
        rectF.set(lineHeight, lineHeight, width - lineHeight, height - lineHeight)
        subPaint.apply {
            color = subColor
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = lineHeight
        }
        if (round) subPaint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(rectF, -90f, -sweep, false, subPaint)
    }

    private fun drawSubLine(canvas: Canvas) {
        // Example: width 200 and p 0.3 give subWidth 60, filled over 0..60 for "ltr" or 140..200
        // otherwise.
        val p = percent.coerceAtMost(1f)
        val subWidth = width * p
        val y = (height - lineHeight) / 2

        if (lineDirection == "ltr") {
            rectF.set(0f, y, subWidth, y + lineHeight)
        } else {
            rectF.set(width - subWidth, y, width.toFloat(), y + lineHeight)
        }

        path.reset()
        path.addRoundRect(rectF, floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius), Path.Direction.CW)
        subPaint.apply {
            color = subColor
            style = Paint.Style.FILL
        }
        canvas.drawPath(path, subPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (percentType == "line") {
            drawLine(canvas)
            drawSubLine(canvas)
        } else if (percentType == "circle") {
            drawCircle(canvas)
            drawSubCircle(canvas)
        }
    }

    /**
     * The value is stored unclamped; drawing limits it to at most 1.
     */
    fun setPercent(value: Float) {
        percent = value
        invalidate()
    }

    // 通过颜色资源 ID 设置进度颜色
    fun setSubColor(id: Int) {
        this.subColor = ColorUtils.getColor(id)
        invalidate()
    }
}
