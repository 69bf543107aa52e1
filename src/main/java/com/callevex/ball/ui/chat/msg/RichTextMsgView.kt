/*
 * Shows a chat message whose custom body carries rich-text info, inside a bubble whose width
 * depends on whether the view is in a forwarded context. bind pulls the rich-text info from the
 * body and hides the whole item when there is none, otherwise hands the info to the rich text
 * view. Every touch on the rich text view goes to a lazily built gesture detector, where only a
 * long press does anything. fromForward recomputes the width after the forward flag changes, and
 * recycle releases the rich text view.
 */
package com.callevex.ball.ui.chat.msg

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.App
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.databinding.ItemChatMsgRichTextBinding

@SuppressLint("ClickableViewAccessibility")
class RichTextMsgView(context: Context) : BaseMessageView(context) {

    private val binding = ItemChatMsgRichTextBinding.inflate(context.getInflate(), this, true)

    /**
     * Sets a width from the forward flag as it stands at construction; fromForward applies it
     * again once the flag is set.
     */
    init {
        binding.root.updateWidth(itemWidth())

        binding.richTextView.setOnTouchListener { v, event ->
            handleRichTextTouch(this, v, event)
        }
    }

    /**
     * On a 1080 px wide screen a forwarded item is 1080 × 0.75 × 0.8 = 648 px minus 5.dp(),
     * otherwise 1080 px minus 114.dp().
     */
    private fun itemWidth(): Int {
        LogUtils.d("Kai itemWidth: $isFromForward")
        return if (isFromForward) {
            (ScreenUtils.getAppScreenWidth() * 0.75 * 0.8).toInt() - 5.dp()
        } else {
            ScreenUtils.getAppScreenWidth() - 114.dp()
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        // Hides the item when the body is not a custom body or carries no rich-text info.
        val richTextInfo = (message.body as? EMCustomMessageBody)?.richTextInfo() ?: run {
            binding.root.isGone = true
            return
        }

        binding.root.isVisible = true
        // Forwarded items keep their existing background; only direct items get the send or
        // receive bubble.
        if (!isFromForward) {
            binding.root.setBackgroundResource(if (message.direct() == EMMessage.Direct.SEND) R.drawable.icon_chat_send_bg else R.drawable.icon_chat_receive_bg)
        }
        // Called before refreshContentNode, so the info already has the message and forward flag
        // when it is drawn.
        richTextInfo.fillMsg(message,isFromForward)
        binding.richTextView.refreshContentNode(richTextInfo)
    }

    override fun fromForward(isForward: Boolean) {
        super.fromForward(isForward)
        binding.root.updateWidth(itemWidth())
    }

    /**
     * Only a long press acts. In debug builds it first calls the rich text view's test(), then
     * notifies the long-click listener when a message is bound.
     */
    private val gestureListener by lazy {
        object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                if (App.instance.isDebug) {
                    binding.richTextView.test()
                }
                message?.let { messageLongClickListener?.invoke(it, this@RichTextMsgView) }
            }

            /**
             * Scroll, double tap and single tap report handled but do nothing.
             */
            override fun onScroll(
                e1: MotionEvent?,
                e2: MotionEvent,
                distanceX: Float,
                distanceY: Float
            ): Boolean {
                return true
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return true
            }

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        }
    }

    private val gestureDetector: GestureDetector by lazy {
        GestureDetector(context, gestureListener)
    }

    companion object {
        @SuppressLint("ClickableViewAccessibility")
        private fun handleRichTextTouch(
            visual: RichTextMsgView,
            v: View,
            event: MotionEvent
        ): Boolean {
            // Returning true consumes every event, so the rich text view's own onTouchEvent never
            // runs and only the gesture detector sees touches.
            visual.gestureDetector.onTouchEvent(event)
            return true
        }
    }

    /**
     * Width as a fraction of screen width, e.g. a forwarded item on a 1080 px screen gives (648
     * minus 5.dp()) / 1080.
     */
    override fun messageWidth(): Float = itemWidth() * 1.0f / ScreenUtils.getAppScreenWidth()

    override fun sharpBackground() = true

    override fun recycle() {
        super.recycle()
        // release runs after super.recycle, and any exception it throws is printed, not passed on.
        try {
            binding.richTextView.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
