/*
 * Binds one PostGiftRankInfo to a ranking row. The row's layout position alone decides its rank
 * styling: the first three rows get medal images and no number. Later rows show a 1-based number
 * and a transparent image. Avatar, frame and name come from userInfoVO. The amount is shown with a
 * plus sign, and the divider is hidden on the last row.
 */
package com.callevex.ball.ui.feed

import android.annotation.SuppressLint
import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.databinding.ItemPostGiftRankBinding
import com.callevex.ball.model.PostGiftRankInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.ExpertAvatarView

internal class PostGiftRankAdapter :
    BaseVbAdapter<PostGiftRankInfo, ItemPostGiftRankBinding>(ItemPostGiftRankBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemPostGiftRankBinding>, item: PostGiftRankInfo) {
        val position = getLayoutPosition(holder)
        val mBinding = holder.binding
        // Positions 0–2 show blank text because the medal carries the rank; position 3 shows "4".
        mBinding.tvPosition.text = if (position < 3) "" else (position + 1).toString()
        with(mBinding.ivTopRank) {
            setImageResource(
                when (position) {
                    0 -> R.mipmap.icon_post_gift_rank_1
                    1 -> R.mipmap.icon_post_gift_rank_2
                    2 -> R.mipmap.icon_post_gift_rank_3
                    else -> R.color.transparent
                }
            )
        }
        mBinding.ivExpertAvatar.loadSpec(AvatarSpec(context).apply {
            avatar = item.userInfoVO?.avatar
            borderResource = item.userInfoVO?.avatarFrame
        })
        mBinding.tvExpertName.text = item.userInfoVO?.displayName()
        mBinding.tvAmount.text = "+" + item.priceYuan.formatToString()
        // The last row hides its divider line.
        mBinding.vLine.visibility = if (isLastPosition(position)) View.GONE else View.VISIBLE
    }
}
