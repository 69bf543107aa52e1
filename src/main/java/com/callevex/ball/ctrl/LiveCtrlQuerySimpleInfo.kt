/*
 * Loads LiveInfo for a room number and live record id.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveInfo

suspend fun querySimpleInfo(roomNo: String, liveRecordId: String): LiveInfo {
    // The !! throws NullPointerException when checkSuccess returns null.
    return LiveApi.instance.querySimpleInfo(roomNo, liveRecordId).checkSuccess()!!
}
