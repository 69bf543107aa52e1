/*
 * Adapts EMValueCallBack to Kotlin lambdas so that callers can resume coroutines from the SDK
 * callbacks.
 */
package com.callevex.ball.common.util.im

import com.hyphenate.EMValueCallBack

class EMValueCallbackImpl<T>(

    private val onSuccess: (result: T) -> Unit,
    private val onError: (error: Int, errorMsg: String?) -> Unit,
    private val onProgress: (progress: Int) -> Unit = {},

    ) : EMValueCallBack<T> {
    // Two-argument form that passes a no-op progress handler.
    constructor(onSuccess: (result: T) -> Unit, onError: (error: Int, errorMsg: String?) -> Unit) : this(onSuccess, onError, {})

    override fun onError(i: Int, s: String?) {
        onError.invoke(i, s)
    }

    // Only the numeric progress is forwarded; the message string is dropped.
    override fun onProgress(i: Int, s: String?) {
        onProgress.invoke(i)
    }

    override fun onSuccess(result: T) {
        onSuccess.invoke(result)
    }
}
