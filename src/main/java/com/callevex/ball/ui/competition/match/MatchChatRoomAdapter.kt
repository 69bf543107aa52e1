/*
 * Renders the match chat room list and draws a 2dp border on the cover of the selected room.
 * updateSelected swaps the current live and redraws every row, because any row's selection may
 * have changed.
 */
package com.callevex.ball.ui.competition.match

import android.annotation.SuppressLint
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemMatchChatRoomBinding
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.adapter.liveTagInit
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class MatchChatRoomAdapter(private var curLive: LiveInfo?) :
    BaseVbAdapter<MatchChatRoom, ItemMatchChatRoomBinding>(
        ItemMatchChatRoomBinding::inflate
    ) {

    /**
     * With no current live, the official room is selected. Otherwise each room is compared by room
     * number and record id through isSameRoom.
     */
    private fun isSelected(chatRoom: MatchChatRoom): Boolean {
        return if (curLive == null) {
            chatRoom.isOfficial
        } else {
            chatRoom.isSameRoom(curLive)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateSelected(liveInfo: LiveInfo?) {
        curLive = liveInfo
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemMatchChatRoomBinding>, item: MatchChatRoom) {
        val binding = holder.binding
        val checked = isSelected(item)
        binding.ivCover.setBorderWidth(if (checked) 2.dpF() else 0F)
        // Official rows use a bundled image and tag code 999. Other rows load the poster and use
        // tag code 1.
        if (item.isOfficial) {
            binding.ivCover.setImageResource(R.mipmap.icon_match_iofficial_room)
            binding.tvTag.liveTagInit(999, "")
        } else {
            binding.ivCover.loadImage(item.poster)
            binding.tvTag.liveTagInit(1, "")
        }
    }
}
