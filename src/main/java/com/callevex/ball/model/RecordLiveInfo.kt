/*
 * Carries one live-room recording's fields: counts, state flags, room and session identifiers,
 * timing and a cover image URL. Only roomNo has a default, an empty string.
 */
package com.callevex.ball.model

data class RecordLiveInfo(
    val giftAmount: Double?,
    val competitionId: Long?,
    val charge: Boolean,
    val roomNo: String = "",
    val historyUserCount: Long,
    val competitionType: Int,
    val liveRoomName: String?,
    val likeCount: Long,
    val updateTime: Long,
    val roomId: String?,
    val roomName: String?,
    val liveUserId: String?,
    val createTime: String?,
    val liveSessionNo: String?,
    val startTime: Long?,
    val endTime: Long?,
    val id: Long?,
    val matchId: Long?,
    val liveCoverUrl: String?,
    val liveState: Boolean,
    val fromPreview: Boolean,
)
