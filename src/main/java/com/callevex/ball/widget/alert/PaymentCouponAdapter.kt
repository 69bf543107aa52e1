/*
 * Binds coupon rows for the payment alert and enables each row's action button only when the
 * coupon fits the current purchase, which is set through updateConfig.
 */
package com.callevex.ball.widget.alert

import android.view.Gravity
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.databinding.ItemAlertPaymentCouponBinding
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class PaymentCouponAdapter
    : BaseVbAdapter<CouponInfo, ItemAlertPaymentCouponBinding>({ inflater, parent, b ->
    ItemAlertPaymentCouponBinding.inflate(inflater, parent, b)
}) {

    private var coin = 0.0
    private var scope = 0


    init {
        // Registering tvAction routes its taps to the item child click listener set by
        // PaymentCouponAlert.
        addChildClickViewIds(R.id.tvAction)
    }

    public override fun convert(holder: VBViewHolder<ItemAlertPaymentCouponBinding>, item: CouponInfo) {
        val binding = holder.binding
        binding.tvName.text = item.displayName()
        binding.tvName.setDrawables(R.mipmap.icon_payment_coupon, 16f, 16f, Gravity.START)
        binding.tvCount.text = "1"
        binding.tvExpired.text = item.expireTimeStr()
        binding.tvAction.isEnabled = checkEnabled(item)
    }

    // Scope must match first; type 1 then always qualifies, type 2 needs coin at least the
    // coupon's threshold, and any other type is disabled. E.g. coin 10.0 with howManyAmountYuan
    // 20.0 gives false, and a null threshold counts as 0.0.
    private fun checkEnabled(info: CouponInfo): Boolean {
        if (!info.containsScope(scope)) {
            return false
        }
        return if (info.couponType == 1) {
            true
        } else if (info.couponType == 2) {
            coin >= info.howManyAmountYuan ?: 0.0
        } else {
            false
        }
    }

    // Values are read only when rows bind, and this call does not rebind rows already shown.
    fun updateConfig(coin: Double, scope: Int) {
        this.coin = coin
        this.scope = scope
    }
}
