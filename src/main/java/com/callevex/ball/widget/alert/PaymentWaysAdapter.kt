/*
 * Binds each payment option into a list row with its icon and name, an optional two-colour balance
 * line, and a dimmed, disabled look when the option is not enabled; the payment popup creates this
 * adapter and handles its row taps.
 */
package com.callevex.ball.widget.alert

import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemAlertPaymentWaysBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class PaymentWaysAdapter :
    BaseVbAdapter<PaymentWaysInfo, ItemAlertPaymentWaysBinding>({ layoutInflater, parent, attachToParent ->
        ItemAlertPaymentWaysBinding.inflate(layoutInflater, parent, attachToParent)
    }) {
    override fun convert(
        holder: VBViewHolder<ItemAlertPaymentWaysBinding>,
        item: PaymentWaysInfo,
    ) {
        holder.binding.apply {
            ivIcon.setImageResource(item.icon)
            tvName.text = item.name
            // A null or blank extra hides the balance line completely, so rows without a balance
            // take no space for it.
            if (item.extra.isNullOrBlank()) {
                tvExtra.visibility = View.GONE
            } else {
                tvExtra.visibility = View.VISIBLE
                // The grey prefix depends on enable: "可用余额：" for a usable option, "金额不足 剩余：" when
                // funds are short; in both cases extra follows in red.
                tvExtra.text = SpanUtils().let {
                    if (item.enable) {
                        it.append("可用余额：").setForegroundColor(resToColor(R.color.grayColor6))
                    } else {
                        it.append("金额不足 剩余：").setForegroundColor(resToColor(R.color.grayColor6))
                    }
                    it.append(item.extra).setForegroundColor(resToColor(R.color.redColor))
                }.create()
            }
            // A disabled row view does not perform clicks, so the popup's item click listener
            // cannot pick a disabled option; the alpha of 0.5 shows this state.
            root.isEnabled = item.enable
            root.alpha = if (item.enable) 1f else 0.5f
        }
    }
}
