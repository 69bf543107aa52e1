/*
 * Binds each invite record row: the invitee's nickname fills one text view and the invite time
 * goes into the other, formatted as year/month/day with a 24-hour clock and seconds; the row root
 * then asks for a new layout pass.
 */
package com.callevex.ball.ui.mine

import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.databinding.ItemInviteRecordBinding
import com.callevex.ball.model.InviteRecordInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder

internal class InviteRecordAdapter :
    BaseVbAdapter<InviteRecordInfo, ItemInviteRecordBinding>(ItemInviteRecordBinding::inflate) {

    override fun convert(holder: VBViewHolder<ItemInviteRecordBinding>, item: InviteRecordInfo) {
        holder.binding.apply {
            tvInvitee.text = item.invitedNickname
            tvDate.text = item.invitedTime.formatTime("yyyy/MM/dd HH:mm:ss")
            root.requestLayout()
        }
    }

}
