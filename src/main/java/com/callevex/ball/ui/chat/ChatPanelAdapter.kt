/*
 * Binds each ChatPanelInfo to an item_chat_panel row. The row shows its name as text and its icon
 * as an image resource, and the tag is not read here.
 */
package com.callevex.ball.ui.chat

import com.callevex.ball.databinding.ItemChatPanelBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class ChatPanelAdapter : BaseVbAdapter<ChatPanelInfo, ItemChatPanelBinding>(ItemChatPanelBinding::inflate){
    override fun convert(holder: VBViewHolder<ItemChatPanelBinding>, item: ChatPanelInfo) {
        holder.binding.apply {
            tvCell.text = item.name
            ivCell.setImageResource(item.icon)
        }
    }
}
