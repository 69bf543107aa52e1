/*
 * Turns an SDK delete callback into a coroutine result. On success it first removes the message
 * from the local conversation by its msgId, then resumes with 0; an error resumes with a
 * HyphenateException.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeleteMessageCallback(
    val conversation: EMConversation, val message: EMMessage, val continuation: Continuation<Int>
) : EMCallBack {

    override fun onSuccess() {
        conversation.removeMessage(message.msgId)
        continuation.resume(0)
    }

    override fun onError(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }
}
