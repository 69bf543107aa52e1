/*
 * Binds each CouponInfo to a coupon row. The item's own couponType picks the text shown. The
 * list-level couponType given to the constructor picks the status badge and whether the row is
 * grayed out, so all rows in one list share them.
 */
package com.callevex.ball.ui.mine.subPage

import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setGrayScale
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.ItemUserCouponBinding
import com.callevex.ball.model.CouponInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CouponAdapter(private val couponType: Int) :
    BaseVbAdapter<CouponInfo, ItemUserCouponBinding>(ItemUserCouponBinding::inflate) {


    /**
     * List types 2 and 3 get badge images, while 1 and any other value get a transparent color, so
     * no badge is visible.
     */
    private fun stateRes() = when (couponType) {
        1 -> R.color.transparent
        2 -> R.mipmap.icon_coupon_used
        3 -> R.mipmap.icon_coupon_expired
        else -> R.color.transparent
    }

    override fun convert(
        holder: VBViewHolder<ItemUserCouponBinding>,
        item: CouponInfo
    ) {
        holder.binding.apply {
            // Item type 1 puts the coupon name in tvData, and type 2 puts the formatted deducted
            // amount there. Other item types set none of these three views.
            if (item.couponType == 1) {
                tvData.text = item.couponName
                tvType.text = "折扣券"
                tvName.text = "优惠券"
            } else if (item.couponType == 2) {
                // setFontSize applies to the last appended span, so only the suffix is 12sp (the
                // true flag means sp).
                tvData.text = SpanUtils()
                    .append(item.deductedManyAmountYuan.formatToString())
                    .append("玩币")
                    .setFontSize(12, true)
                    .create()
                tvType.text = if (item.isNoThreshold()) "优惠券" else "满减券"
                tvName.text = item.couponName
            }
            tvExpired.text =
                item.expireTime.formatTime("yyyy.MM.dd HH:mm到期")
            ivState.setImageResource(stateRes())
            ivBackdrop.setImageResource(R.drawable.shape_coupon_unused_bg)
            ivContent.loadColorHex("#FFFAF3")
            ivTopArch.loadColorHex("#FD9244")
            ivBottomArch.loadColorHex("#FD9244")
            // Grays the row for every list type except 1.
            root.setGrayScale(couponType != 1)
        }
    }
}
