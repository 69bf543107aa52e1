/*
 * Binds each LivePlanInfo to an ItemPlanBinding row: the expert section is hidden, the spacer gets
 * a fixed 12 dp height, and planView lays out the item's live plan.
 */
package com.callevex.ball.ui.live

import androidx.core.view.isVisible
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.databinding.ItemPlanBinding
import com.callevex.ball.model.LivePlanInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LivePlanAdapter : BaseVbAdapter<LivePlanInfo, ItemPlanBinding>(ItemPlanBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemPlanBinding>, item: LivePlanInfo) {
        // Set on every bind because holders are reused between rows.
        holder.binding.expertView.isVisible = false
        holder.binding.blankView.updateHeight(12.dp())
        holder.binding.planView.updateLiveLayout(item)
    }
}
