/*
 * Fetches the coupon list for one coupon type; the result may be null.
 */
package com.callevex.ball.ctrl

import com.callevex.ball.api.UserApi
import com.callevex.ball.model.CouponInfo

suspend fun queryCouponList(couponType: Int): List<CouponInfo>? {
    return UserApi.instance.queryCouponList(couponType).checkSuccess()
}
