/*
 * Color helpers for resolving color resources, blending two ARGB colors channel by channel, and
 * replacing a color's alpha. Both interpolateColor and withAlpha clamp their float input to 0..1
 * before building a new ARGB int with Color.argb.
 */
package com.callevex.ball.common.ext

import android.graphics.Color
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ColorUtils

fun View.getColor(@ColorRes colorRes: Int): Int {
	// In edit mode, which is the layout preview, the color is resolved through the view's own
	// context instead of the ColorUtils helper.
	if (isInEditMode) {
		return ContextCompat.getColor(context, colorRes)
	}
	return ColorUtils.getColor(colorRes)
}



/**
 * 颜色插值器
 */
fun interpolateColor(startColor: Int, endColor: Int, fraction: Float): Int {

	//两种颜色相等，直接返回（包括两种颜色都是0，说明一直为透明，不需要过渡效果）
	if (startColor == endColor) {
		return startColor
	}

	//起始位置
	if (fraction == 0f) {
		return startColor
	}

	//结束位置
	if (fraction == 1f) {
		return endColor
	}

	val clampedFraction = fraction.coerceIn(0f, 1f)
	val startA = Color.alpha(startColor)
	val startR = Color.red(startColor)
	val startG = Color.green(startColor)
	val startB = Color.blue(startColor)
	val endA = Color.alpha(endColor)
	val endR = Color.red(endColor)
	val endG = Color.green(endColor)
	val endB = Color.blue(endColor)

	// Each channel moves linearly and is truncated. For example, red going from 0 to 255 at
	// fraction 0.5 gives 127.5, which becomes 127.
	val a = (startA + (endA - startA) * clampedFraction).toInt()
	val r = (startR + (endR - startR) * clampedFraction).toInt()
	val g = (startG + (endG - startG) * clampedFraction).toInt()
	val b = (startB + (endB - startB) * clampedFraction).toInt()
	return Color.argb(a, r, g, b)
}

fun resToColor(res: Int) = com.blankj.utilcode.util.ColorUtils.getColor(res)
@JvmName("resToColorExt") fun Int.resToColor() = resToColor(this)


/**
 * 设置颜色透明度
 */
fun Int.withAlpha(alpha: Float): Int {
	val safeAlpha = alpha.coerceIn(0f, 1f)
	// Only alpha is replaced, and RGB are kept. For example, alpha 0.5 becomes (255 * 0.5).toInt()
	// = 127.
	return Color.argb(
		(255 * safeAlpha).toInt(),
		Color.red(this),
		Color.green(this),
		Color.blue(this)
	)
}
