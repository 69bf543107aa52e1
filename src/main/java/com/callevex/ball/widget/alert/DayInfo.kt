/*
 * Holds one calendar day's month, day, weekday label and millisecond timestamp.
 */
package com.callevex.ball.widget.alert

class DayInfo(
     val month: Int,
     val day: Int,
     val weekDay: String,
     val timeMillis: Long
)
