/*
 * Pairs a piece of display text with an Int color value.
 */
package com.callevex.ball.widget

data class MatchSummaryText(
    val text: String,
    val colorRes: Int
)
