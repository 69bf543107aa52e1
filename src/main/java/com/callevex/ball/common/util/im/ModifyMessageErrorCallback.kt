/*
 * The failure lambda paired with a message edit: it wraps the integer code and optional text in a
 * HyphenateException and resumes the coroutine with it.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.chat.EMMessage
import com.hyphenate.exceptions.HyphenateException

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ModifyMessageErrorCallback(private val continuation: Continuation<EMMessage>) :
    ((Int, String?) -> Unit) {

    override fun invoke(code: Int, error: String?) {
        continuation.resumeWithException(HyphenateException(code, error))
    }
}
