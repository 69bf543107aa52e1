/*
 * Binds EMUserInfo entries into swipeable friend rows, showing avatar, nickname and one button
 * label shared by all rows. Taps on operateLayout are reported through child-click handling.
 */
package com.callevex.ball.ui.chat

import android.annotation.SuppressLint
import com.hyphenate.chat.EMUserInfo
import com.callevex.ball.R
import com.callevex.ball.databinding.ItemFriendSwipeBinding
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.AvatarSpec

class MemberAdapter : BaseVbAdapter<EMUserInfo, ItemFriendSwipeBinding>(ItemFriendSwipeBinding::inflate) {

    /**
     * One label for every row; setOperateBtn replaces it and rebinds the whole list.
     */
    private var btnType: String = "默认"
    init {
        addChildClickViewIds(R.id.operateLayout)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setOperateBtn(type: String) {
        btnType = type
        notifyDataSetChanged()
    }

    override fun convert(holder: VBViewHolder<ItemFriendSwipeBinding>, item: EMUserInfo) {
        holder.binding.apply {
            btnAdd.text = btnType
            ivAvatar.loadSpec(
                AvatarSpec(context).apply { avatar = item.avatarUrl }
            )
            // A null nickname shows as empty text.
            name.text = item.nickname ?: ""
        }
    }
}
