/*
 * Binds each control cell's icon and label from a LiveControlInfo. A control with no off pair, or
 * one that is switched on, shows its on pair; a control that is switched off shows its off pair.
 */
package com.callevex.ball.ui.live

import com.callevex.ball.databinding.LayoutLiveControlCellBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class LiveControlAdapter : BaseVbAdapter<LiveControlInfo, LayoutLiveControlCellBinding>(
    LayoutLiveControlCellBinding::inflate) {

    override fun convert(holder: VBViewHolder<LayoutLiveControlCellBinding>, item: LiveControlInfo) {
        // Example: with switch false and an off pair present, the cell shows the off icon and
        // text.
        val info = if (item.off == null || item.switch) {
            item.on
        } else {
            item.off
        }
        holder.binding.run {
            ivCell.setImageResource(info.first)
            tvCell.setText(info.second)
            tvCell.requestLayout()
        }

    }

}
