/*
 * Models one selectable chat room for a match. It is either the official room, marked only by its
 * name, or a room built from a LiveInfo, whose number and record id later decide whether a given
 * live matches it.
 */
package com.callevex.ball.ui.competition.match

import com.callevex.ball.model.LiveInfo

internal class MatchChatRoom(
    val roomName: String,
    val roomNo: String?,
    val liveRecordId: String?,
    val poster: String?
) {

    companion object {
        const val KEY_OFFICIAL = "Official"

        fun createOfficial(): MatchChatRoom {
            return MatchChatRoom(KEY_OFFICIAL, null, null, null)
        }

        fun create(liveInfo: LiveInfo): MatchChatRoom {
            return MatchChatRoom(
                liveInfo.roomName ?: "",
                liveInfo.roomNo,
                liveInfo.liveRecordId,
                liveInfo.liveCoverUrl
            )
        }
    }

    /**
     * Both roomNo and liveRecordId must be equal. Two nulls count as equal, so the official room
     * matches a LiveInfo whose two fields are both null.
     */
    fun isSameRoom(liveInfo: LiveInfo?): Boolean {
        return liveInfo != null
                && liveInfo.roomNo == this.roomNo
                && liveInfo.liveRecordId == this.liveRecordId
    }


    val isOfficial: Boolean
        get() = roomName == KEY_OFFICIAL
}
