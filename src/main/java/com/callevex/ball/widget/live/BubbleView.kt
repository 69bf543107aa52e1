/*
 * Draws short-lived icons rising from the bottom. startAnimation copies a random drawable into a
 * Bubble, adds it to the list and runs a 2-second animator that moves its fraction from 0 to 1 and
 * invalidates; the animator's end removes it. onDraw places every listed bubble from its fraction
 * alone, so the animators and onDraw share only that list.
 */
package com.callevex.ball.widget.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.random.Random

/**
 * The floating likes: each startAnimation sends one of the drawables up from the bottom centre
 * (moved right by the origins offset) along a swaying path, fading out near the top.
 */
class BubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * startX is the left edge at launch, sway the largest sideways shift (reached halfway up),
     * fraction the progress from 0 to 1.
     */
    private class Bubble(val drawable: Drawable, val startX: Float, val sway: Float) {
        var fraction = 0f
    }

    /**
     * Null entries are skipped when a drawable is picked.
     */
    private var drawableList: List<Drawable?> = emptyList()

    private var originsOffset = 0

    private val bubbles = mutableListOf<Bubble>()

    fun setDrawableList(list: List<Drawable?>) {
        drawableList = list
    }

    /**
     * Moves the starting point right of the bottom centre by offset px.
     */
    fun setOriginsOffset(offset: Int) {
        originsOffset = offset
    }

    /**
     * Sends one bubble over a width x height area; nothing happens without drawables or size.
     */
    fun startAnimation(width: Int, height: Int) {
        // newDrawable().mutate() gives each bubble its own copy, so setting its bounds and alpha
        // leaves other bubbles and the source alone; an empty list or a drawable without a
        // constant state sends nothing.
        val drawable = drawableList.filterNotNull().randomOrNull()?.constantState?.newDrawable()?.mutate() ?: return
        if (width <= 0 || height <= 0) return
        // A drawable with no intrinsic width gets a square a third of the given width.
        val size = if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else width / 3
        val bubble = Bubble(
            drawable.apply { setBounds(0, 0, size, size) },
            startX = width / 2f + originsOffset - size / 2f,
            sway = (Random.nextFloat() - 0.5f) * width / 2f
        )
        bubbles.add(bubble)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000L
            // Decelerating, so bubbles rise quickly at first and slow near the top.
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                bubble.fraction = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Removed at the end, so the list holds only running bubbles.
                    bubbles.remove(bubble)
                    invalidate()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bubbles.forEach { bubble ->
            val size = bubble.drawable.bounds.height()
            val t = bubble.fraction
            // sin(t * pi) is 0 at start and end and 1 halfway, so the bubble drifts out by sway
            // and back.
            val x = bubble.startX + bubble.sway * Math.sin(t * Math.PI).toFloat()
            // y runs from height - size (resting on the bottom) at t 0 to 0 at t 1, while alpha
            // falls from 255 to 0 over the same time.
            val y = (height - size) * (1 - t)
            bubble.drawable.alpha = (255 * (1 - t)).toInt().coerceIn(0, 255)
            canvas.save()
            canvas.translate(x, y)
            bubble.drawable.draw(canvas)
            canvas.restore()
        }
    }
}
