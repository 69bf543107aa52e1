/*
 * Forwards the group member picked in the mention list to the activity's mention handler.
 */
package com.callevex.ball.ui.chat

import com.callevex.ball.model.GroupMemberData

class ChatActivityMentionAction(private val activity: ChatActivity) : (GroupMemberData) -> Unit {
    override fun invoke(p1: GroupMemberData) {
        activity.handleMentionAction(p1)
    }
}
