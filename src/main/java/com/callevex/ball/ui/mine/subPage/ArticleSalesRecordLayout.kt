/*
 * Shows a paged list of article sales records, one row per buyer with order number and status,
 * paid amount, pay time, avatar and nickname, reusing the shared record layout. As in the reading
 * list, the adapter registers the chat button as a clickable child, and createAdapter routes its
 * click to a one-to-one chat with that row's user.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.blankj.utilcode.util.SpanUtils
import com.hyphenate.chat.EMConversation
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemArticleSalesBinding
import com.callevex.ball.model.ArticleSalesInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.ui.chat.ChatActivity

class ArticleSalesRecordLayout @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null
) : ArticleRecordLayout<ArticleSalesInfo, ArticleSalesRecordLayout.ArticleSalesAdapter>(
    context,
    set
) {

    override fun createAdapter(): ArticleSalesAdapter {
        return ArticleSalesAdapter().apply {
            setOnItemChildClickListener { _, view, position ->
                when(view.id){
                    R.id.tvChat -> {
                        // Rows whose userId is null or blank ignore the chat tap.
                        data[position].userId.takeIf {
                            !it.isNullOrBlank()
                        }?.let {userId->
                            ChatActivity.start(userId, EMConversation.EMConversationType.Chat)
                        }
                    }

                    else -> {}
                }
            }
        }
    }


    class ArticleSalesAdapter : BaseVbAdapter<ArticleSalesInfo, ItemArticleSalesBinding>(
        ItemArticleSalesBinding::inflate
    ){
        init {
            addChildClickViewIds(R.id.tvChat)
        }
        @SuppressLint("SetTextI18n")
        override fun convert(holder: VBViewHolder<ItemArticleSalesBinding>, item: ArticleSalesInfo) {
            holder.binding.apply {
                // A null order number shows as an empty string, and statuses other than 1 and 2
                // add no suffix. Each colour applies only to its suffix, because SpanUtils styles
                // the most recently appended span.
                tvOrder.text = SpanUtils().append("订单：" + item.orderNo.orEmpty()).apply {
                    when(item.orderStatus){
                        //1-支付成功 2-已退还
                        1-> append("（支付成功）").setForegroundColor(Color.parseColor("#2DB41A"))
                        2-> append("（已退还）").setForegroundColor(Color.parseColor("#FF7F10"))
                        else -> {

                        }
                    }
                }.create()


                // amountYuan arrives as text and is parsed to Double, so a non-numeric value
                // reaches formatToString as null. Only the number takes the redColor resource; the
                // unit after it keeps the default style.
                tvCoin.text = SpanUtils()
                    .append(item.amountYuan?.toDoubleOrNull().formatToString()).setForegroundColor(R.color.redColor.resToColor())
                    .append("玩币")
                    .create()

                tvDate.text = item.payTime.formatTime("yyyy-MM-dd HH:mm:ss")
                ivAvatar.loadAvatar(item.avatar)
                tvName.text = item.nickName
            }
        }
    }
}
