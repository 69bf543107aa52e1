/*
 * Binds each PurchaseInfo row to an ItemSoccerPurchaseBinding, drawing the author's avatar, name,
 * tags, mark, the state icon, plan title, match info and formatted pay time from the nested
 * article. The avatar is registered as a child-click view so the host screen can handle it
 * separately from row clicks.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemPlanCompetitionBinding
import com.callevex.ball.databinding.ItemSoccerPurchaseBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class BasketPurchaseAdapter : BaseVbAdapter<PurchaseInfo, ItemSoccerPurchaseBinding>(
    ItemSoccerPurchaseBinding::inflate
) {
    init {
        // Without this registration, avatar taps never reach the item-child click listener that
        // BasketPurchaseFragment uses to open the profile.
        addChildClickViewIds(R.id.ivExpertAvatar)
    }

    /**
     * Hides the layout for a null or empty list; otherwise it clears old rows first, so a recycled
     * layout does not pile up rows, then inflates one row per pair.
     */
    private fun competitionInit(layout: LinearLayout, list: List<Pair<String, String>>?) {
        if (list.isNullOrEmpty()) {
            layout.visibility = View.GONE
            return
        }
        layout.visibility = View.VISIBLE
        layout.removeAllViews()
        list.forEachIndexed { i, item ->
            ItemPlanCompetitionBinding.inflate(
                layout.context.inflate,
                layout,
                true
            ).run {
                // The divider shows only above rows after the first, e.g. three pairs put lines on
                // rows 1 and 2.
                vLine.isVisible = i > 0
                tvCompetitionType.text = item.first
                tvCompetitionInfo.text = item.second
            }
        }
    }

    /**
     * Reads are null-safe, so a missing article or author gives a null avatar and VipHelper's
     * result for a null role type.
     */
    private fun createSpec(info: ArticleInfo?) = AvatarSpec(context).also {
        it.avatar = info?.author?.avatar
        it.verifiedResource = VipHelper.getVerifiedRes(info?.author?.roleType)
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemSoccerPurchaseBinding>, item: PurchaseInfo) {
        val article = item.articleDetailDTO
        holder.binding.run {
            ivExpertAvatar.loadSpec(createSpec(article))
            tvExpertName.text = article?.author?.displayName()
            tvExpertName.requestLayout()
            tagContainer.tagInit(
                article?.author?.titleTabs,
                article?.author?.title
            )
            markInit(markView, article?.author)
            // 1 = hit, 2 = miss, anything else hides the state icon
            val stateRes = when (article?.schemeResult) {
                1 -> R.mipmap.icon_plan_state_yes
                2 -> R.mipmap.icon_plan_state_no
                else -> null
            }
            // Set on every bind because holders are recycled and would otherwise keep an earlier
            // row's icon.
            ivState.isVisible = stateRes != null
            stateRes?.let { ivState.setImageResource(it) }
            tvPlanName.text = article?.title
            matchView.matchInit(article, article?.planCompetitionList())
            tvTime.text = "购买时间：${item.payTime.formatTime("yyyy.MM.dd HH:mm:ss")}"
        }
    }

}
