/*
 * Holds one billing record; every field except priceUnit is nullable, so readers must handle
 * missing values.
 */
package com.callevex.ball.ui.mine.subPage

class BillingInfo(
    val num: String?,
    val date: String?,
    val price: Double?,
    val reduced: Double?,
    val coupon: String?,
    val priceUnit: String,
    val orderType: Int?,
    val orderStatus: Int?,
    val productId: Long?,
    val productName: String?
)
