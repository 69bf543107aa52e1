/*
 * Adapts NewsInfoActivity.giftAction into a function object taking a payment config and optional
 * coupon, and passes both straight through on invoke.
 */
package com.callevex.ball.ui.expert

import com.callevex.ball.model.CouponInfo
import com.callevex.ball.widget.alert.PaymentConfig

internal class GiftInputDoneFunction(activity: NewsInfoActivity) : (PaymentConfig, CouponInfo?) -> Unit {
    val call: (PaymentConfig, CouponInfo?) -> Unit = activity::giftAction
    override fun invoke(p1: PaymentConfig, p2: CouponInfo?) {
        call(p1, p2)
    }
}
