/*
 * Binds each EmojiInfo to an item layout by showing its emoji string in tvEmoji; the code field is
 * not displayed.
 */
package com.callevex.ball.widget

import com.callevex.ball.databinding.ItemEmojiBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class EmojiAdapter : BaseVbAdapter<EmojiInfo, ItemEmojiBinding>(ItemEmojiBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemEmojiBinding>, item: EmojiInfo) {
        holder.binding.tvEmoji.text = item.emoji
    }

}
