/*
 * Recalls a message through the shared EM instance's chat manager and returns that call's integer
 * result unchanged.
 */
package com.callevex.ball.ctrl

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.recallMessageWithCallback

/**
 * 撤回消息
 */
suspend fun recallMessage(conversation: EMConversation?, message: EMMessage): Int {
  val chatManager = EMManager.instance.chatManager
  return chatManager.recallMessageWithCallback(conversation, message)
}
