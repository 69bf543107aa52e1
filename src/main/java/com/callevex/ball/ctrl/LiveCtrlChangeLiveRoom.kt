/*
 * Switches to another live room. Both API calls must succeed before any LiveCtrl state changes.
 * Then the new room's ids, extra info and control config are set, and the LiveInfo is posted to
 * observers and returned.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.LiveApi
import com.callevex.ball.model.LiveControlConfig
import com.callevex.ball.model.LiveInfo

/**
 * 切换直播间
 */
suspend fun LiveCtrl.liveCtrlChangeLiveRoom(params: Map<String, String?>, newRoomNo: String): LiveInfo {
    // 1. 切换房间
    val liveInfo = LiveApi.instance.changeLiveRoom(params).checkSuccess()!!

    // 2. 查询新房间的拓展信息
    val extraInfo = LiveApi.instance.queryLiveExtInfo(newRoomNo).checkSuccess()!!

    // 3. 将 LiveCtrl 内部状态更新为新房间的参数
    this.roomNo = newRoomNo
    // Missing fields fall back to an empty record id, match id 0 and competition type 1.
    this.liveRecordId = liveInfo.liveRecordId.orEmpty()
    this.matchId = liveInfo.matchId ?: 0L
    this.competitionType = liveInfo.competitionType ?: 1

    // 4. 填充 LiveInfo 的拓展信息和控制配置
    liveInfo.extraInfo = extraInfo
    // 使用 LiveCtrl 当前的 controlConfig，没有则使用默认配置
    liveInfo.controlConfig = this.controlConfig ?: LiveControlConfig(true, true, true, false)

    // 5. 通知观察者房间已切换
    this.liveInfo.postValue(liveInfo)

    // 6. 返回填充好的 LiveInfo
    return liveInfo
}
