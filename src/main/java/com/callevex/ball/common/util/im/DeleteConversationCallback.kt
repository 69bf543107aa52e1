/*
 * Resumes a waiting coroutine with 0 when the SDK reports success. On failure it resumes it with a
 * HyphenateException built from the error code and message.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMCallBack
import com.hyphenate.exceptions.HyphenateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class DeleteConversationCallback(
    val continuation: Continuation<Int>
) : EMCallBack {

    override fun onSuccess() {
        continuation.resume(0)
    }

    override fun onError(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }
}
