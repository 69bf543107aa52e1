/*
 * Holds a summary category's name, table type and optional header labels.
 */
package com.callevex.ball.widget

data class MatchSummaryCategory(
    val name: String,
    val tableType: MatchSummaryTableType,
    val summaryHead: List<String> = emptyList()
)
