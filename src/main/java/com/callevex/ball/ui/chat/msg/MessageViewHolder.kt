/*
 * Holds one chat row. The row's shared parts (date, avatar, name, delivery state and quote) sit
 * around a messageContainer, and the type-specific BaseMessageView is added to that container
 * once. bind lets messageView draw its content first; the common views are then sized from
 * messageView's sharpBackground and messageWidth. After that, the delivery state and the quote
 * preview are set. Taps on the row's views are turned into the holder's current adapter position,
 * and a tap is dropped when the holder has no position.
 */
package com.callevex.ball.ui.chat.msg

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.chat.EMMessage
import com.makeramen.roundedimageview.RoundedImageView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.loadAvatar

class MessageViewHolder(itemView: View, val messageView: BaseMessageView) : RecyclerView.ViewHolder(itemView) {

    val tvDate: TextView = itemView.findViewById(R.id.tvDate)

    val tvName: TextView = itemView.findViewById(R.id.tvName)

    val ivAvatar: RoundedImageView = itemView.findViewById(R.id.ivAvatar)

    val messageContainer: ViewGroup = itemView.findViewById(R.id.messageContainer)

    val quoteMsgView: QuoteMsgView = itemView.findViewById(R.id.quoteMsgView)

    val vBlank: View = itemView.findViewById(R.id.vBlank)

    val tvHint: TextView = itemView.findViewById(R.id.tvHint)

    val ivState: ImageView = itemView.findViewById(R.id.ivState)

    init {
        // The same messageView stays in this container for the holder's lifetime and is rebound
        // for each message. Android's addView requires that it has no parent yet.
        messageContainer.addView(messageView)
    }

    /**
     * hideDate affects only the date label. The sender name shows only for received group
     * messages, and msg.from is used when there is no display name.
     */
    private fun bindCommonViews(msg: EMMessage, hideDate: Boolean) {
        tvDate.run {
            text = msg.msgTimeStr()
            visibility = if (hideDate) View.GONE else View.VISIBLE
        }
        msg.userInfo().let {
            ivAvatar.loadAvatar(it?.avatarUrl())
            tvName.text = it?.displayName() ?: msg.from
            tvName.visibility = if (msg.isGroupChat() && msg.direct() == EMMessage.Direct.RECEIVE) View.VISIBLE else View.GONE
        }
        // A sharp background gives tighter spacing: a 1 px blank and a 2dp margin instead of 6dp
        // and 10dp.
        val noMargin = messageView.sharpBackground()
        vBlank.updateWidth(if (noMargin) 1 else 6.dp())
        // Width constraint of the message container comes from the message view
        val layoutParams = messageContainer.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintPercentWidth = messageView.messageWidth()
        messageContainer.layoutParams = layoutParams
        // The margin goes on the side facing the bubble's own edge: the right side for sent
        // messages, the left side for received ones.
        if (msg.direct() == EMMessage.Direct.SEND) {
            messageContainer.updateMargin(right = (if (noMargin) 2 else 10).dp())
        } else {
            messageContainer.updateMargin(left = (if (noMargin) 2 else 10).dp())
        }
        messageContainer.requestLayout()
    }

    private fun bindQuoteView(msg: EMMessage) {
        val quoteInfo = msg.queryQuoteMessage()
        // With no quoted message the quote view is hidden; otherwise it is rebuilt with this
        // message's conversation id and type.
        if (quoteInfo == null) {
            quoteMsgView.visibility = View.GONE
            return
        }
        quoteMsgView.visibility = View.VISIBLE
        quoteMsgView.updateLayout(quoteInfo, convId = msg.conversationId(), convType = msg.convType())
    }

    private fun bindStateViews(msg: EMMessage) {
        when (msg.status()) {
            EMMessage.Status.SUCCESS -> {
                // The read or unread label, each with its own color, appears only for successful
                // one-to-one messages sent to someone other than the sender.
                if (msg.direct() == EMMessage.Direct.SEND && msg.isChat() && msg.to != msg.from) {
                    tvHint.visibility = View.VISIBLE
                    tvHint.text = if (msg.isAcked()) "已读" else "未读"
                    tvHint.setTextColor(Color.parseColor(if (msg.isAcked()) "#999999" else "#358DED"))
                } else {
                    tvHint.text = ""
                    tvHint.visibility = View.GONE
                }
                ivState.visibility = View.GONE
            }
            // Created and in-progress messages share the 17x13dp sending icon, while a failure
            // uses a 16x16dp icon. Each branch resets the hint and the icon size because the views
            // are reused.
            EMMessage.Status.INPROGRESS, EMMessage.Status.CREATE -> {
                tvHint.text = ""
                tvHint.visibility = View.GONE
                ivState.visibility = View.VISIBLE
                ivState.updateWidth(17.dp())
                ivState.updateHeight(13.dp())
                ivState.setImageResource(R.mipmap.icon_chat_sending)
            }
            EMMessage.Status.FAIL -> {
                tvHint.text = ""
                tvHint.visibility = View.GONE
                ivState.visibility = View.VISIBLE
                ivState.updateWidth(16.dp())
                ivState.updateHeight(16.dp())
                ivState.setImageResource(R.mipmap.icon_chat_send_error)
            }
        }
    }

    private fun handlerViewClick(view: View, function: (Int, View) -> Unit) {
        // The position is read at tap time rather than captured at bind time, so later inserts or
        // moves don't give a stale index. NO_POSITION skips the callback.
        bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
            function(it, view)
        }
    }

    fun bind(message: EMMessage, hideDate: Boolean) {
        // messageView is bound before bindCommonViews, which reads its sharpBackground and
        // messageWidth.
        messageView.bind(message)
        bindCommonViews(message, hideDate)
        bindStateViews(message)
        bindQuoteView(message)
    }

    fun recycle() {
        messageView.recycle()
    }

    /**
     * One listener serves four views; the caller tells them apart by the View argument.
     */
    fun setOnItemClickListener(listener: (Int, View) -> Unit) {
        tvName.setOnTapListener {
            handlerViewClick(tvName, listener)
        }
        ivAvatar.setOnTapListener {
            handlerViewClick(ivAvatar, listener)
        }
        ivState.setOnTapListener {
            handlerViewClick(ivState, listener)
        }
        quoteMsgView.setOnTapListener {
            handlerViewClick(quoteMsgView, listener)
        }
    }

    fun setOnMessageClickListener(listener: (position: Int, msg: EMMessage, messageView: BaseMessageView) -> Unit) {
        messageView.setOnMessageClickListener { msg, view ->
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                listener(it, msg, view)
            }
        }
    }

    fun setOnMessageLongClickListener(listener: (position: Int, message: EMMessage, messageView: BaseMessageView) -> Boolean) {
        messageView.setOnMessageLongClickListener { msg, view ->
            bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let {
                // When there is no position, false is returned, so the long click is not consumed.
                listener(it, msg, view)
            } ?: false
        }
    }
}
