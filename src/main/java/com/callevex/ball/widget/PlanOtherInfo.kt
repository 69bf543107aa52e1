/*
 * Holds a labelled entry with a planVal list, a nullable realVal and PlanOtherOption choices.
 */
package com.callevex.ball.widget

class PlanOtherInfo(
    val label: String,
    val planVal: List<Int>?,
    val realVal: Int?,
    val optionList: List<PlanOtherOption>
)
