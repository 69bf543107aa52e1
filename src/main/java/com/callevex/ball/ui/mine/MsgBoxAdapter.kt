/*
 * Binds MsgInfo messages into rows showing a type icon, title, formatted creation time, content
 * and an unread marker. Taps on the content area and the delete view are reported as child clicks
 * for the host to handle.
 */
package com.callevex.ball.ui.mine

import android.view.View
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.ItemMsgBoxBinding
import com.callevex.ball.model.MsgInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

class MsgBoxAdapter : BaseVbAdapter<MsgInfo, ItemMsgBoxBinding>(MsgBoxInflate) {

    init {
        // Registering these IDs is what lets taps on these views reach the child-click listener.
        addChildClickViewIds(R.id.contentLayout, R.id.tvDelete)
    }

    /**
     * Maps known type codes to fixed icons, with types 1 to 3 sharing one icon. Any other type, or
     * null, returns null.
     */
    private fun typeRes(type: Int?): Int? = when (type) {
        1 -> R.mipmap.icon_msg_feedback
        2 -> R.mipmap.icon_msg_feedback
        3 -> R.mipmap.icon_msg_feedback
        4 -> R.mipmap.icon_msg_match
        8 -> R.mipmap.icon_msg_vip
        9 -> R.mipmap.icon_msg_recharge
        10 -> R.mipmap.icon_msg_coupon
        11 -> R.mipmap.icon_msg_live
        13 -> R.mipmap.icon_msg_refund
        else -> null
    }

    override fun convert(holder: VBViewHolder<ItemMsgBoxBinding>, item: MsgInfo) {
        holder.binding.apply {

            val typeRes = typeRes(item.type)
            // Unmapped types fall back to the operator's avatar, so type 5 loads operateAvatar.
            if (typeRes != null) {
                ivType.setImageResource(typeRes)
            } else {
                ivType.loadAvatar(item.operateAvatar)
            }

            tvTitle.setText(item.title)
            tvDate.text = item.createTime.formatTime("yyyy/MM/dd HH:mm:ss")

            tvContent.text = item.content
            // A null isRead counts as unread, so the marker shows unless isRead is exactly true.
            tvNew.visibility = if (item.isRead != true) View.VISIBLE else View.GONE
        }
    }
}
