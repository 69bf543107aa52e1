/*
 * Fills a right triangle with one rounded corner. The path runs along the top edge from the
 * top-left, curves around the top-right corner with the given radius, then goes down the right
 * edge and back diagonally to the top-left. Color and radius come from XML with defaults.
 * updateAttr changes either one, makes the view visible and redraws it, while hide sets it to
 * GONE.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF

class RoundTriangleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {
    private var color = ColorUtils.getColor(R.color.redColor)
    private var radius = 6.dpF()
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.RoundTriangleView, 0, 0)
        color = array.getColor(R.styleable.RoundTriangleView_triangleColor, color)
        radius = array.getDimension(R.styleable.RoundTriangleView_triangleRadius, radius)

        array.recycle()
    }

    fun hide() {
        visibility = GONE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.moveTo(0f, 0f)
        // The top edge stops radius short of the corner, and the quadratic curve uses the corner
        // as its control point. With radius 6 on a view 40px wide, the curve runs from (34,0) to
        // (40,6).
        path.lineTo(width - radius, 0f)
        path.quadTo(width.toFloat(), 0f, width.toFloat(), radius)
        path.lineTo(width.toFloat(), height.toFloat())
        path.lineTo(0f, 0f)
        path.close()
        paint.color = color
        canvas.drawPath(path, paint)
    }


    fun updateAttr(color: Int = this.color, radius: Float = this.radius) {
        this.color = color
        this.radius = radius
        visibility = VISIBLE
        invalidate()
    }
}
