/*
 * One labelled row of paired string values, with an optional arrow flag.
 */
package com.callevex.ball.widget

data class MatchSummaryRow(
    val label: String,
    val values: List<Pair<String, String>>,
    val showArrow: Boolean = false
)
