/*
 * Binds Hyphenate conversations as forward targets, showing a name, avatar and group member count,
 * and dimming rows whose banned status is not NONE. Banned state comes from a map that the caller
 * replaces through setBannedMap, keyed by conversation id. Selection lives in selectedList, which
 * is capped at ten and matched by conversation id. updateChoose redraws only the row at the given
 * position, while setMultipleEnable empties the selection and redraws every row.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.hyphenate.chat.EMConversation
import com.callevex.ball.R
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.toast
import com.callevex.ball.databinding.ItemChatForwardBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.chat.msg.groupInfo
import com.callevex.ball.ui.chat.msg.isGroupChat
import com.callevex.ball.ui.chat.msg.userInfo
import com.callevex.ball.widget.AvatarSpec

class ForwardChatAdapter : BaseVbAdapter<EMConversation, ItemChatForwardBinding>(
    ItemChatForwardBinding::inflate
) {

    private var multipleEnable = false

    private val bannedMap = mutableMapOf<String, Int>()//禁言会话的状态集合
    /**
     * Looks up the item's id in bannedMap and returns the BannedType whose status equals the
     * stored number; an id with no entry, or a number no entry matches, yields NONE.
     */
    fun checkChatBanned(item: EMConversation): ChatActivity.Companion.BannedType {
        if (bannedMap.isEmpty()) return ChatActivity.Companion.BannedType.NONE

        try {
            val bannedStatus = bannedMap[item.conversationId()]
            return bannedStatus?.let { status ->
                ChatActivity.Companion.BannedType.entries.firstOrNull { it.status == status }
            } ?: ChatActivity.Companion.BannedType.NONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ChatActivity.Companion.BannedType.NONE
    }

    /**
     * Replaces the whole map rather than merging, so ids left out count as not banned; rows are
     * not refreshed here, so the caller must redraw them.
     */
    fun setBannedMap(map: Map<String, Int>) {
        bannedMap.clear()
        bannedMap.putAll(map)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setMultipleEnable(multipleEnable: Boolean) {
        this.multipleEnable = multipleEnable
        // Switching mode in either direction drops earlier picks, so each session starts with an
        // empty selection.
        selectedList.clear()
        notifyDataSetChanged()
    }

    private val selectedList: MutableList<EMConversation> = mutableListOf()
    private val selectedMax = 10

    fun selectedList(): List<EMConversation> = selectedList

    private fun isChoose(conversation: EMConversation): Boolean {
        if (selectedList.isEmpty()) {
            return false
        }
        val findFirst = selectedList.firstOrNull {
            it.conversationId() == conversation.conversationId()
        }
        return findFirst != null
    }

    /**
     * Toggles membership by id: a selected item is removed, otherwise it is added unless ten are
     * already held, in which case only a toast appears and nothing is redrawn.
     */
    fun updateChoose(item: EMConversation, i: Int) {
        if (isChoose(item)) {
            selectedList.removeIf { it.conversationId() == item.conversationId() }
            notifyItemChanged(i)
        } else {
            if (selectedList.size < selectedMax) {
                selectedList.add(item)
                notifyItemChanged(i)
            } else {
                toast("最多选择${selectedMax}个联系人和群组")
            }
        }

    }

    override fun convert(holder: VBViewHolder<ItemChatForwardBinding>, item: EMConversation) {
        val binding = holder.binding
        binding.root.alpha =
            if (checkChatBanned(item) == ChatActivity.Companion.BannedType.NONE) 1.0f else 0.5f
        val isGroup = item.isGroupChat()
        val isSelect = isChoose(item)

        var displayName: String
        var count: String

        val avatarUrl: Any?
        if (isGroup) {
            val group = item.groupInfo()
            displayName = group?.displayName() ?: item.conversationId()
            avatarUrl = group?.avatarUrl(context)
            val membersCount = group?.membersCount ?: 0
            // For example 5 members gives "(5)", while zero or missing group info gives an empty
            // string.
            count = if (membersCount > 0) "(${membersCount})" else ""
            // When the avatar value passes isHexColor, the name's first letter is overlaid, so
            // "team" shows "T"; otherwise the overlay is blank.
            binding.tvAvatar.text =
                if (avatarUrl.isHexColor()) displayName.take(1).uppercase() else ""
            binding.ivAvatar.loadSpec(
                AvatarSpec(context).apply {
                    avatar = avatarUrl
                }
            )
        } else {
            val user = item.userInfo()
            displayName = user?.displayName() ?: item.conversationId()
            avatarUrl = user?.avatarUrl()
            count = ""
            binding.tvAvatar.text = ""
            binding.ivAvatar.loadSpec(
                AvatarSpec(context).apply {
                    avatar = avatarUrl
                    borderResource = user?.avatarFrame
                }
            )
        }

        binding.tvTitle.text = displayName
        binding.tvCount.text = count

        binding.ivSelected.isVisible = multipleEnable
        binding.ivSelected.setImageResource(if (isSelect) R.mipmap.icon_privacy_sel else R.mipmap.icon_privacy_nor)
    }
}
