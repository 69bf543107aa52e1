/*
 * Holds a tip row in the chat list: a time line and a centred tip text. bind hides the time for
 * forwarded rows and picks the tip text from the message's chat type. TIP messages parse tip info
 * from a custom body, and createTipContent chooses between the tip's raw content and the text
 * built by the tip itself.
 */
package com.callevex.ball.ui.chat.msg

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.util.im.EMConstant
import com.callevex.ball.ui.chat.ChatMsgType

class TipViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    private val tvTip: TextView = itemView.findViewById(R.id.tvTip)

    /**
     * A recall tip shows its content as is, and the listed group events build their text through
     * the tip. Any other type shows raw content, and a null tip gives null.
     */
    private fun createTipContent(msgTip: EMTipInfo?): CharSequence? {
        return when (msgTip?.type) {
            EMConstant.EMTipType.RECALL.label -> {
                msgTip.content
            }

            EMConstant.EMTipType.GROUP_CREATE.label,
            EMConstant.EMTipType.ALL_SILENCE.label,
            EMConstant.EMTipType.SILENCE.label,
            EMConstant.EMTipType.ADMIN_USER.label,
            EMConstant.EMTipType.REMOVE_USER.label,
            EMConstant.EMTipType.ADD_USER.label,
            EMConstant.EMTipType.DISABLE_GROUP.label -> {
                msgTip.createTipContent()
            }

            else -> {
                msgTip?.content
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(message: EMMessage, fromForward: Boolean) {
        tvDate.text = message.msgTimeStr()
        tvDate.isVisible = !fromForward
        val msgType = message.chatMsgType()
        tvTip.text = when (msgType) {
            // Unknown types show a fixed notice, with the type appended only in debug builds;
            // other non-tip types show a fixed prefix followed by the type.
            ChatMsgType.UNKNOWN -> "暂不支持该类型消息显示" + if (App.instance.isDebug) ": $msgType" else ""
            ChatMsgType.TIP -> createTipContent((message.body as? EMCustomMessageBody)?.tipInfo())
            else -> "未知类型：$msgType"
        }
    }
}
