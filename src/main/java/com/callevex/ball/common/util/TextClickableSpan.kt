/*
 * A span that draws its text blue and shows a pressed background, but takes clicks only through
 * performClick. TextLinkMovementMethod calls setPressed first, which stores the TextView that
 * performClick later checks.
 */
package com.callevex.ball.common.util

import android.graphics.Color
import android.text.Spannable
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.callevex.ball.R

class TextClickableSpan(
    private val text: String,
    private val type: String,
    private val onClick: (String, String) -> Unit
) : ClickableSpan() {
    private var isPressed = false
    private var textView: TextView? = null

    /**
     * Removes every BackgroundColorSpan inside this span's range, not only the one added here. A
     * negative start means the span is detached, so nothing happens.
     */
    private fun removeClickBackground(spannable: Spannable) {
        val start = spannable.getSpanStart(this)
        val end = spannable.getSpanEnd(this)
        if (start >= 0 && end > start) {
            // 查找并移除已应用的背景色Span
            val spans = spannable.getSpans(start, end, BackgroundColorSpan::class.java)
            spans.forEach { span ->
                spannable.removeSpan(span)
            }
        }
    }

    private fun showClickBackground(spannable: Spannable) {
        val start = spannable.getSpanStart(this)
        val end = spannable.getSpanEnd(this)
        if (start >= 0 && end > start) {
            // 创建10%透明度的黑色背景色
            val backgroundColor = BackgroundColorSpan(Color.parseColor("#1A000000"))
            spannable.setSpan(backgroundColor, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Empty on purpose: clicks arrive through performClick instead.
     */
    override fun onClick(widget: View) {

    }

    fun performClick() {
        // When the TextView carries the long-click tag, this one click is swallowed and the tag
        // cleared, so the next tap calls onClick again.
        if (textView?.getTag(R.id.action_chat_long_click) != null) {
            textView?.setTag(R.id.action_chat_long_click, null)
        } else {
            onClick(text, type)
        }

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#358DED")
        ds.isUnderlineText = false
        ds.bgColor = Color.TRANSPARENT
    }

    fun setPressed(pressed: Boolean, textView: TextView) {
        // Returning early on an unchanged state keeps repeated press events from stacking
        // background spans.
        if (this.isPressed == pressed) return
        this.isPressed = pressed
        this.textView = textView
        val spannable = textView.text as? Spannable ?: return
        if (pressed) {
            showClickBackground(spannable)
        } else {
            removeClickBackground(spannable)
        }
    }
}
