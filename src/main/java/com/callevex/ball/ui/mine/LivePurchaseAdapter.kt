/*
 * Binds each purchased live-room row from the purchase's nullable room record, showing the cover,
 * the room and competition names, and the anchor's avatar and name. The price label and its colour
 * are worked out together in coinInit, and the pay time is taken from the purchase itself.
 */
package com.callevex.ball.ui.mine

import android.annotation.SuppressLint
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLivePurchaseBinding
import com.callevex.ball.model.PurchaseInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class LivePurchaseAdapter : BaseVbAdapter<PurchaseInfo, ItemLivePurchaseBinding>(ItemLivePurchaseBinding::inflate) {

    @SuppressLint("SetTextI18n")
    private fun coinInit(view: TextView, isTimeFree: Boolean, isCharge: Boolean, amount: Double) {

        // Order matters here: an uncharged room shows the free-live label even when time-free is
        // set, and only a charged room that is not time-free shows its amount with the coin unit.
        val text = when {
            !isCharge -> "免费直播"
            isTimeFree -> "限时免费"
            else -> "${amount.formatToString()}玩币"
        }
        val color = when {
            // Yellow is used only for a real price; for example, a charged room that is not
            // time-free but has amount 0.0 still gets coral.
            !isTimeFree && isCharge && amount > 0 -> R.color.yellowColor
            else -> R.color.coralColor
        }
        view.text = text
        view.setTextColor(ColorUtils.getColor(color))
    }


    override fun convert(holder: VBViewHolder<ItemLivePurchaseBinding>, item: PurchaseInfo) {

        val room = item.roomLiveRecord
        holder.binding.apply {

            ivCover.loadImage(room?.liveCoverUrl)
            tvName.text = room?.roomName
            tvLeague.text = room?.competitionName
            ivExpertAvatar.loadAvatar(room?.liveUserIcon)
            tvExpertName.text = room?.liveUserName ?: "不知名主播"

            // A missing room makes both flags false and the amount 0.0, which gives the free-live
            // label in coral.
            coinInit(tvCoin, room?.timeFreeState == true, room?.charge == true, room?.chargeAmount ?: 0.0)

            tvTime.text = item.payTime.formatTime("yyyy.MM.dd HH:mm:ss")
        }
    }

}
