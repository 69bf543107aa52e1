/*
 * Binds posts to ranked list rows, numbering each row from 1 and painting the rank badge red for
 * the hot list or orange otherwise. The isHot flag is fixed at construction and also decides
 * whether the heat score and its icon appear.
 */
package com.callevex.ball.ui.feed

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatCount
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.databinding.ItemCommunityTopicBinding
import com.callevex.ball.model.PostInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class CommunityTopicAdapter(private val isHot: Boolean) :
    BaseVbAdapter<PostInfo, ItemCommunityTopicBinding>(ItemCommunityTopicBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemCommunityTopicBinding>, item: PostInfo) {
        // The rank comes from the holder's layout position, so position 0 is shown as 1.
        val index = getLayoutPosition(holder)
        holder.binding.apply {
            tvPosition.text = (index + 1).toString()
            tvPosition.shapeDrawableBuilder.setSolidColor(
                Color.parseColor(
                    if (isHot) "#CE2E21" else "#FF7F10"
                )
            ).intoBackground()
            tvContent.text = item.title.orEmpty()
            ivHot.isVisible = isHot
            // Text and icon are set only for the hot list; otherwise the view stays hidden and
            // keeps whatever it held.
            if (isHot) {
                ivHot.text = item.interactInfo?.hotScore.formatCount()
                ivHot.setDrawables(R.mipmap.icon_community_hot, 12f, 12f, Gravity.START)
            }
        }
    }

}
