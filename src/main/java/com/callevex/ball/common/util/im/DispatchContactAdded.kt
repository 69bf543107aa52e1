/*
 * Syncs a newly added contact's info on the IO context.
 */
package com.callevex.ball.common.util.im

import app.util.withIoContext

suspend fun EMManager.dispatchContactAdded(username: String) {
    withIoContext { syncContactInfo(username) }
}
