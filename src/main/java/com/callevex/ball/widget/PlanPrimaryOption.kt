/*
 * Holds one selectable cell: its label, odds text and compared value.
 */
package com.callevex.ball.widget

class PlanPrimaryOption(
    val label: String,
    val odds: String,
    val curVal: Int?
)
