/*
 * Fills each diamond-balance list row from one DiamondBalanceInfo. Diamond, balance and product
 * texts come from the item's own string methods, and createTime is formatted as a date and time.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.databinding.ItemDiamondBalanceBinding
import com.callevex.ball.model.DiamondBalanceInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class DiamondBalanceAdapter :
    BaseVbAdapter<DiamondBalanceInfo, ItemDiamondBalanceBinding>(ItemDiamondBalanceBinding::inflate) {

    override fun convert(
        holder: VBViewHolder<ItemDiamondBalanceBinding>,
        item: DiamondBalanceInfo
    ) {
        holder.binding.apply {
            tvDiamond.text = item.diamondStr()
            tvBalance.text = item.balanceStr()

            tvProduct.text = item.productStr()
            // The pattern gives year/month/day, then 24-hour hours:minutes:seconds.
            tvDate.text = item.createTime.formatTime("yyyy/MM/dd HH:mm:ss")

            // Asks for a new layout pass so a reused row is measured again for its new texts.
            root.requestLayout()
        }
    }

}
