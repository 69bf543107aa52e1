/*
 * Adapts a bubble callback into a call to the activity's bubble handler, passing the bubble kind,
 * message and message view in the same order.
 */
package com.callevex.ball.ui.chat

import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.util.im.EMConstant
import com.callevex.ball.ui.chat.msg.BaseMessageView

class ChatActivityBubbleAction(private val activity: ChatActivity) :
    (EMConstant.EMMessageBubble, EMMessage, BaseMessageView) -> Unit {
    override fun invoke(p1: EMConstant.EMMessageBubble, p2: EMMessage, p3: BaseMessageView) {
        activity.handleBubbleAction(p1, p2, p3)
    }
}
