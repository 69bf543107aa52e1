/*
 * Resumes a suspended load with the loaded messages and two strings, as the success half of the
 * pair whose failure half resumes with null.
 */
package com.callevex.ball.ui.chat

import com.hyphenate.chat.EMMessage

import kotlin.coroutines.Continuation

class ChatActivityAutoLoadMoreSuccess(
    private val continuation: Continuation<Triple<List<EMMessage>, String, String>?>
) : (Triple<List<EMMessage>, String, String>) -> Unit {
    override fun invoke(p1: Triple<List<EMMessage>, String, String>) {
        continuation.resumeWith(Result.success(p1))
    }
}
