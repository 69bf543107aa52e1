/*
 * Fills ranked expert rows from ExpertRankInfo, numbering each row by its layout position. The
 * first three positions also get medal icons. rankingType, fixed at construction, decides whether
 * the number block shows and is forwarded to markInit. tvFollow taps go to the child-click
 * callback, and the follow style is repainted only when the row is rebound.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemExpertRankBinding
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

/**
 * rankingType 5 hides the whole number block; every value is also handed to markInit for each row.
 */
class ExpertRankAdapter(val rankingType: Int) :
    BaseVbAdapter<ExpertRankInfo, ItemExpertRankBinding>(ItemExpertRankBinding::inflate) {

    init {
        addChildClickViewIds(R.id.tvFollow)
    }

    private fun createSpec(info: ExpertRankInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.userAvatar
            verifiedResource = VipHelper.getVerifiedRes(info.roleType)
            markResource = VipHelper.getMarkRes(info.liveInfo())
        }
    }

    private fun initFollow(view: TextView, info: ExpertRankInfo) {
        if (info.following == true) {
            view.text = "已关注"
            view.setTextColor(resToColor(R.color.grayColor8))
            view.setBackgroundResource(R.drawable.shape_gray2_round_bg)
        } else {
            view.text = "关注"
            view.setTextColor(resToColor(R.color.white))
            view.setBackgroundResource(R.drawable.btn_red_round_color)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemExpertRankBinding>,
        item: ExpertRankInfo
    ) {
        // The rank comes from the layout position, not from a field of the item, so reordering the
        // list renumbers the rows.
        val position = getLayoutPosition(holder)
        holder.binding.apply {
            numLayout.isVisible = rankingType != 5
            // topIcon gives null from the fourth row on, and the transparent color then replaces
            // any medal left on a recycled view. For example, position 4 shows no icon and the
            // text 5.
            ivNum.setImageResource(topIcon(position) ?: R.color.transparent)
            tvNum.text = (position + 1).toString()
            ivExpertAvatar.loadSpec(createSpec(item))
            tvExpertName.text = item.displayName()

            tvExpertName.requestLayout()
            tvExpertTag.text = item.title

            // Unlike the other expert adapters, this passes the ranking type instead of a boolean.
            markView.markInit(item, rankingType)
            initFollow(tvFollow, item)
        }
    }

    /**
     * Maps positions 0, 1 and 2 to the first-, second- and third-place icons, and returns null for
     * every other position.
     */
    private fun topIcon(position: Int) = when (position) {
        0 -> R.mipmap.icon_expert_rank_1
        1 -> R.mipmap.icon_expert_rank_2
        2 -> R.mipmap.icon_expert_rank_3
        else -> null
    }
}
