/*
 * Replaces a run of text with the same text drawn at 11.5sp on a pill-shaped background. getSize
 * and draw both measure at that size, so the reserved width equals the drawn pill: the text width
 * plus 6dp on each side. draw changes the paint's color, size and anti-aliasing, then restores
 * them so the caller's paint is left as it was.
 */
package com.callevex.ball.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import com.blankj.utilcode.util.SizeUtils
import com.callevex.ball.common.ext.dpF

class RoundCornerBackgroundSpan(private var bgColor: Int, private var txtColor: Int) :
    ReplacementSpan() {

    private val textSize = SizeUtils.sp2px(11.5f).toFloat()
    private val verPadding = SizeUtils.dp2px(0.5f)
    private val horPadding = 6.dpF()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
        top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val oldColor = paint.color
        val oldSize = paint.textSize
        val oldAa = paint.isAntiAlias
        paint.textSize = textSize
        paint.isAntiAlias = true
        val rLeft = x
        val rRight = x + paint.measureText(text, start, end) + horPadding * 2
        val fm = paint.fontMetrics
        val rHeight = fm.bottom - fm.top + verPadding * 2
        // fm.top is negative, so the pill rises above baseline y by the font's top extent plus
        // verPadding.
        val rTop = y + fm.top - verPadding
        val rBottom = rTop + rHeight
        paint.color = bgColor
        val rectF = RectF(rLeft, rTop, rRight, rBottom)
        // A radius of half the height gives fully rounded ends.
        canvas.drawRoundRect(rectF, rHeight / 2, rHeight / 2, paint)

        // Expanding rTop gives y + (top + bottom)/2 + (bottom - top)/2 - bottom, which equals y,
        // so the text stays on the line's own baseline.
        val txtY = rTop + rHeight / 2 + (fm.bottom - fm.top) / 2 - fm.bottom
        paint.color = txtColor
        canvas.drawText(text ?: "", start, end, x + horPadding, txtY, paint)

        paint.color = oldColor
        paint.textSize = oldSize
        paint.isAntiAlias = oldAa
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?
    ): Int {
        val oldSize = paint.textSize
        paint.textSize = textSize
        val width = paint.measureText(text, start, end)
        paint.textSize = oldSize
        // The width is truncated toward zero.
        return (width + horPadding * 2).toInt()
    }
}
