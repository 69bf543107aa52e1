/*
 * Binds ArticleInfo items into collected-video rows, filling in the cover image, brief, author
 * avatar and name, plus one action label in tvAction. The constructor's type decides what that
 * label shows: 1 gives the collect count and favorite state through initFavorite, and any other
 * value gives the upvote count and like state through initLike. tvAction is registered as a child
 * click view, so the host's child-click listener receives taps on it.
 */
package com.callevex.ball.ui.mine.subPage

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemCollectVideoBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CollectVideoAdapter(private val type: Int) :
    BaseVbAdapter<ArticleInfo, ItemCollectVideoBinding>(ItemCollectVideoBinding::inflate) {

    init {
        addChildClickViewIds(R.id.tvAction)
    }

    @SuppressLint("SetTextI18n")
    private fun initFavorite(view: TextView, info: ArticleInfo) {
        // A null collected counts as not favorited. A favorite switches the text to orange and the
        // icon to the selected favorite drawable, sized 12f by 12f at the start of the text.
        val isFavorite = info.collected == true
        view.text = info.collectCount.formatCount()
        val textColor = Color.parseColor(if (isFavorite) "#FF7629" else "#FFFFFF")
        view.setTextColor(textColor)
        view.setDrawables(
            if (isFavorite) R.mipmap.icon_news_favorite_sel else R.mipmap.icon_news_favorite_nor_w,
            12f,
            12f,
            Gravity.START
        )
    }

    @SuppressLint("SetTextI18n")
    private fun initLike(view: TextView, info: ArticleInfo) {
        // Follows the same pattern as initFavorite but is driven by upvoted. A null value counts
        // as not liked, and a like shows red text with the selected like icon.
        val isFavorite = info.upvoted == true
        view.text = info.upvoteCount.formatCount()
        val textColor = Color.parseColor(if (isFavorite) "#C43D3F" else "#FFFFFF")
        view.setTextColor(textColor)
        view.setDrawables(
            if (isFavorite) R.mipmap.icon_video_like_min_sel else R.mipmap.icon_video_like_min_nor,
            12f,
            12f,
            Gravity.START
        )
    }

    override fun convert(holder: VBViewHolder<ItemCollectVideoBinding>, item: ArticleInfo) {
        with(holder.binding) {
            ivCover.loadImage(item.videoImageUrl)
            tvDesc.text = item.brief
            ivExpertAvatar.loadAvatar(item.author?.avatar)
            tvExpertName.text = item.author?.displayName()
            if (type == 1) {
                initFavorite(tvAction, item)
            } else {
                initLike(tvAction, item)
            }
        }
    }
}
