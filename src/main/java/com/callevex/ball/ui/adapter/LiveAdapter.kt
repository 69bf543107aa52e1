/*
 * Binds live rooms and live previews into one row layout. The item's isPreview flag chooses the
 * tag type and whether the mark view or the booking button shows. tvSubscribe taps go to the
 * child-click callback, and subInit repaints the booked state only when the row is rebound.
 */
package com.callevex.ball.ui.adapter

import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.util.ChannelHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLiveBinding
import com.callevex.ball.model.LiveInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.markInit

/**
 * 直播列表展示
 */
open class LiveAdapter : BaseVbAdapter<LiveInfo, ItemLiveBinding>(ItemLiveBinding::inflate) {


    init {
        // Booking taps on tvSubscribe reach the host through the adapter's child-click callback.
        addChildClickViewIds(R.id.tvSubscribe)
    }


    private fun subInit(view: TextView, isPre: Boolean?) {
        // A null isPre counts as not booked. Text, color and background are all set so a recycled
        // button never mixes the two states.
        view.text = if (isPre == true) "已预约" else "预约直播"
        view.setTextColor(ColorUtils.getColor(if (isPre == true) R.color.grayColor7 else R.color.white))
        view.setBackgroundResource(if (isPre == true) R.drawable.btn_gray_color else R.drawable.btn_gradient_color)
    }

    override fun convert(
        holder: VBViewHolder<ItemLiveBinding>,
        item: LiveInfo
    ) {
        holder.binding.apply {
            ivCover.loadImage(item.liveCoverUrl)
            // A live room maps to tag type 1, and a preview to type 2, which shows the start time
            // instead of a live label.
            tvTag.liveTagInit(if (!item.isPreview) 1 else 2, item.startTime)

            tvName.text = item.roomName
            // For specific channels the league name is hidden outright. Otherwise it is set again
            // and made visible, since a recycled row may have been hidden.
            if (ChannelHelper.isSpecificChannel()) {
                tvLeague.visibility = View.GONE
            } else {
                tvLeague.visibility = View.VISIBLE
                tvLeague.text = item.competitionName
            }

            ivExpertAvatar.loadAvatar(item.liveUserIcon)
            // A null user name falls back to a fixed placeholder name.
            tvExpertName.text = item.liveUserName ?: "不知名主播"

            // Each branch sets both visibilities, because recycled rows can switch between a live
            // item and a preview.
            if (item.isPreview) {
                markView.visibility = View.GONE
                tvSubscribe.visibility = View.VISIBLE
                subInit(tvSubscribe, item.followerPreview)
            } else {
                tvSubscribe.visibility = View.GONE
                markView.visibility = View.VISIBLE
                markView.markInit(item, true)
            }
        }
    }
}
