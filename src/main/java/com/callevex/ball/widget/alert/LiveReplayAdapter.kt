/*
 * Binds one replay record into a list row: cover image, room name, formatted duration, plus a
 * publish button and a status tip, both driven by the numeric publish field.
 */
package com.callevex.ball.widget.alert

import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatDurationHMS
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveReplayBinding
import com.callevex.ball.model.LiveReplayInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LiveReplayAdapter : BaseVbAdapter<LiveReplayInfo, ItemLiveReplayBinding>(ItemLiveReplayBinding::inflate) {

    init {
        // These three views are reported to the owner's item-child-click listener; LiveReplayAlert
        // acts only on tvDelete and tvPublish, so contentLayout taps reach it but do nothing
        // there.
        addChildClickViewIds(R.id.contentLayout, R.id.tvDelete, R.id.tvPublish)
    }

    override fun convert(holder: VBViewHolder<ItemLiveReplayBinding>, item: LiveReplayInfo) {
        val binding = holder.binding
        binding.ivCover.loadImage(item.liveCoverUrl)
        binding.tvTitle.text = item.liveRoomName
        binding.tvDate.text = item.duration.formatDurationHMS()

        binding.tvPublish.isVisible = item.publish == 2
        // Only publish 0 (recording) and 4 (generating) get tip text; every other value, 2
        // included, gives an empty string.
        binding.tvTip.text = when (item.publish) {
            0 -> "录制中..."
            4 -> "生成中..."
            else -> ""
        }
        // Set on every bind after the text, so a recycled row that showed a tip hides it again
        // when the new item's tip is blank.
        binding.tvTip.isVisible = !binding.tvTip.text.isNullOrBlank()
    }
}
