/*
 * Renders a group card in chat, with avatar, group name and member count taken from a custom
 * message body's group info. bind hides the whole card when no group info is present. The width is
 * set once in init to 60% of the app screen width.
 */
package com.callevex.ball.ui.chat.msg

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.databinding.ItemChatMsgGroupBinding
import com.callevex.ball.widget.AvatarSpec

class GroupMsgView(context: Context) : BaseMessageView(context) {

    companion object {
        fun itemWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }

    private val binding = ItemChatMsgGroupBinding.inflate(context.getInflate(), this, true)

    init {
        binding.root.updateWidth(itemWidth())
    }

    @SuppressLint("SetTextI18n")
    override fun bind(message: EMMessage) {
        super.bind(message)
        val model = (message.body as? EMCustomMessageBody)?.groupInfo() ?: run {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.root.setBackgroundResource(commonBackground())
        val name = model.groupName
        // avatarUrl may hold either an image address or a hex color string, and the letter overlay
        // below depends on which one it is.
        val avatarUrl = model.avatarUrl(binding.root.context)
        // A color-only avatar shows the first letter of the group name on top
        binding.tvAvatar.text = if (avatarUrl.isHexColor()) {
            // take(1) on an empty name yields an empty string rather than throwing, so no letter
            // is shown.
            name.take(1).uppercase()
        } else {
            ""
        }
        binding.ivAvatar.loadSpec(
            AvatarSpec(binding.root.context).apply {
                this.avatar = avatarUrl
            }
        )
        binding.tvGroupName.text = name
        // The members icon is drawn at the start of the text, at 18f by 18f, on every bind.
        binding.tvGroupDesc.setDrawables(
            R.mipmap.icon_chat_group_members,
            18f, 18f, Gravity.START
        )
        binding.tvGroupDesc.text = "${model.membersCount}人"
    }
}
