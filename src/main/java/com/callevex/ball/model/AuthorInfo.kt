/*
 * Holds an author's profile as a data class and derives display values from it: whether a custom
 * marker has data, the live room route when the author is live, and the first subscription plan
 * with a positive price. liveRoute builds on liveInfo, so both depend on the liveState check.
 */
package com.callevex.ball.model

import com.callevex.ball.common.util.AppRoute

data class AuthorInfo(
    val id: Long,
    val userId: Long,
    val title: String?,
    val titleTabs: List<String>?,
    val roleType: Int,
    val recommendSwitch: Int,
    val forecastSuccessNum: Int,
    val introduce: String,
    val successRate: Int,
    val continuousRise: Int,
    val articleCount: Int,
    val wxQrcode: String?,
    val proficientCompetitionList: List<String>?,
    val subscribeSwitch: Int?,
    val isSubscribing: Boolean?,//是否正在订阅
    val subscribePriceMonth: Double?, //包月价格
    val subscribePriceSeason: Double?,//包季价格
    val subscribePriceYear: Double?,//包年价格
    val subscribePriceWeek: Double?,//包周价格
    val expireTime: String?,//过期时间
    val liveState: Boolean?,//直播状态 true-正在直播
    val roomNo: String?,//直播间编号
    val liveRecordId: String?,//直播ID
    val schemeSwitch: Int,//方案tab开关
    val newsSwitch: Int,//资讯tab开关
    val monitorSwitch: Int,//监控tab开关
    val videoSwitch: Int,//视频tab开关
    val liveSwitch: Int,//直播tab开关
    val customRedLab: String?,
    val customRedData: String?
) {

    fun customMark(): Boolean {
        // Null or blank data counts as no marker, so "  " gives false.
        if (customRedData.isNullOrBlank()) return false
        return true
    }

    /**
     * @return first: roomNo second: liveRecordId
     * */
    fun liveInfo(): Pair<String?, String?>? {
        // Only an explicit true counts as live; a null liveState gives null just like false.
        return if (liveState == true) {
            roomNo to liveRecordId
        } else {
            null
        }
    }

    fun liveRoute(): String? {
        // Returns early when not live, and both values must be non-blank before a route is built.
        val (roomNo, liveRecordId) = liveInfo() ?: return null
        return if (roomNo.isNullOrBlank() || liveRecordId.isNullOrBlank()) {
            null
        } else AppRoute.createLiveRouteUrl(roomNo, liveRecordId)
    }

    /**
     * 返回第一个价格大于0的订阅方案
     * @return first: price, second: duration title
     * */
    fun recSubPriceInfo(): Pair<Double?, String>? {
        // Plans are checked in the order month, week, season, year, and a null price counts as
        // 0.0. With month 0.0, week 9.9 and year 99.0, the result is 9.9 to "周".
        if ((subscribePriceMonth ?: 0.0) > 0.0) {
            return subscribePriceMonth to "月"
        }
        if ((subscribePriceWeek ?: 0.0) > 0.0) {
            return subscribePriceWeek to "周"
        }
        if ((subscribePriceSeason ?: 0.0) > 0.0) {
            return subscribePriceSeason to "季"
        }
        if ((subscribePriceYear ?: 0.0) > 0.0) {
            return subscribePriceYear to "年"
        }
        // Reached only when no price is above zero.
        return null
    }
}
