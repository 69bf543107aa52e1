/*
 * Listens to the chat input in four ways. Text changes refresh the emoji view and flip the action
 * switcher. Mentions are offered only when the conversation info is a group chat. A mention
 * trigger closes every panel and opens the member popup with a cleared search. A delete key press
 * goes to the emoji view first.
 */
package com.callevex.ball.ui.chat

import android.text.Editable
import android.view.KeyEvent
import android.view.View

import com.callevex.ball.databinding.ActivityChatBinding
import com.callevex.ball.ui.chat.msg.isGroupChat
import com.callevex.ball.ui.chat.widget.ChatInputView

class ChatActivityInitViewListener(
    private val binding: ActivityChatBinding,
    private val activity: ChatActivity
) : ChatInputView.Companion.ChatInputListener() {
    override fun afterTextChanged(editable: Editable?) {
        val content = binding.etInput.text?.toString()
        binding.emojiView.onInputTextChanged(content)

        // Child 1 shows once the text has a non-blank character, while empty, null or
        // whitespace-only text shows child 0.
        activity.switchChild(
            binding.actionSwitcher,
            if (!content.isNullOrBlank()) 1 else 0
        )
    }

    override fun supportMention(): Boolean {
        return activity.conversationInfo?.isGroupChat() == true
    }

    override fun mentionTrigger() {
        activity.updatePanel(ChatActivity.Companion.PanelType.NONE, forceUpdate = true)

        activity.mentionMembersAlert.clearSearch()
        activity.mentionMembersAlert.showPopupWindow()
    }

    override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Only the key-down of delete is handled, so the key-up of the same press returns false.
        if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
            return binding.emojiView.handleEmojiDel(binding.etInput)
        }
        return false
    }

}
