/*
 * Adapts an SDK callback to a suspended coroutine. On success it clears the conversation's local
 * messages and resumes with 0; on error it resumes with a HyphenateException carrying the code and
 * text.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.exceptions.HyphenateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ClearAllMessagesCallback(
    val conversation: EMConversation, val continuation: Continuation<Int>
) : EMCallBack {

    override fun onSuccess() {
        conversation.clearAllMessages()
        continuation.resume(0)
    }

    override fun onError(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }
}
