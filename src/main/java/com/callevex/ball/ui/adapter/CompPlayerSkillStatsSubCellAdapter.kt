/*
 * Binds CompPlayerSkillStatsCell items to rows of the sub-cell layout. It takes the same model as
 * CompPlayerSkillStatsCellAdapter and copies the same value and label fields, so only the inflated
 * layout differs. The constructor lambda inflates the binding, and convert fills it for each item.
 */
package com.callevex.ball.ui.adapter

import com.callevex.ball.databinding.ItemCompPlayerSkillStatsSubCellBinding
import com.callevex.ball.model.CompPlayerSkillStatsCell
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CompPlayerSkillStatsSubCellAdapter :
    BaseVbAdapter<CompPlayerSkillStatsCell, ItemCompPlayerSkillStatsSubCellBinding>({ layoutInflater, viewGroup, attachToRoot ->
        ItemCompPlayerSkillStatsSubCellBinding.inflate(
            layoutInflater,
            viewGroup,
            attachToRoot
        )
    }) {
    override fun convert(
        holder: VBViewHolder<ItemCompPlayerSkillStatsSubCellBinding>,
        item: CompPlayerSkillStatsCell
    ) {
        val holderBinding = holder.binding
        holderBinding.tvValue.text = item.value
        holderBinding.tvLabel.text = item.label
    }

}
