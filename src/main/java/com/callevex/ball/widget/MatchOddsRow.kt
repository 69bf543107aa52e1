/*
 * One labelled row of odds values, with an arrow shown by default.
 */
package com.callevex.ball.widget

data class MatchOddsRow(
    val label: String, val values: List<String>, val showArrow: Boolean = true
)
