/*
 * Lists past plan results with a title, a relative publish time, and a state label with an
 * indicator coloured by schemeResult.
 */
package com.callevex.ball.ui.adapter

import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.databinding.ItemPlanRecordBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * Description: 历史战绩
 */
open class PlanRecordAdapter : BaseVbAdapter<ArticleInfo, ItemPlanRecordBinding>(ItemPlanRecordBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemPlanRecordBinding>, item: ArticleInfo) {
        with(holder.binding) {
            tvDesc.text = item.title
            tvDate.text = item.publishTime.formatRelativeTime()
            // A value of 1 gives the label 中 in red, 2 gives 不中 in gray, and any other value
            // clears the label and hides the indicator.
            when (item.schemeResult) {
                1 -> {
                    tvState.text = "中"
                    ivState.updateAttr(ColorUtils.getColor(R.color.redColor))
                }

                2 -> {
                    tvState.text = "不中"
                    ivState.updateAttr(ColorUtils.getColor(R.color.grayColor6))
                }

                else -> {
                    tvState.text = ""
                    ivState.hide()
                }
            }
        }
    }

}
