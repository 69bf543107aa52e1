/*
 * Reuses PlanAdapter's row binding and then replaces two backgrounds with rounded drawables.
 */
package com.callevex.ball.widget

import com.callevex.ball.R
import com.callevex.ball.databinding.ItemPlanBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.adapter.PlanAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class InnerPlanAdapter : PlanAdapter() {
    override fun convert(holder: VBViewHolder<ItemPlanBinding>, item: ArticleInfo) {
        // super runs first, so these backgrounds override any that it sets.
        super.convert(holder, item)
        holder.binding.root.setBackgroundResource(R.drawable.shape_f9f9fa_round_bg)
        holder.binding.planView.updateMatchBackground(R.drawable.shape_white_round_bg)
    }
}
