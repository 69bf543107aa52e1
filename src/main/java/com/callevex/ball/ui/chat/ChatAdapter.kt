/*
 * Fills each conversation row from the chat SDK's conversation. The name and avatar come from
 * group or user info, falling back to the conversation id. The last message then sets the preview
 * text, the time and the send-state icon. A cached mention label, the mute flag and the unread
 * count set the hint, the mute icon and the badge, and a pinned conversation gets a grey
 * background. Clicks are only registered here; the screen attaches the listeners that handle them.
 */
package com.callevex.ball.ui.chat

import androidx.core.view.isVisible
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.databinding.ItemImChatBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.chat.msg.conversationTimeStr
import com.callevex.ball.ui.chat.msg.groupInfo
import com.callevex.ball.ui.chat.msg.isCustomerService
import com.callevex.ball.ui.chat.msg.isGroupChat
import com.callevex.ball.ui.chat.msg.isMute
import com.callevex.ball.ui.chat.msg.msgContentShortStr
import com.callevex.ball.ui.chat.msg.unreadMsgCountStr
import com.callevex.ball.ui.chat.msg.userInfo
import com.callevex.ball.widget.AvatarSpec

/**
 * 会话列表: one swipe row per conversation. A tap on the row or on its delete menu goes to the
 * child click listener, a long press on the row to the child long-click listener.
 */
class ChatAdapter : BaseVbAdapter<EMConversation, ItemImChatBinding>(ItemImChatBinding::inflate) {

    /**
     * Registering these ids makes the base adapter route taps on them to the child listeners. The
     * delete menu has no long-press.
     */
    init {
        addChildClickViewIds(R.id.chatLayout, R.id.deleteLayout)
        addChildLongClickViewIds(R.id.chatLayout)
    }

    override fun convert(holder: VBViewHolder<ItemImChatBinding>, item: EMConversation) {
        val binding = holder.binding
        val displayName: String
        if (item.isGroupChat()) {
            val group = item.groupInfo()
            displayName = group?.displayName() ?: item.conversationId()
            val avatarUrl = group?.avatarUrl(context)
            // The initial only shows over a hex-colour avatar.
            binding.tvAvatar.text = if (avatarUrl.isHexColor()) displayName.take(1).uppercase() else ""
            binding.ivAvatar.loadSpec(AvatarSpec(context).apply { avatar = avatarUrl })
        } else {
            val user = item.userInfo()
            displayName = user?.displayName() ?: item.conversationId()
            // User rows always clear the initial, because rows are recycled and an earlier group
            // row may have set it.
            binding.tvAvatar.text = ""
            binding.ivAvatar.loadSpec(AvatarSpec(context).apply {
                avatar = user?.avatarUrl()
                borderResource = user?.avatarFrame
            })
        }
        binding.tvTitle.text = displayName
        binding.ivTag.isVisible = item.isCustomerService()

        // A conversation with no messages gets empty content and date and a hidden state icon,
        // since every null check falls to empty or false.
        val lastMessage = item.lastMessage
        binding.tvContent.text = lastMessage?.msgContentShortStr().orEmpty()
        binding.tvDate.text = lastMessage?.conversationTimeStr().orEmpty()
        // The failed or pending state of the last message sent.
        binding.ivState.isVisible = lastMessage?.direct() == EMMessage.Direct.SEND &&
                (lastMessage.status() == EMMessage.Status.FAIL || lastMessage.status() == EMMessage.Status.INPROGRESS)
        // The drawable is set only while the icon is shown; a hidden icon keeps whatever image it
        // had.
        if (binding.ivState.isVisible) {
            binding.ivState.setImageResource(
                if (lastMessage?.status() == EMMessage.Status.FAIL) R.mipmap.icon_chat_send_error else R.mipmap.icon_chat_sending
            )
        }
        // A cached @ mention shows its label before the content.
        val mention = EMPreferences.hasMention(item.conversationId())
        binding.tvHint.isVisible = mention != null
        binding.tvHint.text = mention?.label().orEmpty()

        // A muted conversation shows a point instead of the count.
        val mute = item.isMute()
        binding.ivMute.isVisible = mute
        val unread = item.unreadMsgCountStr()
        // A blank count hides the badge even for a muted conversation, so a muted row with nothing
        // unread shows neither point nor label.
        when {
            unread.isBlank() -> binding.badgeView.hide()
            mute -> binding.badgeView.showPoint()
            else -> binding.badgeView.showLabel(unread)
        }
        // Both branches set the background, so a recycled pinned row does not carry its grey into
        // an unpinned one.
        binding.chatLayout.setBackgroundResource(if (item.isPinned) R.color.grayColor0 else R.color.white)
    }
}
