/*
 * Binds expert ranking rows, each showing an avatar built from an AvatarSpec, the display name and
 * a mark that depends on the current ranking type.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.R
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemExpertBinding
import com.callevex.ball.model.ExpertRankInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class ExpertAdapter : BaseVbAdapter<ExpertRankInfo, ItemExpertBinding>(ItemExpertBinding::inflate) {

  /**
   * Sets a 1 dp border in the border color plus verified and mark icons derived from role type and
   * live info.
   */
  private fun createSpec(info: ExpertRankInfo): AvatarSpec {
    return AvatarSpec(context).apply {
      avatar = info.userAvatar
      avatarBorderSize = dp(1)
      avatarBorderColor = resToColor(R.color.borderColor)
      verifiedResource = VipHelper.getVerifiedRes(info.roleType)
      markResource = VipHelper.getMarkRes(info.liveInfo())
    }
  }

  /**
   * Read only while binding, so rows already on screen keep their mark until they are rebound.
   */
  private var rankingType = 0

  fun updateRankingType(type: Int) {
    rankingType = type
  }

  @SuppressLint("SetTextI18n")
  override fun convert(holder: VBViewHolder<ItemExpertBinding>, item: ExpertRankInfo) {
    holder.binding.run {
      ivExpertAvatar.loadSpec(createSpec(item))
      tvExpertName.text = item.displayName()
      markInit(markView, item, rankingType)
    }
  }
}
