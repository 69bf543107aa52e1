/*
 * Fetches the session list from LiveApi, with no arguments, through checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveSessionInfo

suspend fun querySessionList(): List<LiveSessionInfo> {
    return LiveApi.instance.querySessionList().checkSuccess()
}
