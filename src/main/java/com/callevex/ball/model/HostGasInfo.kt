/*
 * Host ranking entry that exposes live-room details only while liveState is true.
 */
package com.callevex.ball.model

import com.callevex.ball.common.util.AppRoute

class HostGasInfo(
    val userCode: String,
    val userId: Long,
    val popularity: Long,
    val userName: String,
    val userIconUrl: String,
    val statisticsStartTime: Long,
    val statisticsEndTime: Long,
    val vipLevel: Int,
    val rank: Int?,
    var follow: Boolean,
    val roleType: Int?,
    var rankType: Int? = 1,
    val liveState: Boolean?,
    val roomNo: String?,
    val liveRecordId: String?
){
    /**
     * When live, returns the room number and record id as a pair, either of which may still be
     * null.
     */
    fun liveInfo(): Pair<String?,String?>?{
        return if(liveState == true){
            roomNo to liveRecordId
        }else{
            null
        }
    }

    /**
     * Stricter than liveInfo: both ids must also be non-blank, so a live host with a blank record
     * id gets null.
     */
    fun liveRoute(): String?{
        return if(liveState != true || roomNo.isNullOrBlank() || liveRecordId.isNullOrBlank()){
            null
        }else{
            AppRoute.createLiveRouteUrl(roomNo,liveRecordId)
        }
    }
}
