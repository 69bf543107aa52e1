/*
 * Binds article summaries into list rows for a creator's news page. The constructor registers the
 * menu view for child clicks, and convert hands each row to the companion bind, which can also
 * fill a binding outside this adapter. bind writes the relative publish time, a category tag, a
 * coin line, the title and four formatted counters, each counter with an icon drawn before its
 * text.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.formatRelativeTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.databinding.ItemCreateNewsBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CreatorNewsAdapter : BaseVbAdapter<ArticleInfo, ItemCreateNewsBinding>(
    ItemCreateNewsBinding::inflate
) {

    init {
        // Registering tvMenu lets a host's item-child-click listener receive taps on that view;
        // without it, the fragment's tvMenu branch would never be reached.
        addChildClickViewIds(R.id.tvMenu)
    }

    override fun convert(holder: VBViewHolder<ItemCreateNewsBinding>, item: ArticleInfo) {
        // Delegates to the shared companion bind so the same row can be filled from anywhere that
        // holds an ItemCreateNewsBinding.
        bind(holder.binding, item)
    }

    companion object {
        /**
         * Builds the tag by appending a sport tag to a fixed prefix: categoryType 1 gives
         * "[资讯][足球]", 2 gives "[资讯][篮球]", and null or any other value leaves only "[资讯]".
         */
        private fun typeStr(categoryType: Int?): String {
            return "[资讯]" + when (categoryType) {
                1 -> "[足球]"
                2 -> "[篮球]"
                else -> ""
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(binding: ItemCreateNewsBinding, item: ArticleInfo, flag: Boolean = true) {
            binding.tvDate.text = item.publishTime.formatRelativeTime()
            binding.tvType.text = typeStr(item.categoryType)
            binding.tvCoin.run {
                visibility = if ((item.amountYuan ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                visibility = View.GONE
                text = "${item.amountYuan.formatToString()}玩币"
                setDrawables(R.mipmap.icon_creator_gift, 14f, 14f, Gravity.START)
            }
            binding.tvContent.text = item.title
            // Every counter is passed through formatCount and given a 14-wide icon at the start;
            // only the eye icon uses a height of 11 instead of 14.
            binding.tvRead.run {
                text = item.viewCount.formatCount()
                setDrawables(R.mipmap.icon_eye, 14f, 11f, Gravity.START)
            }
            binding.tvComment.run {
                text = item.commentCount.formatCount()
                setDrawables(R.mipmap.icon_comment, 14f, 14f, Gravity.START)
            }
            binding.tvFavorite.run {
                text = item.collectCount.formatCount()
                setDrawables(R.mipmap.icon_star_unselect, 14f, 14f, Gravity.START)
            }
            binding.tvLike.run {
                text = item.upvoteCount.formatCount()
                setDrawables(R.mipmap.icon_comment_like_nor, 14f, 14f, Gravity.START)
            }
        }
    }
}
