/*
 * Hosts one inflated stats layout that shows a label and a value supplied by the caller.
 */
package com.callevex.ball.widget

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.FrameLayout
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutMatchRecordStatsBinding

class MatchRecordStatsView @JvmOverloads constructor(
    context: Context, attr: AttributeSet? = null
) : FrameLayout(context, attr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this FrameLayout.
     */
    private val binding = LayoutMatchRecordStatsBinding.inflate(context.inflate, this, true)

    /**
     * Only replaces both texts, so spans and colors must already be on the builders.
     */
    fun updateLayout(label: SpannableStringBuilder, data: SpannableStringBuilder) {
        binding.apply {
            tvStatsLabel.text = label
            tvStatsData.text = data
        }
    }

}
