/*
 * Holds a notice's title and content together with the conversation id, message id and bubble
 * color taken from a chat message.
 */
package com.callevex.ball.ui.chat.msg

import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.ext.keyWithUserId
import androidx.annotation.Keep

@Keep
class RichTextInfo(
    val noticeTitle: String?,
    val noticeContent: String?,
    var convId: String? = null,
    var messageId: String? = null,
    var backgroundColor: String? = null,
) {

    fun fillMsg(message: EMMessage?, currentUserMsg: Boolean) {
        convId = message?.conversationId()
        messageId = message?.msgId
        // White for the current user's messages or for received ones, and pink for other sent
        // ones. It is null for a null message when currentUserMsg is false.
        backgroundColor = if (currentUserMsg || message?.direct() == EMMessage.Direct.RECEIVE) {
            "#FFFFFF"
        } else if (message?.direct() == EMMessage.Direct.SEND) {
            "#FFE5E9"
        } else {
            null
        }
    }

    fun webHeightKey(): String {
        // A null id becomes a space, so convId "c1" with a null messageId gives "webHeight_c1_ ".
        return if (convId.isNullOrBlank() && messageId.isNullOrBlank()) "" else
            keyWithUserId("webHeight_${convId ?: " "}_${messageId ?: " "}")
    }

}
