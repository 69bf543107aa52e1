/*
 * Checks entry by sending the room number and live record id to the API, returning the raw Res
 * without checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveInfo

/**
 * 校验是否可以进入直播间
 */
suspend fun LiveCtrl.liveCtrlCheckEnter(roomNo: String, liveRecordId: String): Res<LiveInfo> {
    return LiveApi.instance.postCheckEnter(
        mapOf(
            "roomNo" to roomNo,
            "liveRecordId" to liveRecordId
        )
    )
}
