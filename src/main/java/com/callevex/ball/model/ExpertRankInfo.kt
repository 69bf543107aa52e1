/*
 * Holds one ranking entry for an expert. It has the same custom-mark and live-route helpers as
 * ExpertHotInfo, plus a capped fame count for display.
 */
package com.callevex.ball.model

import com.callevex.ball.common.util.AppRoute

class ExpertRankInfo(
    val id: Long,
    val userId: Long,
    val title: String?,
    val nickName: String?,
    val userAvatar: String?,
    var following: Boolean?,
    val competitionType: Int?,
    val fame: Int?,
    val schemaTotal: Int?,
    val hit: Int?,
    val winningStreak: Int?,
    val roi: Double?,
    val wxQrcode: String?,
    val proficientCompetitionList: List<String>?,
    val rankingType: String?,
    val roleType: Int,
    val introduce: String?,
    val liveState: Boolean?,//开播状态：true开播 false未开播
    val roomNo: String?,//直播间号码
    val liveRecordId: String?,//直播id
    val customRedLab: String?,//自定义角标
    val customRedData: String?//自定义角标描述

) {

    fun customMark(): Boolean {
        val text = customRedData
        if (text.isNullOrBlank()) {
            return false
        }
        return true
    }

    fun displayName(): String {
        return nickName ?: ""
    }

    /**
     * A null fame counts as 0, and anything above 99 is shown as a label. For example, fame 150
     * gives "99+", fame 99 gives "99", and negative values pass through unchanged.
     */
    fun fameStr(): String {
        val famaCount = fame ?: 0
        if (famaCount > 99) {
            return "99+"
        }
        return famaCount.toString()
    }

    fun liveInfo(): Pair<String?, String?>? {
        // The pair is returned even if roomNo or liveRecordId is null; liveRoute is the stricter
        // check.
        if (liveState == true) {
            return Pair(roomNo, liveRecordId)
        }
        return null
    }

    fun liveRoute(): String? {
        if (liveState != true) {
            return null
        }
        if (roomNo.isNullOrBlank() || liveRecordId.isNullOrBlank()) {
            return null
        }
        return AppRoute.createLiveRouteUrl(roomNo, liveRecordId)

    }

}
