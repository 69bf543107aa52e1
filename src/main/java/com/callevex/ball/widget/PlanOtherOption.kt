/*
 * Holds one option's label, its odds text and a nullable curVal.
 */
package com.callevex.ball.widget

class PlanOtherOption(
    val label: String,
    val odds: String,
    val curVal: Int?
)
