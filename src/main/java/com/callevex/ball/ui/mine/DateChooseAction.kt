/*
 * Callback forwarding a chosen date to the edit activity's handleDateAction.
 */
package com.callevex.ball.ui.mine

import java.util.Date

class DateChooseAction(private val activity: LiveSessionEditActivity):(Date)->Unit {

    override fun invoke(date: Date) {
        activity.handleDateAction(date)
    }
}
