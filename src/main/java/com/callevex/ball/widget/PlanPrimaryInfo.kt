/*
 * Holds one labelled row: its planned values, real value and options.
 */
package com.callevex.ball.widget

class PlanPrimaryInfo(
    val label: String,
    val planVal: List<Int>?,
    val realVal: Int?,
    val optionList: List<PlanPrimaryOption>
)
