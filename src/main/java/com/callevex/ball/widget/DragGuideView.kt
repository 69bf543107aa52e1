/*
 * Shows a full-size guide overlay, inflated from its layout when constructed, that dismisses
 * itself on the first touch.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.removeViewFormParent
import com.callevex.ball.databinding.LayoutDragGuideBinding

/**
 * 说明:拖动引导图
 */
class DragGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the guide content becomes a child of this view.
     */
    private val binding = LayoutDragGuideBinding.inflate(context.getInflate(), this, true)

    @SuppressLint("ClickableViewAccessibility")
    fun show() {
        visibility = VISIBLE
        // The first ACTION_DOWN hides the overlay and detaches it from its parent; returning false
        // leaves the touch unconsumed by the listener.
        setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    if (visibility == VISIBLE) {
                        visibility = GONE
                        removeViewFormParent()
                    }
                }
            }
            return@setOnTouchListener false
        }
    }
}
