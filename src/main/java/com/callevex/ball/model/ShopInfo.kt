/*
 * Holds a shop product's fields and derives exchangeNum, a displayed count. That count adds
 * salesCount to a figure that grows with the time between createTimeStamp and timestampFromServer.
 * A higher limitPriceYuan makes that figure grow more slowly.
 */
package com.callevex.ball.model

import com.callevex.ball.constant.timestampFromServer
import kotlin.math.ceil

class ShopInfo(
    val id: Long,
    val productName: String,
    val type: Int,
    val targetProductId: Long,
    val headerImageUrl: String,
    val currencyType: Int,
    val price: Double,
    val priceYuan: Double,
    val limitPrice: Double,
    val limitPriceYuan: Double,
    val productRemark: String,
    val productIcon: String,
    val createTimeStamp: Long,
    val image: String,
    val remarkH5: String,
    val usageInstructions: String,
    val refundInstructions: String,
    val deliveryMethodName: String?,
    val hotFlag: Int,
    val limitFlag: Int,
    val status: Int,
    val salesCount: Long,
    val kindReminder: String,
)
{
    // Sales count plus an estimate that grows with the seconds elapsed since creation
    val exchangeNum:Double
        get() {
            val productUseTimeWait = 3600
            val productUseNumPerHour = 3
            // Every started 1000 of limitPriceYuan adds one step, with at least one step, e.g. 2500 gives 3.
            val productLimitUseMultiple = ceil(limitPriceYuan/1000).coerceAtLeast(1.0)
            // Divides 3 by the step count and rounds up, so 1 step gives 3 and 3 steps give 1.
            val productUseTimeOne = ceil(productUseNumPerHour/productLimitUseMultiple)

            // Time per added item, e.g. 500 yuan gives 1*3600/3 = 1200 and 2500 gives 3*3600/1 =
            // 10800.
            val productUseNumPerOneItem = productLimitUseMultiple * productUseTimeWait / productUseTimeOne

            val timeHasPassed = timestampFromServer - createTimeStamp
            // Rounding up means any positive elapsed time adds at least one.
            var productUseNumHasRelaxPerItem = ceil(timeHasPassed/1000/productUseNumPerOneItem)

            return salesCount + productUseNumHasRelaxPerItem
        }
}
