/*
 * Binds MineFragment.Item menu entries to rows built by MineMenuInflate, each showing a title, an
 * icon and a badge point. The badge depends on daily timestamps read from AppStorage through the
 * owning fragment's context. requireContext throws if the fragment is detached, so rows should
 * bind only while it is attached.
 */
package com.callevex.ball.ui.mine

import com.blankj.utilcode.util.TimeUtils
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.setCircleCorner
import com.callevex.ball.databinding.ItemMineMenuBinding
import com.callevex.ball.locale.AppStorage
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MineMenuAdapter(private val fragment: MineFragment) : BaseVbAdapter<MineFragment.Item, ItemMineMenuBinding>(MineMenuInflate) {

    private fun pointShow(item: MineFragment.Item): Boolean {
        // The badge shows for the two listed titles when their stored time is not today. Any other
        // title never shows it.
        return when (item.title) {
            "任务中心" -> !TimeUtils.isToday(AppStorage.getDailyTask(fragment.requireContext()))
            "兑换商城" -> !TimeUtils.isToday(AppStorage.getDailyShop(fragment.requireContext()))
            else -> false
        }
    }

    override fun convert(holder: VBViewHolder<ItemMineMenuBinding>, item: MineFragment.Item) {
        holder.binding.apply {
            root.setCircleCorner(dpF(6))

            tvTitle.setText(item.title)
            ivIcon.setImageResource(item.src)
            // The badge is recomputed on each bind, so it changes only when the row is rebound.
            badgeView.updatePoint(pointShow(item))
        }
    }
}
