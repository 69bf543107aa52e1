/*
 * Binds each award in a reward list: its name, its icon loaded from item.icon, and its count shown
 * as text.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemLoginGiftGainBinding
import com.callevex.ball.model.AwardInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class SignInAwardAdapter :
    BaseVbAdapter<AwardInfo, ItemLoginGiftGainBinding>(ItemLoginGiftGainBinding::inflate) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemLoginGiftGainBinding>, item: AwardInfo) {
        val binding = holder.binding
        binding.tvName.text = item.name
        binding.ivItem.loadImage(item.icon)
        // The string template turns the count into text, so the number is never passed to setText
        // as a resource id.
        binding.tvNum.text = "${item.num}"
    }
}
