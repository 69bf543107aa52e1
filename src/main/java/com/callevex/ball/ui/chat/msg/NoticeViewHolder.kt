/*
 * Binds a group-notice row in a RecyclerView, showing the message time, a fixed label and the
 * notice text taken from the custom body. Click handling is attached separately and looks up the
 * adapter position only at tap time.
 */
package com.callevex.ball.ui.chat.msg

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener

class NoticeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * The child views are looked up once here, so each later bind only sets text and visibility.
     */
    private val tvDate: TextView = itemView.findViewById(R.id.tvDate)
    private val noticeLayout: ViewGroup = itemView.findViewById(R.id.noticeLayout)
    private val tvLabel: TextView = itemView.findViewById(R.id.tvNoticeLabel)
    private val tvContent: TextView = itemView.findViewById(R.id.tvNoticeContent)

    @SuppressLint("SetTextI18n")
    fun bind(message: EMMessage, showTimeTip: Boolean) {
        tvDate.apply {
            text = message.msgTimeStr()
            // The date is gone whenever showTimeTip is true and visible when it is false.
            isGone = showTimeTip
        }
        tvLabel.text = "群公告"
        val body = message.body as? EMCustomMessageBody
        // If the body is not custom, the text becomes null and the content view shows empty.
        tvContent.text = body?.noticeContent()
    }

    fun setOnItemClickListener(listener: (Int, View) -> Unit) {
        noticeLayout.setOnTapListener {
            // The position is read when the tap happens rather than when the listener is set, so
            // it stays correct after items move.
            val pos = bindingAdapterPosition
            // NO_POSITION occurs while the holder is not bound to an adapter item, and such taps
            // are dropped.
            if (pos != RecyclerView.NO_POSITION) {
                listener.invoke(pos, noticeLayout)
            }
        }
    }
}
