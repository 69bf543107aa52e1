/*
 * Binds hot-expert items into compact rows. Each row gets an avatar spec built from the item, the
 * display name passed to limitToChars with a limit of 4, and a mark view initialised from the same
 * item with true.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import com.callevex.ball.common.ext.limitToChars
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemRecHotExpertBinding
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class RecExpertAdapter : BaseVbAdapter<ExpertHotInfo, ItemRecHotExpertBinding>(ItemRecHotExpertBinding::inflate) {

    /**
     * A new AvatarSpec is built on every bind using the adapter's context. Inside apply a bare
     * avatar would resolve to the spec's own property, so the item's avatar must be qualified with
     * this@createSpec.
     */
    private fun ExpertHotInfo.createSpec() = AvatarSpec(context).apply {
        avatar = this@createSpec.avatar
        verifiedResource = VipHelper.getVerifiedRes(roleType)
        markResource = VipHelper.getMarkRes(liveInfo())
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemRecHotExpertBinding>, item: ExpertHotInfo) {
        val b = holder.binding
        b.ivExpertAvatar.loadSpec(item.createSpec())
        b.tvExpertName.limitToChars(item.displayName(), 4)
        b.markView.markInit(item, true)
    }
}
