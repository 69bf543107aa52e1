/*
 * Binds each AvatarData to an ItemAvatarBinding row by loading its resId into itemIcon.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import com.callevex.ball.R
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemAvatarBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class AvatarAdapter : BaseVbAdapter<AvatarData, ItemAvatarBinding>({
  inflater, container, attachToParent ->
  ItemAvatarBinding.inflate(inflater, container, attachToParent)
}) {

  init {
    // Registering itemIcon lets a child-click listener receive taps on the icon.
    addChildClickViewIds(R.id.itemIcon)
  }

  @SuppressLint("SetTextI18n")
  override fun convert(holder: VBViewHolder<ItemAvatarBinding>, item: AvatarData) {

    holder.binding.itemIcon.loadAvatar(item.resId)

  }
}
