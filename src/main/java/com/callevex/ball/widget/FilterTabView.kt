/*
 * A FrameLayout that inflates a two-tab layout and works as a single-choice toggle. updateLayout
 * applies a FilterConfig's labels and colors, sets tap listeners, then clicks tab A so the first
 * tab starts selected. updateTab recolors both tabs and records the chosen tag in curTag, which it
 * uses to skip repeated selections.
 */
package com.callevex.ball.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.LayoutFilterTabBinding

class FilterTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding =
        LayoutFilterTabBinding.inflate(context.getInflate(), this, true)

    /**
     * An empty string means no tab has been applied yet for the current config.
     */
    private var curTag = ""

    private fun updateTab(tag: String, config: FilterConfig) {
        // This early return skips only the recoloring, and the listener still calls action
        // afterwards.
        if (curTag == tag) return
        curTag = tag
        binding.run {
            // Each tab is highlighted when the tag equals its own tag, so if tagA equals tagB both
            // tabs are highlighted together.
            ivTabA.loadColorHex(if (tag == config.tagA) config.selTabColor else config.norTabColor)
            tvTabA.setTextColor(Color.parseColor(if (tag == config.tagA) config.selTabTextColor else  config.norTabTextColor))
            ivTabB.loadColorHex(if (tag == config.tagB) config.selTabColor else config.norTabColor)
            tvTabB.setTextColor(Color.parseColor(if (tag == config.tagB) config.selTabTextColor else  config.norTabTextColor))
        }
    }

    fun updateLayout(config: FilterConfig, action: (tag: String) -> Unit) {
        // Resets the selection so the click below recolors the tabs even when the new config's
        // tagA equals the previously selected tag.
        curTag = ""
        binding.run {
            ivBackdrop.loadColorHex(config.bgColor)
            ivBackdrop.setBorderColor(Color.parseColor(config.borderColor))
            tvTabA.text = config.tabA
            tvTabB.text = config.tabB
            tvTabA.setOnTapListener {
                updateTab(config.tagA, config)
                action(config.tagA)
            }
            tvTabB.setOnTapListener {
                updateTab(config.tagB, config)
                action(config.tagB)
            }
            // Selects tab A by a programmatic click so that the initial selection goes through the
            // same path as a user tap.
            tvTabA.performClick()
        }
    }
}
