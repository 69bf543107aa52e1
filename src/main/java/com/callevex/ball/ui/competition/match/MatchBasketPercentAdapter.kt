/*
 * Shows basketball technical stats as rows, each with a title, the home and away values and a
 * proportion bar. Callers store the full list with setOriginDataList, then setDisplayItemCount
 * puts either the first count rows or all of them into the adapter. Rows come from MatchStats
 * through the nested factory.
 */
package com.callevex.ball.ui.competition.match

import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.CommonUtil
import com.callevex.ball.databinding.ItemMatchBasketPercentBinding
import com.callevex.ball.model.MatchStats
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 篮球 技术
 */
class MatchBasketPercentAdapter :
    BaseVbAdapter<MatchBasketPercentAdapter.MatchBasketPercentInfo, ItemMatchBasketPercentBinding>(
        ItemMatchBasketPercentBinding::inflate
    ) {

    /**
     * Keeps the full list apart from the displayed one, so the display count can change without
     * losing rows.
     */
    private var originDataList: MutableList<MatchBasketPercentInfo> = mutableListOf()

    fun setDisplayItemCount(count: Int) {
        // A count of 0 or below shows every row. take also caps count at the list size, so 10 on a
        // 7-item list shows 7.
        if (count > 0) setNewInstance(originDataList.take(count).toMutableList())
        else setNewInstance(originDataList)
    }

    fun setOriginDataList(list: List<MatchBasketPercentInfo>?) {
        // Replacing the list does not refresh the display until setDisplayItemCount runs; null
        // becomes an empty list.
        originDataList = list?.toMutableList() ?: mutableListOf()
    }

    override fun convert(
        holder: VBViewHolder<ItemMatchBasketPercentBinding>,
        item: MatchBasketPercentInfo
    ) {
        with(holder.binding) {
            tvTitle.text = item.title
            tvHome.text = item.homeNum
            tvAway.text = item.awayNum
            percentView.setPercent(item.percent)
        }
    }

    /**
     * 赛程详情 技术统计中新的篮球技术统计
     * 1、3分进球数
     * 2、2分进球数
     * 3、罚球分数
     * 4、剩余暂停数
     * 5、犯规数
     * 6、罚球命中率
     * 7、总暂停数
     */
    class MatchBasketPercentInfo(
        val title: String,
        val homeNum: String,
        val awayNum: String,
        val percent: Float, // 0-1表示
    ) {
        companion object {

            private val percentEventMap = mapOf(
                1 to "3分进球数", 2 to "2分进球数",
                3 to "罚球分数", 4 to "剩余暂停数",
                5 to "犯规数", 6 to "罚球命中率",
                7 to "总暂停数",
            )

            fun create(info: MatchStats): MatchBasketPercentInfo? {
                val type = info.type
                // Types outside 1–7 yield null instead of a row.
                val title = percentEventMap[type] ?: return null
                // Missing or non-numeric values count as 0.
                val homeNum = info.home?.toFloatOrNull() ?: 0F
                val awayNum = info.away?.toFloatOrNull() ?: 0F
                // 根据type判断是不是数量
                val homeNumString = if (type != 6) homeNum.toInt().toString()
                else homeNum.toDouble().formatToString() + "%"
                // Non-rate types are truncated, not rounded, so 3.7 shows as 3.
                val awayNumString = if (type != 6) awayNum.toInt().toString()
                else awayNum.toDouble().formatToString() + "%"
                // The bar is driven by the away value against the combined total, with 0.5F passed
                // as a third argument; for example, home 30 and away 10 pass 10 and 40.
                val percent = CommonUtil.calculatePercent(awayNum, homeNum + awayNum, 0.5F)
                return MatchBasketPercentInfo(title, homeNumString, awayNumString, percent)
            }
        }
    }
}
