/*
 * Pins or unpins a conversation via the shared EMManager's chat manager, passing its Int result
 * straight back to the caller.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.setupConversationPin

internal suspend fun chatSetupPin(
    conversation: EMConversation,
    pin: Boolean
): Int = EMManager.instance.chatManager.setupConversationPin(conversation, pin)
