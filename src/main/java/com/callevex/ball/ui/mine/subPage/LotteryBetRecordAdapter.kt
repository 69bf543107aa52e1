/*
 * Binds one LotteryBetRecord to a row. The sport picks the icon and label, creation time and
 * amount are formatted, and simulateResult picks a status text and colour. Child clicks on the
 * record and delete layouts are registered for the host to handle.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.databinding.ItemLotteryBetRecordBinding
import com.callevex.ball.model.LotteryBetRecord
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LotteryBetRecordAdapter :
    BaseVbAdapter<LotteryBetRecord, ItemLotteryBetRecordBinding>(ItemLotteryBetRecordBinding::inflate) {

    init {
        // Only ids registered here raise child click callbacks, so both layouts must stay listed.
        addChildClickViewIds(R.id.recordLayout, R.id.deleteLayout)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemLotteryBetRecordBinding>,
        item: LotteryBetRecord
    ) {
        with(holder.binding) {
            // Soccer is tested first; a record matching neither gets a colour resource as its
            // icon.
            val (lotteryIconId, lotteryText) = when {
                item.isSoccer() -> R.mipmap.icon_lottery_bet_soccer to "竞彩足球"
                item.isBasket() -> R.mipmap.icon_lottery_bet_basket to "竞彩篮球"
                //默认情况
                else -> R.color.grayColor0 to "未知"
            }

            // null or 0: not yet published, 1: hit, 2: missed
            val betResultInfo = when (item.simulateResult) {
                null, 0 -> "待公布" to R.color.grayColor6
                1 -> "已猜中" to R.color.redColor
                2 -> "未猜中" to R.color.grayColor8
                else -> null
            }

            ivType.setImageResource(lotteryIconId)
            tvType.setText(lotteryText)
            tvDate.setText(item.createTime.formatTime("yyyy.MM.dd HH:mm:ss"))
            tvAmount.setText("${item.amount().formatToString(2)}元")
            // Reset on each bind because rows are recycled; for an unknown code the status stays
            // hidden.
            tvResult.isVisible = betResultInfo != null
            betResultInfo?.let { (stateText, stateTextColor) ->
                tvResult.setText(stateText)
                // The pair carries a colour resource id, which is resolved to a colour before
                // setting.
                tvResult.setTextColor(stateTextColor.resToColor())
            }
        }
    }
}
