/*
 * Binds each competition row: logo, name and a follow button whose text and colours follow
 * CompInfo.collected, with taps on the button reported as child clicks.
 */
package com.callevex.ball.ui.competition.follow

import com.callevex.ball.R
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.util.loadCompLogo
import com.callevex.ball.databinding.ItemCompFollowBinding
import com.callevex.ball.model.CompInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class CompFollowAdapter :
    BaseVbAdapter<CompInfo, ItemCompFollowBinding>(ItemCompFollowBinding::inflate) {

    init {
        addChildClickViewIds(
            R.id.tvFollow
        )
    }

    override fun convert(holder: VBViewHolder<ItemCompFollowBinding>, item: CompInfo) {
        // A null collected counts as not followed.
        val followed = item.collected == true
        holder.binding.apply {
            ivCompLogo.loadCompLogo(item.competitionLogo)
            tvCompName.text = item.competitionName
            tvFollow.apply {
                // Followed rows show "已关注" in grey with a grey stroke, and the rest show "关注" with
                // red text and a red stroke.
                text = if (followed) "已关注" else "关注"
                setTextColor(
                    resToColor(
                        if (followed) R.color.grayColor6 else R.color.redColor
                    )
                )
                // The stroke colour is rebuilt on every bind, so a recycled view never keeps the
                // previous row's state.
                shapeDrawableBuilder.setStrokeColor(
                    resToColor(
                        if (followed) R.color.grayColor2 else R.color.redColor
                    )
                ).intoBackground()
            }
        }
    }


}
