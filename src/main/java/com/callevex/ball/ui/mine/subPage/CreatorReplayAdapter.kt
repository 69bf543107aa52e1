/*
 * Binds each live replay record to a list row: cover image, room name, duration formatted as
 * hours, minutes and seconds, plus a publish button and a status tip chosen from the record's
 * publish code. The three child view ids registered at construction are the ones the fragment's
 * child click listener branches on.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatDurationHMS
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveReplayBinding
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CreatorReplayAdapter : BaseVbAdapter<LiveReplayInfo, ItemLiveReplayBinding>(ItemLiveReplayBinding::inflate) {

    init {
        addChildClickViewIds(R.id.contentLayout, R.id.tvDelete, R.id.tvPublish)
    }

    override fun convert(holder: VBViewHolder<ItemLiveReplayBinding>, item: LiveReplayInfo) {
        holder.binding.run {
            ivCover.loadImage(item.liveCoverUrl)
            tvTitle.text = item.liveRoomName
            tvDate.text = item.duration.formatDurationHMS()
            tvPublish.visibility = if (item.publish == 2) View.VISIBLE else View.GONE
            tvTip.text = if (item.publish == 4) "生成中..." else if (item.publish == 0) "录制中..." else ""
            // For publish codes other than 4 and 0 the tip text is empty, so the tip is set to
            // GONE and takes no space.
            tvTip.visibility = if (tvTip.text.isNullOrBlank()) View.GONE else View.VISIBLE
        }
    }
}
