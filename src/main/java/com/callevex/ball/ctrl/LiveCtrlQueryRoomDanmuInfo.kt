/*
 * Loads a room's danmu info for a record id and room type, passed through checkSuccess.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.RoomDanmuInfo

suspend fun queryRoomDanmuInfo(recordId:String,roomType:Int): RoomDanmuInfo {
    return LiveApi.instance.queryRoomDanmuInfo(recordId,roomType).checkSuccess()
}
