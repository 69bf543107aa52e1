/*
 * Names the two table layouts a summary section can choose between.
 */
package com.callevex.ball.widget

/**
 * How a section of MatchExponentialSummaryView lays out its table.
 */
enum class MatchSummaryTableType {
    SUMMARY,//汇总
    ODDS//赔率
}
