/*
 * Fills each hot-expert row from an ExpertHotInfo. convert builds an AvatarSpec from the avatar,
 * role type and live info, then sets the name, title and mark view, and styles the follow button.
 * init registers tvFollow taps as child clicks, so the host handles follow actions. The button is
 * repainted only in convert, so the row must be rebound after the item's follow value changes.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemExpertHotBinding
import com.callevex.ball.model.ExpertHotInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class ExpertHotAdapter :
    BaseVbAdapter<ExpertHotInfo, ItemExpertHotBinding>(ItemExpertHotBinding::inflate) {

    init {
        // Routes taps on tvFollow to the adapter's child-click callback rather than the row click.
        addChildClickViewIds(R.id.tvFollow)
    }

    private fun createSpec(info: ExpertHotInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.avatar
            verifiedResource = VipHelper.getVerifiedRes(info.roleType)
            markResource = VipHelper.getMarkRes(info.liveInfo())
        }
    }

    private fun initFollow(view: TextView, info: ExpertHotInfo) {
        // Only an explicit true selects the gray 已关注 style, so a null follow shows as not
        // followed. Both branches set text, color and background so a recycled view never keeps
        // the other state's look.
        if (info.follow == true) {
            view.text = "已关注"
            view.setTextColor(resToColor(R.color.grayColor8))
            view.setBackgroundResource(R.drawable.shape_gray2_round_bg)
        } else {
            view.text = "关注"
            view.setTextColor(resToColor(R.color.white))
            view.setBackgroundResource(R.drawable.btn_red_round_color)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemExpertHotBinding>,
        item: ExpertHotInfo
    ) {
        holder.binding.apply {
            ivExpertAvatar.loadSpec(createSpec(item))
            tvExpertName.text = item.displayName()

            // Asks for a fresh measure pass after the name text changes, so views placed around it
            // follow the new width.
            tvExpertName.requestLayout()
            tvExpertTag.text = item.title

            // Passes false here, where ExpertSubscribeAdapter passes true for the same kind of
            // item.
            markView.markInit(item, false)
            initFollow(tvFollow, item)
        }
    }
}
