/*
 * Fills each diamond record row from DiamondInfo. The amount, balance and product texts come from
 * the record's own formatting methods, and createTime is shown as year/month/day with 24-hour
 * time.
 */
package com.callevex.ball.ui.mine.subPage

import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.databinding.ItemDiamondBinding
import com.callevex.ball.model.DiamondInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class DiamondAdapter : BaseVbAdapter<DiamondInfo, ItemDiamondBinding>(ItemDiamondBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemDiamondBinding>, item: DiamondInfo) {
        holder.binding.run {
            tvDiamond.text = item.diamondStr()
            tvBalance.text = item.balanceStr()
            tvProduct.text = item.productStr()
            tvDate.text = item.createTime.formatTime("yyyy/MM/dd HH:mm:ss")
            // Asks the row to be measured and laid out again after its texts have changed.
            root.requestLayout()
        }
    }
}
