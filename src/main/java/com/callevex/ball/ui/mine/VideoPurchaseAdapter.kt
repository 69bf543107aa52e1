/*
 * Binds each purchase row from its videoInfoDTO: cover image, brief, author avatar and name, and a
 * like count. The like label is registered for child clicks, so a listener set on this adapter,
 * not the adapter itself, handles taps on it. initLike sets the count's text, color and icon from
 * the upvoted flag.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemVideoPurchaseBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class VideoPurchaseAdapter :
    BaseVbAdapter<PurchaseInfo, ItemVideoPurchaseBinding>(ItemVideoPurchaseBinding::inflate) {

    init {
        // Without this registration, taps on tvLike would not reach an item-child click listener.
        addChildClickViewIds(R.id.tvLike)
    }

    @SuppressLint("SetTextI18n")
    private fun initLike(view: TextView, info: ArticleInfo?) {
        // A missing article or a null flag is shown as not liked.
        val like = info?.upvoted ?: false

        view.text = formatCount(info?.upvoteCount)
        // Liked counts are drawn red with the selected icon, and others are drawn white with the
        // normal icon; either icon is 12 by 12 at the start of the text.
        view.setTextColor(Color.parseColor(if (like) "#C43D3F" else "#FFFFFF"))
        view.setDrawables(
            if (like) R.mipmap.icon_video_like_min_sel else R.mipmap.icon_video_like_min_nor,
            12f,
            12f,
            Gravity.START,
        )
    }

    override fun convert(holder: VBViewHolder<ItemVideoPurchaseBinding>, item: PurchaseInfo) {
        val videoItem = item.videoInfoDTO
        holder.binding.apply {
            ivCover.loadImage(videoItem?.videoImageUrl)
            tvDesc.text = videoItem?.brief
            ivExpertAvatar.loadAvatar(videoItem?.author?.avatar)
            tvExpertName.text = videoItem?.author?.displayName()
            // A null videoItem is passed on, so the label falls back to the unliked style.
            tvLike.also { initLike(it, videoItem) }
        }
    }
}
