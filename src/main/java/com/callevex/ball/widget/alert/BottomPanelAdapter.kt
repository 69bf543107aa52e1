/*
 * Binds panel entries to single text rows, showing each entry's title in red or gray according to
 * its isRed flag.
 */
package com.callevex.ball.widget.alert

import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemAlertBottomPanelBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class BottomPanelAdapter : BaseVbAdapter<PanelInfo, ItemAlertBottomPanelBinding>(ItemAlertBottomPanelBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemAlertBottomPanelBinding>, item: PanelInfo) {
        holder.binding.run {
            tvPanel.text = item.title
            // The color resource is resolved on every bind, so a recycled row always takes the
            // color of its current item.
            tvPanel.setTextColor(ColorUtils.getColor(if (item.isRed) R.color.redColor else R.color.grayColor8))
        }

    }
}
