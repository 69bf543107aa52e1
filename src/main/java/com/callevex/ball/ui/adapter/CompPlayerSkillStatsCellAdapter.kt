/*
 * Binds each CompPlayerSkillStatsCell to one inflated ItemCompPlayerSkillStatsCellBinding row. The
 * lambda given to BaseVbAdapter creates the binding, and convert then copies the cell's value and
 * label into the row's two text views each time a holder is bound.
 */
package com.callevex.ball.ui.adapter

import com.callevex.ball.databinding.ItemCompPlayerSkillStatsCellBinding
import com.callevex.ball.model.CompPlayerSkillStatsCell
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CompPlayerSkillStatsCellAdapter :
    BaseVbAdapter<CompPlayerSkillStatsCell, ItemCompPlayerSkillStatsCellBinding>({ layoutInflater, viewGroup, attachToRoot ->
        ItemCompPlayerSkillStatsCellBinding.inflate(
            layoutInflater,
            viewGroup,
            attachToRoot
        )
    }) {
    override fun convert(
        holder: VBViewHolder<ItemCompPlayerSkillStatsCellBinding>,
        item: CompPlayerSkillStatsCell
    ) {
        val holderBinding = holder.binding
        holderBinding.tvValue.text = item.value
        holderBinding.tvLabel.text = item.label
    }

}
