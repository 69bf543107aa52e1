/*
 * Binds one creator-center note (ArticleInfo) into an item row and registers tvAction so its taps
 * reach the fragment's child-click listener. convert sends every row to the companion bind. Other
 * code can call bind directly on a binding and pass showAction as false.
 */
package com.callevex.ball.ui.mine.subPage

import android.view.Gravity
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.clearDrawables
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.databinding.ItemCreatorNoteBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

/**
 * 详情 : 创作者中心 ~ 笔记
 */
class CreatorNoteAdapter : BaseVbAdapter<ArticleInfo, ItemCreatorNoteBinding>(ItemCreatorNoteBinding::inflate) {

    /**
     * Without this registration, taps on tvAction would not be sent to the child-click listener.
     */
    init {
        addChildClickViewIds(R.id.tvAction)
    }

    override fun convert(holder: VBViewHolder<ItemCreatorNoteBinding>, item: ArticleInfo) {
        bind(holder.binding, item)
    }

    companion object {
        fun bind(binding: ItemCreatorNoteBinding, item: ArticleInfo, showAction: Boolean = true) {
            with(binding) {
                tvNoteName.text = item.title

                // 比赛信息
                tvTeam.run {
                    // Category 1 gets the soccer icon and 2 the basketball icon. Any other value
                    // clears the icon so a reused row does not keep the old one.
                    when (item.categoryType) {
                        1 -> setDrawables(R.mipmap.icon_soccer, 10F, 10F, Gravity.START)
                        2 -> setDrawables(R.mipmap.icon_basket, 10F, 10F, Gravity.START)
                        else -> clearDrawables()
                    }
                    text = item.competitionWithMatchStr()
                    // The line is hidden when playName is null, blank or exactly "VS".
                    tvTeam.isGone = item.playName.isNullOrBlank() || item.playName == "VS"
                }

                // 笔记的发布时间
                tvDate.text = item.publishTime.formatTime("yyyy-MM-dd HH:mm:ss")

                // 笔记的发布状态
                tvState.run {
                    // A null pair hides the label; otherwise first is the text and second the
                    // color.
                    val pair = item.stateInfo()
                    if (pair == null) {
                        isGone = true
                    } else {
                        // Showing the label again is needed because a recycled row may have hidden
                        // it.
                        isGone = false
                        text = pair.first
                        setTextColor(pair.second)
                        // The background uses the same color at 10% alpha.
                        shapeDrawableBuilder.setSolidColor(ColorUtils.setAlphaComponent(pair.second, 0.1F)).intoBackground()
                    }
                }

                // 不可操作
                tvAction.isInvisible = !showAction
            }
        }
    }
}
