/*
 * Makes a ViewPager page vertically by swapping each touch's axes before ViewPager's own handling,
 * and by a page transformer that cancels the horizontal offset and applies a vertical one.
 * onInterceptTouchEvent swaps the event and then swaps it back so children still get real
 * coordinates, while onTouchEvent keeps the swapped event.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that pages up and down: touches are turned by 90 degrees before the pager sees
 * them, and each page is moved from the side to above or below.
 */
class VerticalViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    init {
        // position is the page's offset in pages: at 0.5 the page is moved half its width back to
        // the left and half its height down.
        setPageTransformer(true) { page: View, position: Float ->
            // Undo the horizontal slide and slide the page vertically instead.
            page.translationX = page.width * -position
            page.translationY = if (position in -1f..1f) position * page.height else 0f
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Swaps x and y in the event, scaled to the view's size.
     */
    private fun swapXY(ev: MotionEvent): MotionEvent {
        // x becomes y rescaled to the width: on a 360x640 view a touch at y 320 maps to x 180, and
        // x 180 maps back to y 320.
        val newX = ev.y / height * width
        val newY = ev.x / width * height
        ev.setLocation(newX, newY)
        return ev
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(swapXY(ev))
        // Hand the event back unchanged to the children.
        swapXY(ev)
        return intercepted
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return super.onTouchEvent(swapXY(ev))
    }
}
