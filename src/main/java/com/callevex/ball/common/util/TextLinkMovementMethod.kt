/*
 * Touch handler for TextViews holding TextClickableSpans: it finds the span under the finger,
 * toggles its pressed background, and calls performClick only when the finger lifts on the span it
 * went down on. One instance is shared through getInstance, so pressedSpan is common to every
 * TextView using it and is tracked from DOWN to UP or CANCEL.
 */
package com.callevex.ball.common.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

/**
 * 自定义文本链接移动方法
 * 继承自LinkMovementMethod，提供文本链接的点击效果和交互处理
 */
class TextLinkMovementMethod : LinkMovementMethod() {

    // 当前被按下的TextClickableSpan
    private var pressedSpan: TextClickableSpan? = null

    companion object {
        private var instance: TextLinkMovementMethod? = null

        /**
         * 单例模式，获取TextLinkMovementMethod的实例
         * @return TextLinkMovementMethod的单例对象
         */
        @Synchronized
        fun getInstance(): TextLinkMovementMethod {
            if (instance == null) {
                instance = TextLinkMovementMethod()
            }
            return instance!!
        }
    }

    /**
     * 根据触摸事件坐标获取被触摸的TextClickableSpan
     * @param widget 触摸的TextView
     * @param spannable 包含样式信息的Spannable文本
     * @param event 触摸事件
     * @return 被触摸的TextClickableSpan，如果没有则返回null
     */
    private fun getPressedSpan(
        widget: TextView,
        spannable: Spannable,
        event: MotionEvent,
    ): TextClickableSpan? {
        val x = event.x.toInt()
        val y = event.y.toInt()
        val xOffset = widget.totalPaddingLeft
        val yOffset = widget.totalPaddingTop
        // Converts view coordinates to layout coordinates: with x = 50, totalPaddingLeft = 10 and
        // scrollX = 0 the layout x is 40.
        val scrollX = x - xOffset + widget.scrollX
        val scrollY = y - yOffset + widget.scrollY

        val layout = widget.layout
        val line = layout.getLineForVertical(scrollY)
        val offset = layout.getOffsetForHorizontal(line, scrollX.toFloat())

        // Equal start and end return the spans covering that character offset; when several
        // overlap, the first is used.
        val spans = spannable.getSpans(offset, offset, TextClickableSpan::class.java)
        return spans.firstOrNull()
    }

    /**
     * 处理触摸事件
     * @param widget 触摸的TextView
     * @param buffer 包含样式信息的Spannable文本
     * @param event 触摸事件
     * @return 是否消费了该事件
     */
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                pressedSpan = getPressedSpan(widget, buffer, event)
                pressedSpan?.setPressed(true, widget)
                // Consuming DOWN only on a span lets touches elsewhere fall through to normal
                // handling.
                return pressedSpan != null
            }

            MotionEvent.ACTION_UP -> {
                val span = pressedSpan

                if (span != null) {
                    span.setPressed(false, widget)
                    val currentSpan = getPressedSpan(widget, buffer, event)

                    // Comparing with the span under the lift point cancels the click when the
                    // finger was dragged off it.
                    if (currentSpan == span) {
                        // 触发点击事件
                        span.performClick()
                    }

                    pressedSpan = null
                    return true
                } else {
                    pressedSpan = null
                }
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                val currentSpan = getPressedSpan(widget, buffer, event)

                // Switches the press only while one is active; dragging onto plain text sets
                // pressedSpan to null, so a later UP does not click.
                if (pressedSpan != null && pressedSpan != currentSpan) {
                    pressedSpan?.setPressed(false, widget)
                    pressedSpan = currentSpan
                    pressedSpan?.setPressed(true, widget)
                }
                return pressedSpan != null
            }

            MotionEvent.ACTION_CANCEL -> {
                pressedSpan?.setPressed(false, widget)
                pressedSpan = null
                false
            }

            else -> {
                false
            }
        }
    }

}
