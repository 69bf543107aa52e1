/*
 * Renders a goods card in chat from a custom message body, showing the cover image, product name,
 * price and exchange count. bind hides the card when the body is not custom or carries no goods
 * info. The width is fixed at 60% of the app screen width on construction.
 */
package com.callevex.ball.ui.chat.msg

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.toReadableString
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemChatMsgGoodsBinding

class GoodsMsgView(context: Context) : BaseMessageView(context) {

    companion object {
        fun itemWidth(): Int = (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
    }

    private val binding = ItemChatMsgGoodsBinding.inflate(context.getInflate(), this, true)

    init {
        binding.root.updateWidth(itemWidth())
    }

    @SuppressLint("SetTextI18n")
    override fun bind(message: EMMessage) {
        super.bind(message)
        val model = (message.body as? EMCustomMessageBody)?.goodsInfo() ?: run {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.root.setBackgroundResource(commonBackground())
        binding.ivCover.loadImage(model.productIcon)
        binding.tvName.text = model.productName
        // A limitFlag of exactly 1 selects the limited price; any other value, including 0, shows
        // the regular price.
        val price = if (model.limitFlag == 1) model.limitPriceYuan else model.priceYuan
        binding.tvPrices.text = price.formatToString()
        // The view is re-measured after the price text changes, since the new text may need a
        // different width.
        binding.tvPrices.requestLayout()
        binding.tvSales.text = "已兑换 ${model.exchangeNum.toReadableString()}"
    }
}
