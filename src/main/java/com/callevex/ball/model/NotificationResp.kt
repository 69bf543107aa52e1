/*
 * Three notification counts, where showTag is true if any of them is positive.
 */
package com.callevex.ball.model

data class NotificationResp(
    val systemNotification: Int,
    val interactionNotification: Int,
    val authorNotification: Int,
) {

    fun showTag() =
        (systemNotification > 0 || interactionNotification > 0 || authorNotification > 0)
}
