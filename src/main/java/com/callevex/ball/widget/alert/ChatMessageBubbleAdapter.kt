/*
 * Binds each bubble option's label text and icon resource into its item view. The base adapter
 * inflates each row through ItemChatMessageBubbleBinding::inflate, and ChatMessageBubbleAlert
 * supplies the list and handles clicks.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.common.util.im.EMConstant
import com.callevex.ball.databinding.ItemChatMessageBubbleBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class ChatMessageBubbleAdapter :
    BaseVbAdapter<EMConstant.EMMessageBubble, ItemChatMessageBubbleBinding>(ItemChatMessageBubbleBinding::inflate) {
    override fun convert(
        holder: VBViewHolder<ItemChatMessageBubbleBinding>,
        item: EMConstant.EMMessageBubble
    ) {
        holder.binding.run {
            tvOption.text = item.label
            ivOption.setImageResource(item.icon)
        }
    }
}
