/*
 * Draws a filled quadrilateral whose left edge slants up from the bottom-left corner to the top
 * edge at topLeftAngle, then lays a diagonal gradient over the same path. Changing color rebuilds
 * the paints; a size change rebuilds the gradient, which spans the view's width and height. Both
 * setters redraw only when the stored value changes.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import kotlin.math.tan

class QuadrilateralView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr)
{
    /**
     * Fill color of the quadrilateral; also used to tint the gradient overlay
     */
    var color = 0xFFFFFFFF.toInt()
        set(value) {
            if (field != value)
            {
                field = value
                updatePaints()
                invalidate()
            }
        }

    /**
     * Angle of the upper left corner, clamped to the range >= 91° and <= 179°
     */
    var topLeftAngle: Float = 105f
        set(value) {
            val newAngle = value.coerceIn(91f, 179f)
            if (field == newAngle) return
            field = newAngle
            invalidate()
        }

    private val path = Path()
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }
    private val gradientPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private fun updatePaints()
    {
        basePaint.color = color
        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0 || h <= 0) return

        val startColor = Color.parseColor("#4DFFFFFF")
        // Bitwise AND of ARGB ints caps each channel of color by the start colour's channel, so
        // the end keeps color's hue with alpha no higher than the start's.
        val endColor = startColor and color
        gradientPaint.shader = LinearGradient(
            0f, 0f, w, h,
            startColor, endColor, Shader.TileMode.CLAMP
        )
    }

    override fun onDraw(canvas: Canvas)
    {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        if (w <= 0 || h <= 0) return

        val theta = topLeftAngle
        // Calculate the cut length
        val rad = Math.toRadians((180f - theta).toDouble())
        val tan = tan(rad).toFloat()
        // With h 100 and angle 105°, tan 75° is about 3.73, so the slant meets the top 26.8 pixels
        // from the left.
        var aX = h / tan
        var aY = h
        // If the slant would cross the right edge it is cut there and the shape becomes a
        // triangle: w 100, h 100 and 170° give aX 567, so aX becomes 100 and aY about 17.6.
        if (aX > w)
        {
            aX = w
            aY = w * tan
        }

        val startX = w - (w - aX)
        val startY = 0f + (aY - 0f)

        path.reset()
        path.moveTo(startX, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w, startY)
        path.lineTo(0f, startY)
        path.close()

        canvas.drawPath(path, basePaint)
        canvas.drawPath(path, gradientPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int)
    {
        super.onSizeChanged(w, h, oldw, oldh)
        updatePaints()
    }
}
