/*
 * Pairs an emoji's display string with its code, compared by value as a data class.
 */
package com.callevex.ball.widget

data class EmojiInfo(
    val emoji: String,
    val code: String,
)
