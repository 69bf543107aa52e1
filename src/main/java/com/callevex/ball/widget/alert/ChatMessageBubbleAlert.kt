/*
 * Shows a horizontal strip of message options beside a chat message view. The strip goes above the
 * view when the view sits at least 60 dp below the screen top, and below it otherwise. show stores
 * the message and its view, loads the options, sets gravity relative to the anchor and shows the
 * popup. updateTriangle then waits for layout, moves the window so it is centred on the anchor,
 * and shifts the visible arrow under the anchor's centre. Tapping an option passes it, with the
 * stored message and view, to optionClick and then dismisses.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.im.EMConstant
import com.callevex.ball.databinding.LayoutAlertChatMessageBubbleBinding
import com.callevex.ball.ui.chat.msg.BaseMessageView

import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import razerdp.basepopup.BasePopupWindow

class ChatMessageBubbleAlert(
    ctx: Context,
    private val optionClick: (
        option: EMConstant.EMMessageBubble,
        message: EMMessage,
        messageView: BaseMessageView
    ) -> Unit
) : BasePopupWindow(ctx) {

    /**
     * These views are captured in onViewCreated and stay null until then; while they are null,
     * updateTriangle returns early.
     */
    private var rootView: View? = null
    private var ivTopTriangle: ImageView? = null
    private var ivBottomTriangle: ImageView? = null
    private var optionAdapter: ChatMessageBubbleAdapter? = null
    private var message: EMMessage? = null
    private var messageView: BaseMessageView? = null

    init {
        setContentView(R.layout.layout_alert_chat_message_bubble)
        hideKeyboardOnShow(true)
        setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Uses the view's top edge in screen coordinates: at y = 80 dp there is room above, so TOP; at
     * y = 40 dp the result is BOTTOM.
     */
    private fun calculateAlign(view: BaseMessageView): Int {
        val originalYArray = IntArray(2)
        view.getLocationOnScreen(originalYArray)
        return if (originalYArray[1] >= 60.dp) {
            Gravity.TOP
        } else {
            Gravity.BOTTOM
        }
    }

    private fun updateOptionList(list: MutableList<EMConstant.EMMessageBubble>) {
        optionAdapter?.setNewInstance(list)
    }

    /**
     * Fades out over 150 ms. The show animation fades in over the same time while scaling up from
     * half size.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        LayoutAlertChatMessageBubbleBinding.bind(contentView).run {
            this@ChatMessageBubbleAlert.rootView = root
            this@ChatMessageBubbleAlert.ivTopTriangle = ivTopTriangle
            this@ChatMessageBubbleAlert.ivBottomTriangle = ivBottomTriangle
            // The first item gets an 8 dp left inset and the last item an 8 dp right inset.
            // optionAdapter is assigned below before any item is laid out, and the non-null
            // assertion depends on that.
            rvOption.setItemDecoration(SimpleItemDecoration(
                xy = { rect: Rect, position: Int, itemView: View, parent: RecyclerView ->
                    if (position == 0) {
                        rect.left = 8.dp
                    }
                    if (position == optionAdapter!!.data.lastIndex) {
                        rect.right = 8.dp
                    }
                }
            ))
            rvOption.layoutManager = LinearLayoutManager(rvOption.context, RecyclerView.HORIZONTAL, false)
            val adapter = ChatMessageBubbleAdapter().apply {
                optionAdapter = this
                setOnItemClickListener { _, _, position ->
                    val message = this@ChatMessageBubbleAlert.message ?: return@setOnItemClickListener
                    val messageView = this@ChatMessageBubbleAlert.messageView ?: return@setOnItemClickListener
                    optionClick.invoke(data[position], message, messageView)
                    dismiss()
                }
            }
            rvOption.adapter = adapter
        }
    }

    private fun updateTriangle(v: View, align: Int) {
        val rootView = this.rootView ?: return
        val topTriangle = this.ivTopTriangle ?: return
        val bottomTriangle = this.ivBottomTriangle ?: return
        // A popup above the anchor (TOP) points down at it with the bottom arrow, and a popup
        // below uses the top arrow; only the chosen arrow stays visible.
        val triangleView = if (align == Gravity.TOP) bottomTriangle else topTriangle
        topTriangle.isVisible = topTriangle == triangleView
        bottomTriangle.isVisible = bottomTriangle == triangleView

        // Place the popup centred on the chosen side of the anchor, then move the arrow under the anchor's centre
        rootView.post {
            // These reads run inside post so that the popup root has already been measured and its
            // size is known.
            val popupW = rootView.width
            val popupH = rootView.height

            val anchorLoc = IntArray(2)
            v.getLocationOnScreen(anchorLoc)
            // Example: an anchor at x = 100 that is 200 px wide, with a 300 px popup, gives x =
            // 100 + (200 - 300) / 2 = 50.
            val x = anchorLoc[0] + (v.width - popupW) / 2
            val y = if (align == Gravity.TOP) anchorLoc[1] - popupH else anchorLoc[1] + v.height
            popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, x, y)

            val anchorArrowX = anchorLoc[0] + v.width / 2
            val arrowLoc = IntArray(2)
            rootView.getLocationOnScreen(arrowLoc)
            // Example: anchor centre 200, root at screen x 50, paddings 16 + 16 and a 20 px arrow
            // give 200 - 50 - 16 - 10 = 124 px of left margin. The margin is applied only if the
            // arrow's layout params support margins.
            val arrowX = anchorArrowX - arrowLoc[0] - (rootView.paddingLeft + rootView.paddingRight) / 2 - triangleView.width / 2

            val params = triangleView.layoutParams as? ViewGroup.MarginLayoutParams
            params?.leftMargin = arrowX
            triangleView.requestLayout()
        }
    }

    /**
     * An empty option list returns before anything is stored or shown. Otherwise the window is
     * shown first, and updateTriangle then adjusts its position and arrow.
     */
    fun show(v: View, optionList: MutableList<EMConstant.EMMessageBubble>, message: EMMessage, messageView: BaseMessageView) {
        if (optionList.isEmpty()) return
        val align = calculateAlign(messageView)
        this.message = message
        this.messageView = messageView
        updateOptionList(optionList)
        setPopupGravityMode(
            BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE,
            BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR
        )
        setPopupGravity(Gravity.CENTER or align)
        showPopupWindow(v)
        updateTriangle(v, align)
    }
}
