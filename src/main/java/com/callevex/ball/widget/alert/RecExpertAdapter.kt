/*
 * Binds each RecExpertInfo to a recommendation row: avatar with verification badge, name, mark
 * view, a strip of proficiency tags and a QR code image. A selected item swaps the tag strip for a
 * tip and check mark and uses a tinted background, and showCode controls whether the code section
 * is visible.
 */
package com.callevex.ball.widget.alert

import android.widget.LinearLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemAlertRecExpertBinding
import com.callevex.ball.databinding.ItemAlertRecExpertTagBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class RecExpertAdapter : BaseVbAdapter<RecExpertInfo, ItemAlertRecExpertBinding>(ItemAlertRecExpertBinding::inflate) {

  init {
    // Registers these ids for the adapter's child-click handling, so the host can react to taps on
    // the QR code views, the mark view and the item body.
    addChildClickViewIds(R.id.ivQrCode, R.id.markView, R.id.ivCode, R.id.baseItem)
  }

  private fun createSpec(info: RecExpertInfo) = AvatarSpec(context).apply {
    avatar = info.info.userAvatar
    verifiedResource = VipHelper.getVerifiedRes(info.info.roleType)
  }

  private fun updateTag(layout: LinearLayout, list: List<String>?) {
    // Cleared first because recycled rows still hold the previous item's tags.
    layout.removeAllViews()
    if (list.isNullOrEmpty()) {
      // Placeholder tag keeps the row height when there are no tags
      ItemAlertRecExpertTagBinding.inflate(layout.context.inflate, layout, false).apply {
        tvTag.text = ""
        ivTag.setImageResource(R.color.transparent)
        layout.addView(root)
      }
    } else {
      list.forEachIndexed { index, s ->
        ItemAlertRecExpertTagBinding.inflate(layout.context.inflate, layout, false).apply {
          tvTag.text = s
          val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
          )
          // The first tag gets 6 dp on the left and the rest get 3 dp; only the last gets 6 dp on
          // the right. Three tags get left 6, 3, 3 and right 0, 0, 6, and a single tag gets 6 on
          // both sides.
          params.setMargins(if (index == 0) 6.dp() else 3.dp(), 0, if (index == list.lastIndex) 6.dp() else 0.dp(), 0)
          layout.addView(root, params)
        }
      }
    }
  }

  override fun convert(holder: VBViewHolder<ItemAlertRecExpertBinding>, item: RecExpertInfo) {
    holder.binding.run {
      ivAvatar.loadSpec(createSpec(item))
      tvName.text = item.info.nickName
      markInit(markView, item.info)
      updateTag(tagLayout, item.info.proficientCompetitionList)
      ivTip.isVisible = item.selected
      // Invisible rather than gone, so the row keeps the tag strip's space while the tip takes its
      // place.
      tagLayout.isInvisible = item.selected
      ivSelected.isVisible = item.selected
      root.setBackgroundResource(if (item.selected) R.drawable.shape_fff7f7_round_bg else R.drawable.shape_white_round_bg)
      codeLayout.isVisible = item.showCode
      ivCode.loadImage(item.info.wxQrcode)
    }
  }
}
