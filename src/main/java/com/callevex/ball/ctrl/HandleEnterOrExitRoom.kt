/*
 * Calls enterRoom when enter is true and exitRoom otherwise, for the same room number.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.MatchApi

suspend fun handleEnterOrExitRoom(enter: Boolean, roomNo: String?): Res<Any> {
    return if (enter) MatchApi.instance.enterRoom(roomNo) else MatchApi.instance.exitRoom(roomNo)
}
