/*
 * Adapts NewsInfoActivity.buyAction into a two-argument function object, passing the payment
 * config and optional coupon through unchanged on each invoke.
 */
package com.callevex.ball.ui.expert

import com.callevex.ball.model.CouponInfo
import com.callevex.ball.widget.alert.PaymentConfig

internal class BuyActionFunction(activity: NewsInfoActivity) : (PaymentConfig, CouponInfo?) -> Unit {
    val call: (PaymentConfig, CouponInfo?) -> Unit = activity::buyAction
    override fun invoke(p1: PaymentConfig, p2: CouponInfo?) {
        call(p1, p2)
    }
}
