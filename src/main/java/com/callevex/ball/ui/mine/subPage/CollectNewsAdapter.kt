/*
 * Binds article rows with the author's avatar and name, the title, a relative publish time, a
 * follow button and one action button. The constructor's type decides what the action button
 * shows: type 1 shows favorite state, and any other value shows like state. Each state comes from
 * a nullable Boolean compared with true, so null counts as not selected.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemCollectNewsBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CollectNewsAdapter(private val type: Int) : BaseVbAdapter<ArticleInfo, ItemCollectNewsBinding>(ItemCollectNewsBinding::inflate) {
    init {
        // Clicks on the follow and action views go through the adapter's child-click handling
        // rather than the row click.
        addChildClickViewIds(R.id.tvFollow, R.id.tvAction)
    }

    @SuppressLint("SetTextI18n")
    private fun initFavorite(view: TextView, info: ArticleInfo) {
        // For example, collected null gives gray #666666 text and the normal favorite icon, while
        // true gives orange #FF7629 and the selected icon.
        val selected = info.collected == true
        view.text = formatCount(info.collectCount)
        view.setTextColor(Color.parseColor(if (selected) "#FF7629" else "#666666"))
        view.setDrawables(if (selected) R.mipmap.icon_news_favorite_sel else R.mipmap.icon_news_favorite_nor_w, 12f, 12f, Gravity.END)
    }

    private fun initFollow(view: TextView, info: ArticleInfo) {
        // A null author also counts as not followed.
        val selected = info.author?.followed == true
        // The texts mean "Followed" and "Follow". Color and background change together so the
        // button looks muted once followed.
        view.text = if (selected) "已关注" else "关注"
        view.setTextColor(resToColor(if (selected) R.color.grayColor8 else R.color.white))
        view.setBackgroundResource(if (selected) R.drawable.shape_gray2_round_bg else R.drawable.btn_red_round_color)
    }

    @SuppressLint("SetTextI18n")
    private fun initLike(view: TextView, info: ArticleInfo) {
        val selected = info.upvoted == true
        view.text = formatCount(info.upvoteCount)
        view.setTextColor(Color.parseColor(if (selected) "#C43D3F" else "#666666"))
        view.setDrawables(if (selected) R.mipmap.icon_comment_like_sel else R.mipmap.icon_comment_like_nor, 12f, 12f, Gravity.END)
    }

    override fun convert(holder: VBViewHolder<ItemCollectNewsBinding>, item: ArticleInfo) {
        holder.binding.run {
            ivAvatar.loadAvatar(item.author?.avatar)
            // Shows nothing when the article has no author.
            tvName.text = item.author?.displayName()
            tvTitle.text = item.title
            tvDate.text = formatRelativeTime(item.publishTime)

            initFollow(tvFollow, item)

            // The same tvAction view shows favorites or likes, so each bind fully sets its text,
            // color and icon.
            if (type == 1) {
                initFavorite(tvAction, item)
            } else {
                initLike(tvAction, item)
            }
        }
    }
}
