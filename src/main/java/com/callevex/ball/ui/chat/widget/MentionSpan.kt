/*
 * A ReplacementSpan that draws displayText in a fixed color in place of the characters it covers,
 * with data holding the mention info attached to it. getSize reports the width of displayText, so
 * the layout reserves exactly that space.
 */
package com.callevex.ball.ui.chat.widget

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.style.ReplacementSpan

class MentionSpan(
    val displayText: String,
    val data: EMMentionInfo
) : ReplacementSpan() {
    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // The Paint is shared with the rest of the text, so its color and style are saved and
        // restored afterwards to keep later text from being drawn in the mention color.
        val oldColor = paint.color
        val oldStyle = paint.style

        paint.color = Color.parseColor("#358DED")
        paint.style = Paint.Style.FILL
        canvas.drawText(displayText, x, y.toFloat(), paint)

        paint.color = oldColor
        paint.style = oldStyle
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // fm is not touched, so the line keeps the height of the surrounding text, and the width
        // is truncated to an Int.
        return paint.measureText(displayText).toInt()
    }
}
