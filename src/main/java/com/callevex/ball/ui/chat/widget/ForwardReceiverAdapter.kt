/*
 * A RecyclerView adapter that draws each target conversation of ForwardAlert's multi-receiver row
 * as an avatar. BaseVbAdapter creates the view-binding holders from the inflate reference, and
 * convert fills one holder per conversation.
 */
package com.callevex.ball.ui.chat.widget

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.databinding.ItemChatForwardReceiverBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.chat.msg.groupInfo
import com.callevex.ball.ui.chat.msg.isGroupChat
import com.callevex.ball.ui.chat.msg.userInfo
import com.callevex.ball.widget.AvatarSpec

internal class ForwardReceiverAdapter :
    BaseVbAdapter<EMConversation, ItemChatForwardReceiverBinding>(
        ItemChatForwardReceiverBinding::inflate
    ) {
    /**
     * Group items use the same letter overlay as ForwardAlert, and user items get their avatar
     * frame as a border. tvAvatar is set in every branch because a reused holder may still show
     * the letter from an earlier item.
     */
    override fun convert(holder: VBViewHolder<ItemChatForwardReceiverBinding>, item: EMConversation) {
        holder.binding.run {
            var name = item.conversationId()
            if (item.isGroupChat()) {
                val data = item.groupInfo()
                data?.displayName()?.let { name = it }
                val avatar = data?.avatarUrl(context)
                tvAvatar.text = if (avatar.isHexColor()) name.take(1).uppercase() else ""
                ivAvatar.loadSpec(AvatarSpec(context).apply {
                    this.avatar = avatar
                })
                return
            }

            val data = item.userInfo()
            val avatar = data?.avatarUrl()
            tvAvatar.text = ""
            ivAvatar.loadSpec(AvatarSpec(context).apply {
                this.avatar = avatar
                this.borderResource = data?.avatarFrame
            })
        }
    }
}
