/*
 * Binds titles and taps to the TextView children of pollBase and recolours those children so that
 * only the selected one is highlighted.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.ViewPollBinding

open class PollTabBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewPollBinding.inflate(context.inflate, this, true)
    private var position: Int = 0

    fun initCallback(tabTitle: List<String>, action: (Int) -> Unit) {
        binding.pollBase.children.forEachIndexed { index, view ->
            if (view is TextView && tabTitle.size > index - 1) {
                view.text = tabTitle[index - 1]
                view.setOnTapListener {
                    selected(index)
                    action.invoke(index)
                }
            }
        }
    }

    fun selected(position: Int) {
        this.position = position
        binding.pollBase.children.forEachIndexed { index, view ->
            if (view is TextView) {
                // The matching child gets the red background and white text; every other TextView
                // goes back to a white background with red text.
                if (index == position) {
                    view.setBackgroundResource(R.drawable.shape_red_circle_bg)
                    view.setTextColor(ColorUtils.getColor(R.color.white))
                } else {
                    view.setBackgroundResource(R.drawable.shape_white_circle_bg)
                    view.setTextColor(ColorUtils.getColor(R.color.redColor))
                }
            }
        }
    }
}
