/*
 * Sets or clears mute on a conversation via the shared EMManager's push manager, returning its Int
 * result unchanged.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.setupConversationMute

internal suspend fun chatSetupMute(
    conversation: EMConversation,
    mute: Boolean
): Int = EMManager.instance.pushManager.setupConversationMute(conversation, mute)
