/*
 * Shows highlight rows from HostGasInfo: an avatar from userIconUrl, the user name and the rank.
 * No child clicks are registered.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemHighlightTopBinding
import com.callevex.ball.model.HostGasInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class HighLightAdapter :
    BaseVbAdapter<HostGasInfo, ItemHighlightTopBinding>(ItemHighlightTopBinding::inflate) {

    private fun createSpec(info: HostGasInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.userIconUrl
            // A null role type goes in, so every row gets the badge VipHelper returns for a
            // missing role.
            verifiedResource = VipHelper.getVerifiedRes(null)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemHighlightTopBinding>,
        item: HostGasInfo
    ) {
        holder.binding.apply {
            ivExpertAvatar.loadSpec(createSpec(item))
            tvExpertName.text = item.userName
            tvExpertName.requestLayout()

            // The rank is shown as stored, not offset by one like the position-based numbering in
            // ExpertRankAdapter.
            tvRank.text = item.rank.toString()
        }
    }
}
