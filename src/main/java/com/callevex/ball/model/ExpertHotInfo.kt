/*
 * Holds one expert's profile, subscription and live-stream fields, and derives display values from
 * them. The live helpers depend on liveState. liveInfo returns the raw room number and record id
 * whenever the expert is live, while liveRoute also needs both values to be non-blank before it
 * builds a route.
 */
package com.callevex.ball.model

import com.callevex.ball.common.util.AppRoute

class ExpertHotInfo(
    val id: Long,
    val userId: Long,
    val title: String?,
    val nickname: String?,//昵称
    val avatar: String?,//头像
    var follow: Boolean?,//是否关注
    val roleType: Int?,//角色类型
    val introduce: String?,//简介
    val successRate: Int?,//成功率
    val continuousRise: Int?,//连涨
    val forecastSuccessNum: Int?,//命中场次总计
    val wxQrcode: String?,//微信二维码
    val proficientCompetitionList: List<String>?,//精通的竞技项目类型列表
    val subscribeSwitch: Int?,//订阅开关
    val subscribing: Boolean?,//订阅
    val subscribePriceMonth: Double?,//月订阅价格
    val subscribePriceSeason: Double?,//季订阅价格
    val subscribePriceYear: Double?,//年订阅价格
    val expireTime: String?,//订阅到期时间
    val liveState: Boolean?,//开播状态：true开播 false未开播
    val roomNo: String?,//直播间号码
    val liveRecordId: String?,//直播id
    val customRedLab: String?,//自定义角标
    val customRedData: String?//自定义角标描述
) {

    /**
     * True only when customRedData has visible text; customRedLab is not checked.
     */
    fun customMark(): Boolean {
        val text = customRedData
        if (text.isNullOrBlank()) {
            return false
        }
        return true
    }

    fun displayName(): String {
        return nickname ?: ""
    }

    fun liveInfo(): Pair<String?, String?>? {
        if (liveState == true) {
            return Pair(roomNo, liveRecordId)
        }
        return null
    }

    fun liveRoute(): String? {
        if (liveState != true) {
            return null
        }
        // Once these checks pass, both values can be used as non-null strings in the call below.
        // If either is blank, the result is null rather than a route.
        if (roomNo.isNullOrBlank() || liveRecordId.isNullOrBlank()) {
            return null
        }
        return AppRoute.createLiveRouteUrl(roomNo, liveRecordId)

    }
}
