/*
 * Derives membership labels and checks from nullable fields, reading a null level or count as
 * zero.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatTime

class UserVipInfo(
    val id: Long?,
    val vipId: Long?,
    val vipLevel: Int?,
    //会员到期时间
    val expireTime: String?,
    //距离会员到期天数
    val days: Int?,
    val deduceUnit: Int?,
    val firstMonthRemainingCount: Int?,
    //会员剩余免费文章数量
    val freeArticleCount: Int?,
    //会员积分等级
    val pointLevel: Int?
) {

    fun isVip() = (vipLevel ?: 0) > 0

    fun showExpireTime() = !((days ?: 0 <= 10) && (days ?: 0) > 0)

    fun vipStr(): String {
        // Level 1 or 2 gives VIP and level 3 or 4 gives SVIP; null or any other level gives an
        // empty string.
        return when (vipLevel) {
            1, 2 -> "VIP"
            3, 4 -> "SVIP"
            //非vip
            else -> ""
        }
    }

    //会员计划可查看次数
    fun vipPlanCount() = freeArticleCount ?: 0

    fun hasVipRefundPrivilege() = (firstMonthRemainingCount ?: 0) > 0

    /**
     * Both times are compared as yyyyMMdd strings, so this is true all day on the expiry date,
     * whatever the hour.
     */
    fun toadyIsExpireTime(): Boolean {
        val currentToadyTime = System.currentTimeMillis()
        val toadyTimeStr = currentToadyTime.formatTime("yyyyMMdd")
        val expireTimeStr = expireTime.formatTime("yyyyMMdd")
        return expireTimeStr == toadyTimeStr
    }

}
