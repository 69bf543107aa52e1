/*
 * Leaves a live room through the anchor or viewer exit endpoint, chosen by isAnchor.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveResultInfo

suspend fun exitLiveRoom(isAnchor: Boolean, roomNo: String) : LiveResultInfo? {
    return if (isAnchor){
        LiveApi.instance.getExitLive(roomNo).checkSuccess()
    } else {
        LiveApi.instance.getExitRoom(roomNo).checkSuccess()
        // Viewers always get null; only the anchor path returns result info.
        null
    }
}
