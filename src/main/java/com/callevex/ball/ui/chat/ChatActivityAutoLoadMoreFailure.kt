package com.callevex.ball.ui.chat

import com.hyphenate.chat.EMMessage

import kotlin.coroutines.Continuation

class ChatActivityAutoLoadMoreFailure(
    private val continuation: Continuation<Triple<List<EMMessage>, String, String>?>
) : (Throwable) -> Unit {
    /**
     * The throwable is discarded, so a null result is the only failure signal.
     */
    override fun invoke(p1: Throwable) {
        // Errors resume the load with null instead of throwing
        continuation.resumeWith(Result.success(null))
    }
}
