/*
 * Converts dp, sp and millimetres to pixels and measures the screen and text. The Int, String and
 * top-level dp and sp forms all route through SizeUtils.
 */
package com.callevex.ball.common.ext

import android.content.res.Resources
import android.util.TypedValue
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils

fun Float.dp(): Int {
    return SizeUtils.dp2px(this)
}

fun Float.sp(): Int {
    return SizeUtils.sp2px(this)
}

fun Int.dp(): Int {
    return toFloat().dp()
}

fun Int.sp(): Int {
    return toFloat().sp()
}

/**
 * Surrounding whitespace is trimmed. Text that is not a number prints a stack trace and returns
 * null.
 */
fun String.dp(): Int? {
    return try {
        SizeUtils.dp2px(trim().toFloat())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun String.sp(): Int? {
    return try {
        SizeUtils.sp2px(trim().toFloat())
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun Int.dpF(): Float {
    return dp().toFloat()
}

fun Int.spF(): Float {
    return sp().toFloat()
}

/**
 * Uses the system display metrics rather than any activity's resources.
 */
fun mmToPx(mm: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        mm,
        Resources.getSystem().displayMetrics
    )
}

/** TextView 文本的宽度（px） */
fun TextView.textWidth(): Float = paint.measureText(text.toString())

val screenRatio: Float
    get() = ScreenUtils.getScreenWidth().toFloat() / ScreenUtils.getScreenHeight().toFloat()

val scaledDensity: Float
    get() = Resources.getSystem().displayMetrics.scaledDensity

/**
 * True for 1080x1920 (0.5625) and wider. 1080x2400 gives 0.45, which is false.
 */
fun screenRatio169(): Boolean {
    return screenRatio >= 9f / 16f
}

/**
 * This is float division, so a height of 0 yields Infinity or NaN instead of throwing.
 */
fun calculateRatio(width: Int, height: Int): Float {
    return width.toFloat() / height.toFloat()
}

val Int.dp: Int
    get() = dp()

val Int.dpF: Float
    get() = dpF()

@JvmName("dpOf")
fun dp(value: Int): Int = value.dp()

@JvmName("dpFOf")
fun dpF(value: Int): Float = value.dpF()

@JvmName("spFOf")
fun spF(value: Int): Float = value.spF()
