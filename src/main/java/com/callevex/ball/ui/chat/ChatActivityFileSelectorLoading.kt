/*
 * Forwards the file selector's loading state, which may be null, to the activity's loading method.
 */
package com.callevex.ball.ui.chat

class ChatActivityFileSelectorLoading(private val activity: ChatActivity) : (Boolean?) -> Unit {
    override fun invoke(p1: Boolean?) {
        activity.loading(p1)
    }
}
