/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical, using a
 * color and direction read from XML attributes. The paint is set up once in init, so onDraw only
 * picks a direction and strokes one line across the full width or height. An orientation other
 * than 0 or 1 draws nothing.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF

/**
 * 说明:虚线点分割线
 */
class DottedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    /**
     * Dash geometry in pixels converted from dp: 5 on, 3 off and 1 thick, so the pattern repeats
     * every 8 dp.
     */
    private var dashLength = 5.dpF()  // 线段长度
    private var dashGap = 3.dpF()    // 间隔长度
    private var dashThickness = 1.dpF() // 线条厚度

    private var color: Int = ColorUtils.getColor(R.color.grayColor8)

    // 0 = 水平, 1 = 垂直
    private var orientation: Int = 0


    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.DottedView, 0, 0)
        // Falls back to grayColor8 when the attribute is absent.
        color = typedArray.getColor(R.styleable.DottedView_dot_color, color)
        orientation = typedArray.getInt(R.styleable.DottedView_dot_orientation, 0)
        typedArray.recycle()
        paint.color = color
        paint.strokeWidth = dashThickness
        paint.pathEffect = DashPathEffect(floatArrayOf(dashLength, dashGap), 0f)
    }


    private fun drawHorizontalLine(canvas: Canvas) {
        // Centering on height/2 keeps the stroke inside the view; a view 10 px high draws at y=5.
        val position = height / 2f
        canvas.drawLine(0f, position, width.toFloat(), position, paint)
    }

    private fun drawVerticalLine(canvas: Canvas) {
        val position = width / 2f
        canvas.drawLine(position, 0f, position, height.toFloat(), paint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (orientation) {
            0 -> drawHorizontalLine(canvas)
            1 -> drawVerticalLine(canvas)
        }
    }

}
