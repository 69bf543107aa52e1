/*
 * Binds a mixed list of date labels and plan rows, picking each row's layout from its itemType and
 * filling it in convert. LoadMoreModule adds the library's load-more support.
 */
package com.callevex.ball.ui.mine.subPage

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemDateLabelBinding
import com.callevex.ball.databinding.ItemPlanBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

class RecordPlanMultiAdapter
    : BaseMultiItemQuickAdapter<RecordPlanItem, BaseViewHolder>(), LoadMoreModule {

    init {
        // Types 0 and 1 must match the itemType defaults in RecordPlanItem, or rows are inflated
        // with the wrong layout.
        addItemType(0, R.layout.item_date_label)
        addItemType(1, R.layout.item_plan)
    }

    override fun convert(holder: BaseViewHolder, item: RecordPlanItem) {
        when (item) {
            is RecordPlanItem.LabelItem -> {
                ItemDateLabelBinding.bind(holder.itemView).apply {
                    tvLabel.text = item.label
                }
            }

            is RecordPlanItem.PlanItem -> {
                // A record without targetToArticle returns from convert without binding, so that
                // row's views are not filled.
                val plan = item.info.targetToArticle ?: return

                ItemPlanBinding.bind(holder.itemView).apply {
                    expertView.updateLayout(plan)
                    planView.updateLayout(plan)
                    planView.updateExtraLayout(plan, null, false)
                }
            }
        }
    }
}
