/*
 * Binds each ShareClientInfo in a list row, putting its text in tvName and its icon resource in
 * ivIcon.
 */
package com.callevex.ball.widget.alert

import com.callevex.ball.databinding.ItemShareBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class ShareAdapter : BaseVbAdapter<ShareClientInfo, ItemShareBinding>(ItemShareBinding::inflate) {
    override fun convert(holder: VBViewHolder<ItemShareBinding>, item: ShareClientInfo) {
        holder.binding.apply {
            tvName.text = item.text
            ivIcon.setImageResource(item.icon)
        }
    }
}
