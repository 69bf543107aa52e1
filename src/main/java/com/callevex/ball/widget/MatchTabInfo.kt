/*
 * Describes one tab: label, optional icon resource, arrow flag, extra data and enabled flag.
 */
package com.callevex.ball.widget

class MatchTabInfo(
    val name: String,
    val icon: Int? = null,
    val arrow: Boolean? = null,
    val data: String? = null,
    val isEnable: Boolean? = null
)
