/*
 * Binds each replay entry into the live-item row layout, filling cover, tag, room name, league and
 * host from one LiveReplayInfo. The mark view and subscribe button are hidden on every bind.
 */
package com.callevex.ball.ui.adapter

import androidx.core.view.isVisible
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveBinding
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * Description:直播-回顾
 */
class LiveReplayAdapter : BaseVbAdapter<LiveReplayInfo, ItemLiveBinding>(ItemLiveBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemLiveBinding>, item: LiveReplayInfo) {
        with(holder.binding) {
            ivCover.loadImage(item.liveCoverUrl)
            tvTag.liveTagInit(3, item.startTime)
            tvName.text = item.liveRoomName
            tvLeague.text = item.competitionName
            // The league label is hidden when the competition name is null, empty or only
            // whitespace.
            tvLeague.isVisible = !item.competitionName.isNullOrBlank()
            ivExpertAvatar.loadAvatar(item.userIcon)
            // A null nickname falls back to a fixed placeholder name.
            tvExpertName.text = item.userNikeName ?: "不知名主播"
            markView.hide()
            tvSubscribe.isVisible = false
        }
    }


}
