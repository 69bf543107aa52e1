/*
 * Clips a FrameLayout and everything drawn in it to a rounded rectangle whose four corners can
 * each have their own radius. The radii are read once from XML in init, and a shared radius fills
 * in any corner that is not set. onSizeChanged rebuilds the path for each new size, and draw wraps
 * the whole drawing pass in that clip. Until a positive size is known the path stays empty and
 * drawing is not clipped.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevex.ball.R

class RoundClipFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val clipPath = Path()
    private val clipRect = RectF()
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f


    init {
        val attrs = context.obtainStyledAttributes(attrs, R.styleable.RoundClipFrameLayout)
        // commonRadius is the fallback for each corner attribute, so setting only rcfl_radius
        // rounds all four corners equally.
        val commonRadius = attrs.getDimension(R.styleable.RoundClipFrameLayout_rcfl_radius, 0f)
        topLeftRadius = attrs.getDimension(
            R.styleable.RoundClipFrameLayout_rcfl_topLeftRadius, commonRadius
        )
        topRightRadius = attrs.getDimension(
            R.styleable.RoundClipFrameLayout_rcfl_topRightRadius, commonRadius
        )
        bottomRightRadius = attrs.getDimension(
            R.styleable.RoundClipFrameLayout_rcfl_bottomRightRadius, commonRadius
        )
        bottomLeftRadius = attrs.getDimension(
            R.styleable.RoundClipFrameLayout_rcfl_bottomLeftRadius, commonRadius
        )
        attrs.recycle()
        // Without a background a ViewGroup skips draw(), so the clip below would never apply.
        setWillNotDraw(false)
    }

    private fun updateClipPath(width: Int, height: Int) {
        clipPath.reset()
        // A zero or negative size leaves the path empty, which draw treats as "no clip".
        if (width <= 0 || height <= 0) return
        clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
        // The array holds an x and a y radius per corner, clockwise from top-left; equal pairs
        // make each corner circular.
        clipPath.addRoundRect(
            clipRect, floatArrayOf(
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius
            ), Path.Direction.CW
        )
        clipPath.close()
    }

    override fun draw(canvas: Canvas) {
        if (clipPath.isEmpty) {
            super.draw(canvas)
            return
        }
        // save and restoreToCount keep the clip from affecting what the parent draws after this
        // view.
        val checkpoint = canvas.save()
        canvas.clipPath(clipPath)
        super.draw(canvas)
        canvas.restoreToCount(checkpoint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateClipPath(w, h)
    }
}
