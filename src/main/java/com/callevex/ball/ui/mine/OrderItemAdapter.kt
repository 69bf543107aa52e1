/*
 * Binds each shop order row to its product name, icon, pay time as year.month.day with seconds,
 * and a minus-prefixed formatted price.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemShopOrderBinding
import com.callevex.ball.model.ShopOrderInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class OrderItemAdapter : BaseVbAdapter<ShopOrderInfo, ItemShopOrderBinding>(ItemShopOrderBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemShopOrderBinding>, item: ShopOrderInfo) = with(holder.binding) {
        tvName.text = item.productName
        // The minus sign is prepended to the formatted amount as text, not applied numerically.
        tvPrice.text = "-" + item.orderPriceYuan.formatToString()
        itemIcon.loadImage(item.productIcon)
        timeView.text = item.payTime.formatTime("yyyy.MM.dd HH:mm:ss")
    }
}
