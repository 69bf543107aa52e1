/*
 * Shows a plain text message in a send or receive bubble, with an optional auto-reply area. bind
 * stores the message's mention data first, then passes the text to TextHighlighter with filterText
 * to decide which spans to keep and handleSpanClick to act on taps. Because the filter reads
 * mentionList, the mentions must be stored before processText runs.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.AppRoute
import com.callevex.ball.common.util.TextHighlighter
import com.callevex.ball.databinding.ItemChatMsgTextBinding
import com.callevex.ball.ui.chat.widget.EMMentionInfo

class TextMsgView(context: Context) : BaseMessageView(context) {
    private val binding = ItemChatMsgTextBinding.inflate(context.getInflate(), this, true)

    /**
     * Mentions of the message bound last; null when none were queried.
     */
    private var mentionList: List<EMMentionInfo>? = null

    /**
     * Link spans are always kept. Any other span is kept only if its text equals a mention's
     * display name, and never when mentionList is null.
     */
    private fun filterText(txt: String, type: String): Boolean {
        if (type != "link") {
            return mentionList?.find { it.displayName() == txt } != null
        }
        return true
    }

    /**
     * Only link spans react to a tap; the span text is routed through AppRoute.jump.
     */
    private fun handleSpanClick(txt: String, type: String) {
        if (type == "link") {
            AppRoute.jump(txt,"2")
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        binding.root.setBackgroundResource(if (message.direct() == EMMessage.Direct.SEND) R.drawable.icon_chat_send_bg else R.drawable.icon_chat_receive_bg)
        mentionList = message.queryMentionData()

        val autoReplyTxt = message.isAutoReply()
        val txt = (message.body as? EMTextMessageBody)?.message ?: ""
        with(TextHighlighter) {
            processText(binding.tvContent, txt, ::filterText, ::handleSpanClick)
        }
        // Marks tvContent with the long-click tag before notifying, and returns false when no
        // listener is set, so the event is not consumed.
        binding.tvContent.setOnLongClickListener {
            binding.tvContent.setTag(R.id.action_chat_long_click,true)
            messageLongClickListener?.invoke(message, this) ?: false
        }
        binding.autoReplyLayout.isGone = !autoReplyTxt
        if (autoReplyTxt) {
            binding.lineAutoReply.setBackgroundColor(Color.parseColor(if (message.direct() == EMMessage.Direct.SEND) "#F0E0E4" else "#F2F3F5"))
            // If the message text is longer than the auto-reply label, e.g. 20 chars against 6,
            // the area stretches to its constraints; otherwise it wraps its content.
            binding.autoReplyLayout.updateWidth(if (txt.length > binding.tvAutoReply.length()) ConstraintLayout.LayoutParams.MATCH_CONSTRAINT else ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun sharpBackground() = true

}
