/*
 * Wraps a pin or unpin request so a coroutine can await it. Success resumes with 0, and an error
 * resumes with a HyphenateException from the code and text.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMCallBack
import com.hyphenate.exceptions.HyphenateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class SetupConversationPinCallback(
    val continuation: Continuation<Int>
) : EMCallBack {

    override fun onSuccess() {
        continuation.resume(0)
    }

    override fun onError(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }
}
