/*
 * A function object used as a success lambda: it resumes the suspended coroutine with the
 * EMMessage it receives.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.chat.EMMessage

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ModifyMessageCallback(val continuation: Continuation<EMMessage>) :
    ((EMMessage) -> Unit) {

    override fun invoke(message: EMMessage) {
        continuation.resume(message)
    }
}
