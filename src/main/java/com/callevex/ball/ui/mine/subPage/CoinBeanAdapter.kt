/*
 * Binds each CoinBeanInfo to a record row: the amount text from increasedStr(), the pay time
 * formatted as yyyy/MM/dd HH:mm:ss, the detail text, and a refund marker.
 */
package com.callevex.ball.ui.mine.subPage

import androidx.core.view.isVisible
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.databinding.ItemCoinBeanBinding
import com.callevex.ball.model.CoinBeanInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CoinBeanAdapter :
    BaseVbAdapter<CoinBeanInfo, ItemCoinBeanBinding>(ItemCoinBeanBinding::inflate) {
    override fun convert(holder: VBViewHolder<ItemCoinBeanBinding>, item: CoinBeanInfo) {
        holder.binding.apply {
            tvCoinBean.text = item.increasedStr()
            tvDate.text = item.payTime.formatTime("yyyy/MM/dd HH:mm:ss")
            tvProduct.text = item.detail
            // Only orderStatus 2 shows the marker; any other value, including null, hides it, so a
            // recycled row never keeps a stale marker.
            ivRefund.isVisible = (item.orderStatus == 2)
            root.requestLayout()
        }
    }
}
