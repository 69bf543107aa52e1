/*
 * Binds each prebuilt SpannableStringBuilder item directly into a row's single text view through
 * the view-binding base adapter's convert hook.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import com.callevex.ball.databinding.ItemChatBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class ChatAdapter : BaseVbAdapter<SpannableStringBuilder, ItemChatBinding>(ItemChatBinding::inflate) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: VBViewHolder<ItemChatBinding>, item: SpannableStringBuilder) {
        // Assigning the spannable itself keeps its styling spans, so all message formatting must
        // be done before items reach the adapter.
        holder.binding.textView.text = item
    }

}
