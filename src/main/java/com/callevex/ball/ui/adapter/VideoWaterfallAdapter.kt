/*
 * Binds article items into waterfall video cards showing the cover, brief, author avatar and name,
 * and a like counter. The like and more views are registered for child clicks at construction, so
 * their taps can be handled apart from the card. The class is open; RecVideoAdapter calls this
 * convert and then changes the card width.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemVideoWaterfallBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

open class VideoWaterfallAdapter : BaseVbAdapter<ArticleInfo, ItemVideoWaterfallBinding>(ItemVideoWaterfallBinding::inflate) {

    init {
        addChildClickViewIds(R.id.tvLike, R.id.ivMore)
    }

    @SuppressLint("SetTextI18n")
    private fun initLike(view: TextView, info: ArticleInfo) {
        val isLike = info.upvoted == true
        view.text = info.upvoteCount.formatCount()
        view.setTextColor(Color.parseColor(if (isLike) "#C43D3F" else "#FFFFFF"))
        view.setDrawables(
            if (isLike) R.mipmap.icon_video_like_min_sel else R.mipmap.icon_video_like_min_nor,
            12f,
            12f,
            Gravity.START
        )
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemVideoWaterfallBinding>, item: ArticleInfo) {
        val b = holder.binding
        b.ivCover.loadImage(item.videoImageUrl)
        b.tvDesc.text = item.brief
        b.ivExpertAvatar.loadAvatar(item.author?.avatar)
        b.tvExpertName.text = item.author?.displayName()
        // The like view is rebuilt on every bind, so a recycled card never keeps another item's
        // like state.
        initLike(b.tvLike, item)
    }

}
