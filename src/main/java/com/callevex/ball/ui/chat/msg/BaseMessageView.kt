/*
 * Abstract base for chat message bubbles. It holds the bound EMMessage and a flag for whether the
 * view sits in a forwarded-message list. It picks the white or gray rounded bubble from that flag,
 * and wraps click and long-click listeners so they fire only once a message is bound. The
 * companion factory maps each ChatMsgType to a concrete subclass, and its forward variant sets the
 * flag before the view is returned. That ordering matters because subclasses read isFromForward
 * inside bind, which callers invoke later.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.ui.chat.ChatMsgType

abstract class BaseMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), MessageView {

    /**
     * Set by bind and read by the click wrappers; it stays null until the first bind, so taps
     * before then call nothing.
     */
    var message: EMMessage? = null

    // 是否来自转发的消息列表
    var isFromForward: Boolean = false

    /**
     * Only assigned by the setters below; the actual click handlers capture the listener argument
     * directly, so reassigning these fields later does not change what a tap calls.
     */
    var messageClickListener: ((EMMessage, BaseMessageView) -> Unit)? = null
    var messageLongClickListener: ((EMMessage, BaseMessageView) -> Boolean)? = null

    open fun sharpBackground(): Boolean {
        return false
    }

    /**
     * Overrides should still set the field or call super, because commonBackground and subclass
     * bind methods read isFromForward.
     */
    open fun fromForward(isFromForward: Boolean) {
        this@BaseMessageView.isFromForward = isFromForward
    }

    /**
     * Default of 0.6 that subclasses can override.
     */
    open fun messageWidth(): Float {
        return .6f
    }

    /**
     * A forwarded list gets the gray bubble and normal chat gets the white one, so the flag must
     * be set before bind calls this.
     */
    fun commonBackground(): Int {
        return if (!isFromForward) {
            R.drawable.shape_white_round_bg
        } else {
            R.drawable.shape_gray0_round_bg
        }
    }

    /**
     * Subclasses call this first so message is stored even when their own bind returns early.
     */
    override fun bind(message: EMMessage) {
        this@BaseMessageView.message = message
    }

    override fun recycle() {

    }

    /**
     * A null message makes the lambda a no-op, so a tap on an unbound view is ignored.
     */
    override fun setOnMessageClickListener(listener: (EMMessage, BaseMessageView) -> Unit) {
        messageClickListener = listener
        setOnClickListener {
            message?.let { listener(it, this) }
        }
    }

    /**
     * Yields false when no message is bound, so the long press is not consumed and default
     * handling continues.
     */
    override fun setOnMessageLongClickListener(listener: (EMMessage, BaseMessageView) -> Boolean) {
        messageLongClickListener = listener
        setOnLongClickListener {
            message?.let { listener(it, this) } ?: false
        }
    }

    companion object {

        /**
         * The when is exhaustive over ChatMsgType, so a new enum constant needs a branch here;
         * NOTICE, TIP and UNKNOWN throw IllegalArgumentException and must be rendered elsewhere.
         */
        fun createMessageView(ctx: Context, chatMsgType: ChatMsgType): BaseMessageView {
            return when (chatMsgType) {
                ChatMsgType.NOTICE -> throw IllegalArgumentException("NOTICE、TIP、UNKNOWN 不支持")
                ChatMsgType.TIP -> throw IllegalArgumentException("NOTICE、TIP、UNKNOWN 不支持")
                ChatMsgType.UNKNOWN -> throw IllegalArgumentException("NOTICE、TIP、UNKNOWN 不支持")

                ChatMsgType.TEXT -> TextMsgView(ctx)
                ChatMsgType.IMAGE -> ImageMsgView(ctx)
                ChatMsgType.VIDEO -> VideoMsgView(ctx)
                ChatMsgType.FILE -> FileMsgView(ctx)
                ChatMsgType.NEWS -> NewsMsgView(ctx)
                ChatMsgType.PLAN -> PlanMsgView(ctx)
                ChatMsgType.NOTE -> NoteMsgView(ctx)
                ChatMsgType.POST -> PostMsgView(ctx)
                ChatMsgType.VIDEO_CARD -> VideoCardMsgView(ctx)
                ChatMsgType.LIVE -> LiveMsgView(ctx)
                ChatMsgType.CONTEST -> ContestMsgView(ctx)
                ChatMsgType.EXPERT -> ExpertMsgView(ctx)
                ChatMsgType.GROUP -> GroupMsgView(ctx)
                ChatMsgType.GOODS -> GoodsMsgView(ctx)
                ChatMsgType.RICH_TEXT -> RichTextMsgView(ctx)
                ChatMsgType.COMPETITION -> CompetitionMsgView(ctx)
            }
        }

        /**
         * apply sets the flag on the new view before returning it, so its first bind already sees
         * the forwarded state.
         */
        fun createForwardMessageView(ctx: Context, chatMsgType: ChatMsgType): BaseMessageView {
            return createMessageView(ctx, chatMsgType).apply {
                fromForward(true)
            }
        }
    }
}
