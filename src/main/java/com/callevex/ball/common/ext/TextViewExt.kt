/*
 * TextView and EditText helpers for compound drawables, bold, truncation, strikethrough, copying,
 * marquee and selection. They also handle touch for scrollable EditTexts and can make an EditText
 * inert. The resource-based setDrawables sizes a drawable and hands it to the Drawable overload,
 * which places it on one side and clears the other three.
 */
package com.callevex.ball.common.ext

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.InputType
import android.text.Selection
import android.text.SpannableString
import android.text.TextUtils
import android.view.Gravity
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.callevex.ball.R

fun TextView.setDrawables(
    @DrawableRes idRes: Int,
    width: Float,
    height: Float,
    gravity: Int,
    param: Rect? = null,
) {
    setDrawables(ContextCompat.getDrawable(context, idRes)?.apply {
        // width and height are in dp. A non-null param replaces them as the bounds, in pixels.
        if (param != null) bounds = param else bounds = Rect(0, 0, SizeUtils.dp2px(width), SizeUtils.dp2px(height))
    }, gravity)
}

@SuppressLint("RtlHardcoded")
fun TextView.setDrawables(drawable: Drawable?, gravity: Int) {
    // Any other gravity value leaves the drawables unchanged.
    when (gravity) {
        Gravity.LEFT, Gravity.START -> setCompoundDrawables(drawable, null, null, null)
        Gravity.TOP -> setCompoundDrawables(null, drawable, null, null)
        Gravity.RIGHT, Gravity.END -> setCompoundDrawables(null, null, drawable, null)
        Gravity.BOTTOM -> setCompoundDrawables(null, null, null, drawable)
    }
}

fun TextView.clearDrawables() {
    setCompoundDrawables(null, null, null, null)
}

fun TextView.setFakeBold(boolean: Boolean) {
    if (boolean) {
        val bold = Typeface.create(typeface, Typeface.BOLD)
        setTypeface(bold)
        // When the applied typeface does not report bold, the paint's fake bold draws the text
        // thicker.
        if (typeface == bold && !typeface.isBold) {
            paint.isFakeBoldText = true
        }
    } else {
        setTypeface(Typeface.create(typeface, Typeface.NORMAL))
        paint.isFakeBoldText = false
    }
    invalidate()
}

fun TextView.initMoreStyle(str: String = StringUtils.getString(R.string.more), action: () -> Unit = {}) {
    text = str
    // The arrow is 7x11 dp at the end, with a 6 dp gap.
    compoundDrawablePadding = 6.dp()
    setDrawables(R.mipmap.icon_arrow_more, 7f, 11f, Gravity.END)
    setOnTapListener {
        action()
    }
}

@SuppressLint("SetTextI18n")
fun TextView.limitToChars(str: String?, limit: Int, tail: String = "...") {
    // Null or blank text is set as is. Example: "abcdef" with limit 4 shows "abcd...".
    if (str.isNullOrBlank() || str.length <= limit) {
        text = str
    } else {
        val truncatedText = str.substring(0, limit)
        text = "$truncatedText$tail"
    }
}

fun TextView.setStrikethrough(boolean: Boolean = true) {
    // Only the strikethrough bit changes, and the other paint flags are kept.
    paintFlags = if (boolean) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}

fun TextView.copyText() {
    val copyText = text
    // Empty or blank text copies nothing and shows no toast.
    if (copyText.isNullOrBlank()) return
    ClipboardUtils.copyText(copyText)
    ToastUtils.showShort("复制成功!")
}

fun TextView.setMarquee() {
    val textView = this
    // A marquee runs only while the view is focused and single-line, hence the focus settings and
    // requestFocus.
    textView.isFocusable = true
    textView.isFocusableInTouchMode = true
    textView.setSingleLine(true)
    textView.ellipsize = TextUtils.TruncateAt.MARQUEE
    textView.requestFocus()
}

fun EditText.canVerticalScroll(): Boolean {
    // Example: 8 lines with maxLines 5 give 3, so the result is true.
    val textMaxLine = lineCount - maxLines
    return textMaxLine > 0
}

@SuppressLint("ClickableViewAccessibility")
fun EditText.fitTouchScroll() {
    this.setOnTouchListener { v, event ->
        if (v.id == id) {
            if (canVerticalScroll()) {
                // While the text overflows, the parent is kept from taking the gesture until
                // ACTION_UP. Returning false keeps the default EditText handling.
                parent.requestDisallowInterceptTouchEvent(true)
                if (event.action == MotionEvent.ACTION_UP) {
                    v.parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        false
    }
}

fun TextView.addClickSelection(start: Int = 0) {
    setTextIsSelectable(true)
    setOnTapListener {
        isSelected = true
        isFocusable = true
        val content = text
        if (content.length > start) {
            Selection.setSelection(SpannableString.valueOf(content), start, content.length)
        }
    }
}

fun EditText.unusable() {
    isFocusable = false
    isFocusableInTouchMode = false
    isClickable = false
    isCursorVisible = false
    // TYPE_NULL turns off soft-keyboard input.
    inputType = InputType.TYPE_NULL
}
