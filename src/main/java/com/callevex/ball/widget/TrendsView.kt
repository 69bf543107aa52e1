/*
 * Plots a list of booleans as points on two rows: true on the top row, false on the bottom row,
 * spread evenly across the width. With two or more values, a polyline joins the points and the
 * area below it is filled with a vertical gradient. A single value is drawn as one centred point,
 * with a triangle under it when it is true. updateData swaps the list and triggers a redraw; until
 * then a nine-value default list is shown.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.getColor

class TrendsView @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    View(context, attributes) {

    private var dataList: List<Boolean> = listOf(
        false, true, true, true, false, true, true, true, true
    )
    private val bgPadding = dpF(4)
    private val bgStartColor = Color.parseColor("#F8E3E3")
    private val bgEndColor = Color.parseColor("#FAFCFF")
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bgPath = Path()
    /**
     * Built once, on first use during drawing, from the height at that moment. Later size changes
     * keep this first gradient.
     */
    private val bgGradient by lazy {
        LinearGradient(
            0F, 0F, 0F, height.toFloat(), bgStartColor, bgEndColor, Shader.TileMode.CLAMP
        )
    }
    private val pointSize = dpF(4)
    private val pointTopColor = getColor(R.color.redColor)
    private val pointBottomColor = getColor(R.color.black)
    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private fun drawPoint(canvas: Canvas) {
        val pointData = mutableListOf<PointF>()
        val pointR = pointSize / 2F
        // Half a dp smaller than the outer radius, so a thin white ring shows around each coloured
        // dot.
        val pointInnerR = pointR - dpF(1) / 2
        // Spacing between points. Example: width 200, bgPadding 8, pointSize 8 and nine values
        // give (200 − 8 − 8) / 8 = 23. Index 0 then sits at x = 8 and index 8 at x = 192, which is
        // width minus pointR minus half the padding.
        val lineCx = (width - bgPadding - pointSize) / (dataList.size - 1)
        dataList.forEachIndexed { index, b ->
            val y = if (b) {
                // Places the circle so it touches the top half-padding inset; the false branch
                // mirrors this against the bottom edge.
                bgPadding / 2 + pointR
            } else {
                (height - pointR - bgPadding / 2)
            }
            val x = lineCx * index + pointR + bgPadding / 2
            pointData.add(PointF(x, y))
        }
        bgPath.reset()
        if (pointData.isNotEmpty()) {
            bgPath.moveTo(pointData.first().x, pointData.first().y)
            for (i in pointData.drop(1)) {
                bgPath.lineTo(i.x, i.y)
            }
            // Drops from the last point to the bottom edge and back under the first point, closing
            // the shape so the fill covers the area under the line.
            bgPath.lineTo(pointData.last().x, height.toFloat())
            bgPath.lineTo(pointData.first().x, height.toFloat())
            bgPath.close()
            bgPaint.shader = bgGradient
            canvas.drawPath(bgPath, bgPaint)
        }
        // A white full-size disc is drawn first, then the coloured inner disc over it.
        pointData.forEachIndexed { index, pointF ->
            pointPaint.color = Color.WHITE
            canvas.drawCircle(pointF.x, pointF.y, pointR, pointPaint)
            pointPaint.color = if (dataList[index]) {
                pointTopColor
            } else {
                pointBottomColor
            }
            canvas.drawCircle(pointF.x, pointF.y, pointInnerR, pointPaint)
        }
    }

    private fun drawSingle(canvas: Canvas) {
        // An empty list draws nothing.
        if (dataList.isEmpty()) return
        val b = dataList.first()
        val pointR = pointSize / 2F
        val pointInnerR = pointR - dpF(1) / 2
        val pointY = if (b) {
            bgPadding / 2 + pointR
        } else {
            (height - pointR - bgPadding / 2)
        }
        val pointX = width / 2F
        val pointF = PointF(pointX, pointY)
        bgPath.reset()
        // A false value draws only the bottom point, with no fill. A true value fills a triangle
        // from the bottom-left inset up to the point and down to the bottom-right inset.
        if (b) {
            bgPath.moveTo(bgPadding / 2 + pointR, height - pointR - bgPadding / 2)
            bgPath.lineTo(pointF.x, pointF.y)
            bgPath.lineTo(width - pointR - bgPadding / 2, height - pointR - bgPadding / 2)
            bgPath.close()
            bgPaint.shader = bgGradient
            canvas.drawPath(bgPath, bgPaint)
        }
        pointPaint.color = Color.WHITE
        canvas.drawCircle(pointF.x, pointF.y, pointR, pointPaint)
        pointPaint.color = if (b) {
            pointTopColor
        } else {
            pointBottomColor
        }
        canvas.drawCircle(pointF.x, pointF.y, pointInnerR, pointPaint)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Two or more values are needed here because drawPoint divides by size − 1.
        if (dataList.size > 1) {
            drawPoint(canvas)
        } else {
            drawSingle(canvas)
        }
    }

    init {
        setBackgroundColor(Color.parseColor("#F8FBFF"))
    }

    /**
     * The list is stored without copying, so any later change to the caller's list shows up on the
     * next redraw.
     */
    fun updateData(dataList: List<Boolean>) {
        this.dataList = dataList
        invalidate()
    }
}
