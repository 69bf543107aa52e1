/*
 * Holds one basketball live-text event: clock time, event type, side, description and score.
 */
package com.callevex.ball.model

class BasketLive(
    val time: String,
    val type: Int,
    val description: String,
    val homeAway: Int,
    val score: String
)
