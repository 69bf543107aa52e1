/*
 * Forwards the file selector's two nullable strings, unchanged, to the activity's file-message
 * sender.
 */
package com.callevex.ball.ui.chat

class ChatActivityFileSelectorSend(private val activity: ChatActivity) : (String?, String?) -> Unit {
    override fun invoke(p1: String?, p2: String?) {
        activity.sendFileMessage(p1, p2)
    }
}
