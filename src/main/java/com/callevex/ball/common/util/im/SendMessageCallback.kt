/*
 * Forwards each send event (success, error and progress) to an optional listener, along with the
 * conversation and message it concerns. With a null listener every event is dropped. It resumes no
 * coroutine, so callers follow the send through the listener.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage

class SendMessageCallback(
    private val listener: EMSendMessageListener?,
    private val conversation: EMConversation,
    private val message: EMMessage,
) : EMCallBack {

    override fun onSuccess() {
        listener?.onSendMessageSuccess(conversation, message)
    }

    override fun onError(error: Int, msg: String?) {
        listener?.onSendMessageError(conversation, message, error, msg)
    }

    override fun onProgress(progress: Int, status: String?) {
        listener?.onSendMessageProgress(conversation, message, progress, status)
    }
}
