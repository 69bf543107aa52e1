/*
 * Adds or removes a small badge dot on a view by wrapping the view in a FrameLayout that takes the
 * view's old slot and layout params. The tag R.id.red_dot_tag marks that wrapper so a second add
 * on the same view is skipped. Removal deletes only the dot and sets the tag to false, leaving the
 * wrapper in place.
 */
package com.callevex.ball.common.util

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.callevex.ball.R

object RedDotHelper {
	fun addRedDotToImageView(target: View, dotSizeDp: Int = 8, marginRightDp: Int = 4, marginTopDp: Int = 4) {
		// A view with no ViewGroup parent is left unchanged.
		val parent = target.parent as? ViewGroup ?: return
		if (parent is FrameLayout && parent.getTag(R.id.red_dot_tag) == true) return

		val index = parent.indexOfChild(target)
		val params = target.layoutParams
		val wrapper = FrameLayout(target.context)
		wrapper.layoutParams = params
		wrapper.setTag(R.id.red_dot_tag, true)

		// The target has to be detached before the wrapper can take it; the saved index puts the
		// wrapper back in the same slot.
		parent.removeViewAt(index)
		wrapper.addView(target, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))

		val dot = View(target.context).apply {
			id = R.id.red_dot_view
			setBackgroundResource(R.drawable.bg_badge)
		}

		// Converts dp to pixels and truncates, e.g. 8 dp at density 2.0 gives 16 px.
		val s = (dotSizeDp * target.context.resources.displayMetrics.density).toInt()
		val mr = (marginRightDp * target.context.resources.displayMetrics.density).toInt()
		val mt = (marginTopDp * target.context.resources.displayMetrics.density).toInt()

		val dotParams = FrameLayout.LayoutParams(s, s)
		dotParams.gravity = Gravity.END or Gravity.TOP
		dotParams.setMargins(0, mt, mr, 0)

		wrapper.addView(dot, dotParams)
		parent.addView(wrapper, index)
	}

	fun removeRedDotFromImageView(target: View) {
		val parent = target.parent
		if (parent is FrameLayout && parent.getTag(R.id.red_dot_tag) == true) {
			val dot = parent.findViewById<View>(R.id.red_dot_view)
			if (dot != null) parent.removeView(dot)
			parent.setTag(R.id.red_dot_tag, false)
		}
	}
}
