/*
 * Binds purchase records into list rows built from view bindings. Each row reads its article from
 * articleDetailDTO and shows the author's avatar, name, tags and mark, a result icon, the title,
 * the match info and the payment time. Every read goes through safe calls, so a null article
 * leaves the text empty and the state icon hidden. Taps on the avatar are reported as child
 * clicks.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout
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

class SoccerPurchaseAdapter : BaseVbAdapter<PurchaseInfo, ItemSoccerPurchaseBinding>(ItemSoccerPurchaseBinding::inflate) {
    init {
        addChildClickViewIds(R.id.ivExpertAvatar)
    }
    /**
     * Hides the layout for a null or empty list. Otherwise it clears the old rows, which a
     * recycled view may still hold, and inflates one row per pair. Three pairs give three rows,
     * with the divider shown on rows two and three only.
     */
    private fun LinearLayout.competitionInit(list: List<Pair<String, String>>?) {
        if (list.isNullOrEmpty()) {
            this.visibility = View.GONE
            return
        }
        this.visibility = View.VISIBLE
        this.removeAllViews()
        list.forEachIndexed { index, p ->
            ItemPlanCompetitionBinding.inflate(context.inflate, this, true).apply {
                vLine.visibility = if (index > 0) View.VISIBLE else View.GONE
                tvCompetitionType.text = p.first
                tvCompetitionInfo.text = p.second

            }
        }
    }

    /**
     * Builds a new spec on each bind; a null article passes null for both the avatar and the role
     * type.
     */
    private fun createSpec(article: ArticleInfo?): AvatarSpec {
        val spec = AvatarSpec(context)
        spec.avatar = article?.author?.avatar
        spec.verifiedResource = VipHelper.getVerifiedRes(article?.author?.roleType)
        return spec
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemSoccerPurchaseBinding>, item: PurchaseInfo) {
        val article = item.articleDetailDTO

        holder.binding.apply {
            // 头像、用户名称、头衔标签和专家标记
            ivExpertAvatar.loadSpec(createSpec(article))
            tvExpertName.text = article?.author?.displayName()
            tvExpertName.requestLayout()

            tagContainer.tagInit(article?.author?.titleTabs, article?.author?.title)
            markView.markInit(article?.author)
            // 标题，胜负图标，赛事信息
            // 根据文章的schemeResult设置状态图标
            ivState.visibility = article?.schemeResult?.let {
                when (it) {
                    1 -> {
                        ivState.setImageResource(R.mipmap.icon_plan_state_yes)
                        View.VISIBLE
                    }
                    2 -> {
                        ivState.setImageResource(R.mipmap.icon_plan_state_no)
                        View.VISIBLE
                    }
                    else -> {
                        View.GONE
                    }
                }
            } ?: View.GONE
            tvPlanName.text = article?.title
            matchView.matchInit(article, article?.planCompetitionList())

            // Formats payTime as year.month.day hour:minute:second behind the fixed label.
            tvTime.text = "购买时间：${formatTime(item.payTime, "yyyy.MM.dd HH:mm:ss")}"
        }
    }
}
