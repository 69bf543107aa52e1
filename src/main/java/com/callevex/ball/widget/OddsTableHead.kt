/*
 * Immutable value holding two header label strings and a right-header arrow flag, each defaulted.
 */
package com.callevex.ball.widget

data class OddsTableHead(
    val leftHeader: String = "初始",
    val rightHeader: String = "即时",
    val rightHeaderArrow: Boolean = true
)
