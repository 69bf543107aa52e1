/*
 * Renders each gift-pack coupon as a description line and an amount line, and picks the layout
 * from couponType.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.databinding.ItemRecCouponBinding
import com.callevex.ball.model.GiftPackSubInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class RecCouponAdapter: BaseVbAdapter<GiftPackSubInfo, ItemRecCouponBinding>(ItemRecCouponBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemRecCouponBinding>,
        item: GiftPackSubInfo
    ) {
        holder.binding.apply {
            // Type 1 shows fixed storewide text and the gift name in bold.
            if (item.couponType == 1){
                tvDesc.text = "全场通用"
                tvCoin.text = SpanUtils()
                    .append(item.giftName.orEmpty())
                    .setBold()
                    .create()
            }else if (item.couponType == 2){
                // Type 2 puts the spend threshold in the description, and shows the deducted
                // amount bold at 16sp before a 10sp coin suffix.
                tvDesc.text = "满${item.howManyAmountYuan.formatToString()}可用"
                tvCoin.text = SpanUtils()
                    .append(item.deductedManyAmountYuan.formatToString())
                    .setBold()
                    .setFontSize(16, true)
                    .append(" 玩币")
                    .setFontSize(10, true)
                    .create()
            } else{
                // Any other type clears both texts, so a reused row shows no earlier coupon.
                tvDesc.text = ""
                tvCoin.text = ""
            }
        }
    }
}
