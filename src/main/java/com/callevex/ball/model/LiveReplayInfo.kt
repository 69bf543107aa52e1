/*
 * Plain data holder for a replay of a live room, with no logic of its own.
 */
package com.callevex.ball.model

/**
 * roomNo and roomLiveRecord default to empty strings, and follower is the only var, so the follow
 * state can change in place while every other field stays fixed.
 */
class LiveReplayInfo(
    val id: String,
    val taskId: String?,
    val roomNo: String = "",
    val roomLiveRecord: String = "",
    val liveUserId: String?,
    val liveRoomName: String?,
    val publishUrl: String?,
    val liveCoverUrl: String?,
    val themeColor: String?,
    val liveTitlePicture: String?,
    val publish: Int?,
    val createTime: String?,
    val startTime: String?,
    val brief: String?,
    val duration: Long?,
    val userIcon: String?,
    val userNikeName: String?,
    val competitionName: String?,
    val competitionType: Int?,
    val likes: Int?,
    var follower: Boolean?//是否关注
)
