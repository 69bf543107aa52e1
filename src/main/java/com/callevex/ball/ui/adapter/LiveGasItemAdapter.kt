/*
 * Binds host popularity ranking rows, each with a layered avatar, name, popularity count, follow
 * button and rank indicator. Ranks 1 to 3 show a numbered medal image plus a crown. Any other rank
 * shows its number as text with both images hidden. Taps on the avatar and follow button are
 * reported through the base adapter's child-click mechanism.
 */
package com.callevex.ball.ui.adapter

import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemLiveHostRankBinding
import com.callevex.ball.model.HostGasInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class LiveGasItemAdapter :
    BaseVbAdapter<HostGasInfo, ItemLiveHostRankBinding>(ItemLiveHostRankBinding::inflate) {

    init {
        // Registers the avatar and follow button as child-click targets so a click listener
        // attached to this adapter receives their taps.
        addChildClickViewIds(R.id.ivExpertAvatar, R.id.ivCare)
    }

    private fun createSpec(info: HostGasInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.userIconUrl
            verifiedResource = VipHelper.getVerifiedRes(info.roleType)
            markResource = VipHelper.getMarkRes(info.liveInfo())
        }
    }

    /**
     * Only ranks 1, 2 and 3 have a medal image; any other value, including null, returns null so
     * convert falls back to text.
     */
    private fun getRankIcon(rank: Int?): Int? {
        return when (rank) {
            1 -> R.mipmap.icon_gas_rank1
            2 -> R.mipmap.icon_gas_rank2
            3 -> R.mipmap.icon_gas_rank3
            else -> null
        }
    }

    override fun convert(
        holder: VBViewHolder<ItemLiveHostRankBinding>,
        item: HostGasInfo
    ) {
        holder.binding.run {
            ivAvatar.loadSpec(createSpec(item))
            tvExpertName.text = item.userName
            tvExpertName.requestLayout()
            tvGas.text = item.popularity.toReadableString()
            // The follow icon reflects item.follow, so a changed follow state shows only after the
            // row is rebound.
            ivCare.setImageResource(if (item.follow) R.mipmap.btn_care else R.mipmap.btn_uncare)
            // rankType 2 shows the fans icon; every other value shows the fire icon.
            ivRankIcon.setImageResource(
                when (item.rankType) {
                    2 -> R.mipmap.icon_fans

                    else -> R.mipmap.icon_fire
                }
            )

            // Both images are explicitly shown or hidden in each branch, because recycled rows may
            // still carry another rank's visibility.
            val rankRes = getRankIcon(item.rank)
            if (rankRes == null) {
                tvNum.text = item.rank.toString()
                ivNum.visibility = View.GONE
                ivCrown.visibility = View.GONE
            } else {
                ivNum.visibility = View.VISIBLE
                ivCrown.visibility = View.VISIBLE
                ivNum.setImageResource(rankRes)
                when (item.rank ) {
                    1 -> {
                        ivCrown.setImageResource(R.mipmap.icon_rank_gold_crown)
                    }

                    2 -> {
                        ivCrown.setImageResource(R.mipmap.icon_rank_silver_crown)
                    }

                    3 -> {
                        ivCrown.setImageResource(R.mipmap.icon_rank_copper_crown)
                    }
                }
            }
        }
    }
}
