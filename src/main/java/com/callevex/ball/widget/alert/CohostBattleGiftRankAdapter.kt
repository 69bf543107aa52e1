/*
 * Binds the rows of a battle gift ranking. The first three positions show a top badge instead of a
 * number, and later rows show their 1-based rank. Each row also shows the avatar with its frame,
 * the name, a VIP tag and the formatted gift amount.
 */
package com.callevex.ball.widget.alert

import androidx.core.view.isVisible

import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemLiveCohostBattleGiftRankBinding
import com.callevex.ball.model.LiveExtraUserInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class CohostBattleGiftRankAdapter :
    BaseVbAdapter<LiveExtraUserInfo, ItemLiveCohostBattleGiftRankBinding>(ItemLiveCohostBattleGiftRankBinding::inflate) {

    override fun convert(
        holder: VBViewHolder<ItemLiveCohostBattleGiftRankBinding>,
        item: LiveExtraUserInfo
    ) {
        val position = getLayoutPosition(holder)

        holder.binding.run {
            // Badge and rank number are exclusive. Position 0 shows badge 榜1 and an empty rank,
            // while position 3 hides the badge and shows rank 4.
            tvTop.isVisible = position < 3
            tvTop.text = when (position) {
                0 -> "榜1"
                1 -> "榜2"
                2 -> "榜3"
                else -> ""
            }

            tvRank.text = if (position >= 3) (position + 1).toString() else ""

            avatarView.loadSpec(
                AvatarSpec(context).apply {
                    avatar = item.avatar
                    setBorderResource(item.avatarFrame)
                }
            )
            tvName.text = item.userName
            // The tag's visibility follows the Boolean that updateVipTag returns for these levels.
            ivVipTag.isVisible = VipHelper.updateVipTag(item.vipLevel, item.pointLevel, ivVipTag)
            tvAmount.text = item.giftAmount.formatToString()
        }
    }

}
