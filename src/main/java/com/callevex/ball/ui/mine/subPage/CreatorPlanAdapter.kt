/*
 * Fills one row of a creator's published-article list from an ArticleInfo. All view work lives in
 * the companion bind, so code outside the adapter can reuse the same row filling and choose
 * whether the actions appear. The adapter's convert only forwards each holder's binding with
 * actions shown. The init block registers the action and push views so their taps reach the
 * item-child click listener.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.clearDrawables
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.databinding.ItemCreatorPlanBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CreatorPlanAdapter : BaseVbAdapter<ArticleInfo, ItemCreatorPlanBinding>(ItemCreatorPlanBinding::inflate) {

    companion object {
        /**
         * With showActions false the push view is hidden and the action view becomes INVISIBLE
         * rather than GONE, so the row keeps the action view's space.
         */
        fun bind(binding: ItemCreatorPlanBinding, item: ArticleInfo, showActions: Boolean = true) {
            binding.tvPlanName.text = item.title
            //赛事
            binding.tvTeam.apply {
                // Category 1 gets the soccer icon and 2 the basketball icon; any other value
                // clears drawables that a recycled row may still carry.
                when (item.categoryType) {
                    1 -> setDrawables(R.mipmap.icon_soccer, 15f, 15f, Gravity.START)
                    2 -> setDrawables(R.mipmap.icon_basket, 15f, 15f, Gravity.START)
                    else -> clearDrawables()
                }
                text = item.competitionWithMatchStr()
                // The match line is shown only when playName is non-blank and is not the literal
                // "VS".
                visibility = if (!item.playName.isNullOrBlank() && item.playName != "VS") View.VISIBLE else View.GONE
            }
            //日期
            binding.tvDate.text = formatTime(item.publishTime, "yyyy-MM-dd HH:mm:ss")
            //状态
            binding.tvState.apply {
                // stateInfo supplies a label and a color; a null result hides the badge entirely.
                val stateInfo = item.stateInfo()
                if (stateInfo != null) {
                    visibility = View.VISIBLE
                    text = stateInfo.first
                    setTextColor(stateInfo.second)
                    // background tinted with the state color at 10% alpha
                    shapeDrawableBuilder.setSolidColor(ColorUtils.setAlphaComponent(stateInfo.second, 0.1f))
                        .intoBackground()
                } else {
                    visibility = View.GONE
                }
            }
            //推送
            binding.tvPush.apply {
                // Push is offered only when actions are shown and the article is not invalid.
                visibility = if (showActions && !item.isInvalid()) View.VISIBLE else View.GONE
            }
            binding.tvAction.apply {
                visibility = if (showActions) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    init {
        // These ids are the ones the fragment's item-child click listener tells apart.
        addChildClickViewIds(R.id.tvAction, R.id.tvPush)
    }

    override fun convert(holder: VBViewHolder<ItemCreatorPlanBinding>, item: ArticleInfo) {
        bind(holder.binding, item)
    }
}
