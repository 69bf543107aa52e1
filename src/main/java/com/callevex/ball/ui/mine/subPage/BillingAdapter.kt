/*
 * Binds one billing row: date, refund or payment state, product name, order number, price with its
 * unit, and optional discount and coupon lines.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.core.view.isVisible
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemBillingBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class BillingAdapter: BaseVbAdapter<BillingInfo,ItemBillingBinding>(
    ItemBillingBinding::inflate
) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemBillingBinding>, item: BillingInfo) {
        holder.binding.apply {
            tvDate.text = item.date
            tvState.apply {
                // Only status 2 shows the refunded text, and any other value, null included, shows
                // as paid.
                when(item.orderStatus){
                    2 -> {
                        text = "退还成功"
                        setTextColor(R.color.redColor.resToColor())
                    }
                    else -> {
                        text = "支付成功"
                        setTextColor(Color.parseColor("#11A53C"))
                    }
                }
            }

            tvInfo.text = item.productName

            //优惠金额
            tvReduced.text = "优惠金额：" + item.reduced.formatToString() + "玩币"
            //优惠券
            tvCoupon.text = "[使用]优惠券"+ item.coupon

            tvNum.text = "订单编号：" + item.num

            // The price is bold at 14dp in grayColor8, followed by a 4dp gap and the unit in the
            // default style.
            tvPrice.text = SpanUtils().append(item.price.formatToString()).setBold()
                .setFontSize(14,true).setForegroundColor(R.color.grayColor8.resToColor())
                .appendSpace(4.dp).append(item.priceUnit)
                .create()
            // A null discount counts as 0.0 and hides the line, as does any amount that is not
            // above zero.
            tvReduced.isVisible = (item.reduced ?: 0.0) > 0.0

            // The coupon text is set above even when coupon is null or blank, and this check hides
            // that line in those cases.
            tvCoupon.isVisible = !item.coupon.isNullOrBlank()
        }
    }
}
