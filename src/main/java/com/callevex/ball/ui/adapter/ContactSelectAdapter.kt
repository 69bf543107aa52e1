/*
 * Binds ChatUserSelect items to contact rows that show the user's avatar, the nickname and a
 * selection icon. The class is open so that subclasses can change how a row is bound.
 */
package com.callevex.ball.ui.adapter

import android.annotation.SuppressLint
import com.callevex.ball.R
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemContactSelectBinding
import com.callevex.ball.model.ChatUserSelect
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

open class ContactSelectAdapter :
    BaseVbAdapter<ChatUserSelect, ItemContactSelectBinding>(
        { layoutInflater, viewGroup, attachToRoot ->
            ItemContactSelectBinding.inflate(layoutInflater, viewGroup, attachToRoot)
        }) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: VBViewHolder<ItemContactSelectBinding>,
        item: ChatUserSelect
    ) {
        holder.binding.apply {
            ivAnchorAvatar.loadAvatar(item.userInfo.avatarUrl)
            tvName.text = item.userInfo.nickName
            // The icon follows isAdded at bind time. This adapter never changes the flag, so the
            // icon only updates when the item is bound again after the flag changes.
            if (item.isAdded) {
                tvSelect.setImageResource(R.mipmap.chat_select_active)
            } else {
                tvSelect.setImageResource(R.mipmap.chat_select)
            }
        }
    }

}
