/*
 * Binds user ranking rows: avatar, name, an optional VIP tag, a 1-based rank number, formatted
 * gift amount, and a top badge for the first three positions. Rank comes from the holder's layout
 * position rather than from the item, so list order alone decides each rank.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemLiveUserRankingBinding
import com.callevex.ball.model.LiveUserInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LiveUserAdapter : BaseVbAdapter<LiveUserInfo, ItemLiveUserRankingBinding>(ItemLiveUserRankingBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemLiveUserRankingBinding>, item: LiveUserInfo) {
        // 0-based, so the row at position 0 shows rank 1.
        val position = getLayoutPosition(holder)
        val binding = holder.binding
        binding.ivAvatar.loadAvatar(item.avatar)
        binding.tvName.text = item.userName
        // Visibility follows the Boolean returned by VipHelper.updateVipTag for this level and
        // points pair.
        binding.ivVipTag.isVisible = VipHelper.updateVipTag(item.vipLevel, item.pointLevel, binding.ivVipTag)
        binding.tvNum.text = (position + 1).toString()
        // Positions 0–2 show the badge labelled with their rank (1–3); lower rows keep its space,
        // so the layout stays aligned.
        binding.tvTop.isInvisible = position >= 3
        binding.tvTop.text = if (position >= 3) "榜1" else "榜${position + 1}"
        binding.tvCount.text = item.giftAmount.formatToString()
    }
}
