/*
 * Draws a drawable inline with text, scaled to a requested size and centered vertically on the
 * line. create loads the drawable by resource id through a shared LRU cache, sizes its bounds with
 * calculateScale and wraps it in a span. draw positions those bounds by translating the canvas.
 * getSize reserves the requested width.
 */
package com.callevex.ball.widget.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.style.DynamicDrawableSpan
import androidx.annotation.DrawableRes
import androidx.collection.LruCache
import com.blankj.utilcode.util.ResourceUtils

class ImageWithSizeSpan(
    private val drawable: Drawable?,
    private val width: Int,
    private val height: Int,
    verticalAlignment: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        ALIGN_CENTER
    } else {
        ALIGN_BOTTOM
    }
) : DynamicDrawableSpan(verticalAlignment) {

    companion object {
        /**
         * Shared by every span, holds at most 10 entries keyed by resource id, and is used only by
         * create.
         */
        private val drawableCache = LruCache<Int, Drawable>(10)

        /**
         * Preserves the aspect ratio, and when both limits are given the smaller ratio wins. For
         * example, a 40x20 drawable with width 30 and height 30 gives min(0.75, 1.5) = 0.75, which
         * makes the bounds 30x15.
         */
        private fun calculateScale(drawable: Drawable, width: Int, height: Int): Float {
            return if (width > 0 && height > 0) {
                // 同时指定宽度和高度，选择较小的缩放比例
                minOf(
                    width.toFloat() / drawable.intrinsicWidth,
                    height.toFloat() / drawable.intrinsicHeight
                )
            } else if (width > 0) {
                width.toFloat() / drawable.intrinsicWidth
            } else if (height > 0) {
                height.toFloat() / drawable.intrinsicHeight
            } else {
                1f
            }
        }

        fun create(@DrawableRes resId: Int, width: Int, height: Int): ImageWithSizeSpan {
            // A drawable from drawableCache is copied through its constant state, and bounds
            // are set on each span's own drawable for the requested size.
            var drawable: Drawable? = drawableCache.get(resId)?.constantState?.newDrawable()
            if (drawable == null) {
                ResourceUtils.getDrawable(resId)?.let {
                    drawable = it
                }
                // On a miss, the cached instance is the same object this span uses, so later hits
                // copy it through constantState.
                if (drawable != null) {
                    drawableCache.put(resId, drawable)
                }
            }
            drawable?.let {
                val scale = calculateScale(it, width, height)
                // Bounds stay anchored at 0,0 and the sizes are truncated by toInt.
                it.setBounds(
                    Rect(
                        0, 0,
                        (it.intrinsicWidth * scale).toInt(),
                        (it.intrinsicHeight * scale).toInt(),
                    )
                )
            }
            // A null drawable still produces a span, which draws nothing and has size 0.
            return ImageWithSizeSpan(drawable, width, height)
        }
    }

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
        if (drawable == null) return
        val metrics = paint.fontMetricsInt
        val offset = -3
        // Centers the image on the midpoint between ascent and descent. For example, y 100, ascent
        // -20 and descent 5 give 92.5, a 15px image gives 85, and the offset makes it 82.
        val transY =
            (y + y + metrics.descent + metrics.ascent) / 2f - drawable.bounds.bottom / 2f + offset
        // The finally block ensures the translation never affects later drawing on this canvas.
        val saveCount = canvas.save()
        canvas.translate(x, transY)
        try {
            drawable.draw(canvas)
        } finally {
            canvas.restoreToCount(saveCount)
        }
    }

    override fun getDrawable(): Drawable? = drawable

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        // Returns the requested width, not the scaled bounds width, and leaves the font metrics
        // untouched.
        return if (drawable == null) {
            0
        } else width
    }
}
