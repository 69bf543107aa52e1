/*
 * Binds a mixed profile list of section labels, an empty placeholder, plan cards and plan-record
 * rows. The init block pairs type numbers 0–3 with layouts. The multi-item base adapter inflates
 * the layout for the type number each ProfilePlanItem reports. convert then picks a view binding
 * from the item's subclass. LoadMoreModule adds the library's load-more paging to the list.
 */
package com.callevex.ball.ui.mine

import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.updatePadding
import com.callevex.ball.databinding.ItemPlanBinding
import com.callevex.ball.databinding.ItemPlanRecordBinding
import com.callevex.ball.databinding.ItemProfilePlanEmptyBinding
import com.callevex.ball.databinding.ItemProfilePlanLabelBinding
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter

/**
 * 计划方案
 */
class ProfilePlanMultiAdapter : BaseMultiItemQuickAdapter<ProfilePlanItem, BaseViewHolder>(),
    LoadMoreModule {

    /**
     * These numbers must match the item type each ProfilePlanItem subclass reports, or convert
     * will bind a class against the wrong inflated layout.
     */
    init {
        addItemType(0, R.layout.item_profile_plan_label)
        addItemType(1, R.layout.item_profile_plan_empty)
        addItemType(2, R.layout.item_plan)
        addItemType(3, R.layout.item_plan_record)
    }

    override fun convert(holder: BaseViewHolder, item: ProfilePlanItem) {
        when (item) {
            is ProfilePlanItem.LabelItem -> {
                val binding = ItemProfilePlanLabelBinding.bind(holder.itemView)
                binding.tv.setData(item.label)

                // The padding is set on every bind, so a recycled holder always ends up with 6dp
                // top and bottom.
                binding.tv.updatePadding(top = dp(6), bottom = dp(6))
            }

            is ProfilePlanItem.EmptyItem -> {
                // The empty row's layout needs no data, so nothing is bound.
                val binding = ItemProfilePlanEmptyBinding.bind(holder.itemView)

            }

            is ProfilePlanItem.PlanItem -> {
                val binding = ItemPlanBinding.bind(holder.itemView)
                // The shared plan layout is cut down here: the expert row is hidden and the top
                // spacer is fixed at 12dp before the plan body is filled from item.info.
                binding.expertView.visibility = View.GONE
                binding.blankView.updateHeight(dp(12))
                binding.planView.updateLayout(item.info)

                binding.planView.updateExtraLayout(item.info, null, false)

            }

            is ProfilePlanItem.PlanRecordItem -> {
                val binding = ItemPlanRecordBinding.bind(holder.itemView)
                // The root's layout params must be MarginLayoutParams, or this cast throws
                // ClassCastException.
                val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(dp(12), 0, dp(12), 0)
                binding.root.layoutParams = layoutParams
                binding.tvDesc.text = item.info.title
                binding.tvDate.text = item.info.publishTime.formatRelativeTime()
                // The icon is made visible first because the else branch hides it, and a recycled
                // holder may still carry that hidden state.
                binding.ivState.visibility = View.VISIBLE
                // A result of 1 shows "中" with a red icon, 2 shows "不中" with a gray icon, and any
                // other value clears the text and hides the icon.
                when (item.info.schemeResult) {
                    1 -> {
                        binding.tvState.text = "中"
                        binding.ivState.updateAttr(ColorUtils.getColor(R.color.redColor))
                    }

                    2 -> {
                        binding.tvState.text = "不中"
                        binding.ivState.updateAttr(ColorUtils.getColor(R.color.grayColor6))
                    }

                    else -> {
                        binding.tvState.text = ""
                        binding.ivState.hide()
                    }
                }
            }
        }
    }

}
