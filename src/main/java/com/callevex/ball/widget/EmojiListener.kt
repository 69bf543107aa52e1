/*
 * Implemented by the host to receive the emoji panel's three actions.
 */
package com.callevex.ball.widget

/**
 * Taps in EmojiLayout: an emoji, delete and send.
 */
interface EmojiListener {
    fun addEmoji(emoji: EmojiInfo)

    fun delEmoji()

    fun sendEmoji()
}
