/*
 * EditText helpers for appending or inserting text at the caret and for sending a synthetic delete
 * key press. They also scroll an enclosing NestedScrollView so the caret line stays at least a
 * margin away from the visible top and bottom.
 */
package com.callevex.ball.common.ext

import android.graphics.Rect
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.widget.NestedScrollView

/**
 * 追加文本
 */
fun EditText.appendText(str: String) {
	append(str)
	// The caret moves to the end of the text, or to 0 when the text is null.
	setSelection(text?.length ?: 0)
}

/**
 * 派发删除键，触发 OnKeyListener
 */
fun EditText.dispatchDelKey() {
	val eventDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
	val eventUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
	// Down is sent before up so OnKeyListener sees a complete key press.
	this.dispatchKeyEvent(eventDown)
	this.dispatchKeyEvent(eventUp)
}


/**
 * 键盘弹出时，保证光标所在行可见（近底部上滚 或 光标超出顶部下滚到首行可见）。
 * [marginPx] 默认 32dp，光标距可见区顶/底的最小间距。
 * [scrollView] 外层可滚动容器 NestedScrollView。
 */
fun EditText.ensureCursorVisible(scrollView: NestedScrollView, marginPx: Int = dp(32)) {
	val layout = layout ?: return
	val parent = scrollView.getChildAt(0) as? android.view.ViewGroup ?: return
	val start = selectionEnd
	val cursorLine = layout.getLineForOffset(start)
	val cursorBottom = layout.getLineBottom(cursorLine)

	val r = Rect()
	getDrawingRect(r)
	// This maps the EditText's drawing rect into the scroll child's coordinates, so r.top is the
	// field's offset inside the scrolled content.
	parent.offsetDescendantRectToMyCoords(/* descendant = */ this, /* rect = */ r)

	val cursorTop = r.top + cursorBottom + paddingTop
	val visibleBottom = scrollView.scrollY + scrollView.height - scrollView.paddingBottom - marginPx

	if (cursorTop > visibleBottom) {
		val maxScroll = parent.height - scrollView.height + scrollView.paddingBottom
		// For example, cursorTop 1500, visibleBottom 1200 and scrollY 400 give a target of 700,
		// capped at maxScroll.
		val targetTop = scrollView.scrollY + (cursorTop - visibleBottom)
		scrollView.smoothScrollTo(0, targetTop.coerceAtMost(maxScroll))
	}

	// 当光标所在行的顶部超出可见区域顶部时，向下滚动到该行首行可见（垫一行：顶部留一行高度为 marginPx）。
	val visibleTop = scrollView.scrollY + scrollView.paddingTop + marginPx
	val cursorRowTop = r.top + layout.getLineTop(cursorLine) + paddingTop
	if (cursorRowTop < visibleTop) {
		scrollView.smoothScrollTo(0, (scrollView.scrollY + (cursorRowTop - visibleTop)).coerceAtLeast(0))
	}
}


/**
 * 插入文本
 */
fun EditText.insertText(str: String) {
	val start = selectionStart
	val end = selectionEnd
	// min and max let a backward selection still be replaced. The caret then lands right after the
	// inserted text.
	text?.replace(minOf(start, end), maxOf(start, end), str)
	setSelection(minOf(start, end) + str.length)
}
