/*
 * Stands in for any message type that has no view of its own. It reuses the text item layout,
 * picks the send or receive background by message direction and always shows a fixed notice that
 * the type can't be shown.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.ItemChatMsgTextBinding

class EmptyMessageView(context: Context) : BaseMessageView(context) {

    private val binding = ItemChatMsgTextBinding.inflate(context.getInflate(), this, true)

    /**
     * super.bind runs first so the base view sets up its shared state before this view overwrites
     * the content.
     */
    override fun bind(message: EMMessage) {
        super.bind(message)
        binding.root.setBackgroundResource(
            if (message.direct() == EMMessage.Direct.SEND)
                R.drawable.icon_chat_send_bg
            else
                R.drawable.icon_chat_receive_bg
        )
        binding.tvContent.text = "暂不支持该类型消息显示"
        binding.tvContent.requestLayout()
    }

    /**
     * Always returns true for this view.
     */
    override fun sharpBackground(): Boolean {
        return true
    }
}
