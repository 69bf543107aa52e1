/*
 * Binds host popularity entries to a compact row. Each row gets a layered avatar, the user name
 * and a shortened popularity count produced by toReadableString.
 */
package com.callevex.ball.ui.adapter

import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemLiveGasBinding
import com.callevex.ball.model.HostGasInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class LiveGasAdapter :
    BaseVbAdapter<HostGasInfo, ItemLiveGasBinding>(ItemLiveGasBinding::inflate) {

    /**
     * The verified badge is picked by roleType and the mark overlay by the item's liveInfo(), both
     * through VipHelper.
     */
    private fun createSpec(info: HostGasInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.userIconUrl
            verifiedResource = VipHelper.getVerifiedRes(info.roleType)
            markResource = VipHelper.getMarkRes(info.liveInfo())
        }
    }

    override fun convert(holder: VBViewHolder<ItemLiveGasBinding>, item: HostGasInfo) {
        holder.binding.run {
            ivExpertAvatar.loadSpec(createSpec(item))
            tvExpertName.text = item.userName
            tvExpertName.requestLayout()
            tvGas.text = item.popularity.toReadableString()
        }
    }
}
