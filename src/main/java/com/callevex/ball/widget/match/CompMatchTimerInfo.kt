/*
 * Holds the zero-padded day, hour, minute and second strings filled in by CompetitionMatchTimer.
 */
package com.callevex.ball.widget.match

internal class CompMatchTimerInfo(
    var day: String = "",
    var hour: String = "",
    var minute: String = "",
    var second: String = ""
)
