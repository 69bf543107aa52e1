/*
 * Binds MineFragment.Item entries into action views inflated by MineActionInflate, showing each
 * item's title and icon on a card with rounded corners.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.databinding.ItemMineActionBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MineActionAdapter : BaseVbAdapter<MineFragment.Item, ItemMineActionBinding>(MineActionInflate) {

    override fun convert(holder: VBViewHolder<ItemMineActionBinding>, item: MineFragment.Item) {
        holder.binding.apply {
            // Converts 6 dp to pixels and applies it as the corner radius on every bind.
            root.setCircleCorner(dpF(6))

            tvTitle.setText(item.title)
            // src is passed as a drawable resource ID.
            ivIcon.setImageResource(item.src)
        }
    }
}
