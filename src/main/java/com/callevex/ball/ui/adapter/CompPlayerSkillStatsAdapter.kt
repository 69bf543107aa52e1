/*
 * Binds each player skill stats section: a spanned title with an optional smaller grey subtitle, a
 * divider whose height depends on position, and a nested four-column grid of stat cells.
 * isPrimaryFlag chooses which cell adapter fills the grid. A new layout manager and a new cell
 * adapter are created on every bind, each loaded with a copy of the section's items.
 */
package com.callevex.ball.ui.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.ItemCompPlayerSkillStatsBinding
import com.callevex.ball.model.CompPlayerSkillStatsInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 球员统计详情列表
 */
class CompPlayerSkillStatsAdapter :
    BaseVbAdapter<CompPlayerSkillStatsInfo, ItemCompPlayerSkillStatsBinding>(ItemCompPlayerSkillStatsBinding::inflate) {

    override fun convert(
        holder: VBViewHolder<ItemCompPlayerSkillStatsBinding>,
        item: CompPlayerSkillStatsInfo
    ) {
        val binding = holder.binding

        // The first section gets a 1dp divider, and every later section gets a 6dp gap.
        binding.vLine.updateHeight(if (getLayoutPosition(holder) == 0) 1.dp else 6.dp)

        // 标题
        binding.tvLabel.text = SpanUtils()
            .append(item.name.orEmpty())
            .apply {
                val subTitle = item.subTitle
                if (!subTitle.isNullOrBlank()) {
                    // Three spaces separate the subtitle from the name. Font size 12 with the dp
                    // flag and the grayColor6 colour apply only to this appended span.
                    append("   ${item.subTitle}").setFontSize(12, true)
                        .setForegroundColor(resToColor(R.color.grayColor6))
                }
            }.create()

        // 列表
        binding.rvStats.apply {
            // Turns off nested scrolling, so the inner grid does not take part in nested scrolling
            // with the outer list.
            setNestedScrollingEnabled(false)
            layoutManager = GridLayoutManager(context, 4)
            // Primary sections use CompPlayerSkillStatsCellAdapter and the rest use
            // CompPlayerSkillStatsSubCellAdapter. Each adapter receives a mutable copy of items,
            // or null when items is null.
            adapter = if (item.isPrimaryFlag) {
                CompPlayerSkillStatsCellAdapter()
                    .apply {
                        setNewInstance(item.items?.toMutableList())
                    }
            } else {
                CompPlayerSkillStatsSubCellAdapter()
                    .apply {
                        setNewInstance(item.items?.toMutableList())
                    }
            }

        }

    }

}
