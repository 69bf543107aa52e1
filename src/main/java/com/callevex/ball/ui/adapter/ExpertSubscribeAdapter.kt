/*
 * Shows subscribed experts with only an avatar, a name and a mark view. It registers no child
 * clicks, so the row has no follow button.
 */
package com.callevex.ball.ui.adapter

import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemExpertBinding
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class ExpertSubscribeAdapter :
    BaseVbAdapter<ExpertHotInfo, ItemExpertBinding>(ItemExpertBinding::inflate) {

    /**
     * Unlike the hot and rank adapters, no mark resource is set, so only the avatar and verified
     * badge reach the spec.
     */
    private fun createSpec(info: ExpertHotInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.avatar
            verifiedResource = VipHelper.getVerifiedRes(info.roleType)
        }
    }

    override fun convert(
        holder: VBViewHolder<ItemExpertBinding>,
        item: ExpertHotInfo
    ) {
        holder.binding.apply {
            ivExpertAvatar.loadSpec(createSpec(item))
            tvExpertName.text = item.displayName()
            // Passes true to markInit, where ExpertHotAdapter passes false.
            markView.markInit(item, true)
        }
    }
}
