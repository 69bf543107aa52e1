/*
 * Draws the seek bar's current progress number as text just above the thumb. Each onDraw reads
 * progress again, works out where the thumb centre falls, and clamps the label so it stays inside
 * the padded area.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.spF

/**
 * SeekBar that draws the current progress value above the thumb.
 */
class TextSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {
    /**
     * Rebuilt from progress on every draw, so no setter is needed to keep it in sync.
     */
    private var text: String = "0"
    private var textWidth: Float = 0.0F
    private val paint by lazy {
        Paint().apply {
            isAntiAlias = true
            textSize = spF(14)
            color = -1
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        text = progress.toString()
        textWidth = paint.measureText(text)
        val useWidth = (width - paddingLeft - paddingRight).toFloat()
        // Horizontal thumb centre. Example: width 300, padding 20 each side gives useWidth 260;
        // progress 50 of max 100 gives f = 0.5 × 260 + 20 = 150, and a 20px-wide label then starts
        // at x = 140.
        val f = ((progress.toFloat()) / max.toFloat()) * useWidth + paddingLeft
        // Keep the label centred on the thumb but inside the padded bounds
        val x = when {
            f - textWidth / 2.0F < paddingLeft -> {
                paddingLeft.toFloat()
            }

            f + textWidth / 2.0F > width - paddingRight -> {
                (width - paddingRight - textWidth)
            }

            else -> {
                (f - textWidth / 2.0F)
            }
        }
        // Subtracting half of (descent + ascent) moves the baseline so the text sits centred on
        // the view's middle line. The thumb's height plus 4dp then lifts it clear above the thumb.
        val y =
            height / 2.0F - (paint.descent() + paint.ascent()) / 2.0F - thumb.bounds.height() - dp(4)
        canvas.drawText(text, x, y, paint)
    }
}
