/*
 * Describes a user coupon, applies it to a coin amount according to couponType, and checks the
 * subjects it covers through the comma-separated useScope.
 */
package com.callevex.ball.model

import com.callevex.ball.common.ext.formatTime

class CouponInfo(
    val id: Int,
    val couponId: Int,
    val couponType: Int,
    val couponName: String?,
    val expireTime: String?,
    val useState: Boolean?,
    val discountPercentage: Double?,
    val howManyAmountYuan: Double?,
    val deductedManyAmountYuan: Double?,
    val useScope: String?
) {

    fun isNoThreshold() = (howManyAmountYuan ?: 0.0) <= 0.0

    /**
     * Type 1 multiplies by discountPercentage, and a null percentage leaves the amount unchanged;
     * type 2 subtracts deductedManyAmountYuan with no lower bound; other types return coin as is.
     * For example, 100 at 0.8 gives 80.
     */
    fun calculateCoin(coin: Double): Double {
        return if (couponType == 1) {
            coin * (discountPercentage ?: 1.0)
        } else {
            var value = coin
            if (couponType == 2) {
                value -= (deductedManyAmountYuan ?: 0.0)
            }
            value
        }
    }

    /**
     * A null scope matches nothing, and any scope containing "999" matches every subject.
     * Otherwise an entry must equal the subject exactly, so "1,12" rejects 2.
     */
    fun containsScope(subject: Int): Boolean {
        val scope = useScope ?: return false
        if (scope.contains("999")) {
            return true
        }
        return scope.split(",").contains("$subject")
    }

    fun displayName() = couponName ?: ""

    fun expireTimeStr() = expireTime.formatTime("yyyy.MM.dd\nHH:mm:ss")

}
