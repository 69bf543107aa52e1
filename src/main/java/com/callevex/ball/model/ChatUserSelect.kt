/*
 * Pairs a chat user with a mutable flag marking whether it is already added.
 */
package com.callevex.ball.model

data class ChatUserSelect(
    val userInfo: ChatUserInfo,
    var isAdded: Boolean = false
)
