/*
 * Shows a small arrow-tipped bubble beside a chat message, holding a horizontal row of options,
 * and reports the tapped option to the caller. The caller passes show() the anchor view, the
 * option list, the message and its view. show() stores the message and view, fills the adapter and
 * places the arrow, then after a short delay measures the content and places the popup above or
 * below the anchor with a scale-and-fade entrance. Tapping an option invokes the callback with the
 * stored message and view and then closes the popup through the overridden dismiss(). That
 * dismiss() only starts the hide animation, and the animation's end listener closes the window.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ViewUtils
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.itemDecoration
import com.callevex.ball.common.simple.SimpleAnimationListener
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.common.util.im.EMConstant.EMMessageBubble
import com.callevex.ball.databinding.LayoutAlertChatMessageBubbleBinding
import com.callevex.ball.ui.chat.msg.BaseMessageView

import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

/**
 * optionClick receives the tapped option together with the message and message view given to the
 * most recent show() call.
 */
class ChatMessageBubblePopup(
    ctx: Context,
    private val optionClick: (
            EMMessageBubble,
            EMMessage,
            BaseMessageView
    ) -> Unit
) : PopupWindow(ctx) {

    private val binding = LayoutAlertChatMessageBubbleBinding.inflate(ctx.inflate)
    private var rootView: View? = null
    private var ivTopTriangle: ImageView? = null
    private var ivBottomTriangle: ImageView? = null

    /**
     * Both animations are built on first use and then reused for every later show and hide.
     */
    private val showAnim by lazy { onCreateShowAnimation() }
    private val hideAnim by lazy { onCreateDismissAnimation() }

    /**
     * These are set by show() before the list is filled, and the item click listener ignores taps
     * while either is still null.
     */
    private var message: EMMessage? = null
    private var messageView: BaseMessageView? = null
    private var optionAdapter: ChatMessageBubbleAdapter? = null

    init {
        this.width = ViewGroup.LayoutParams.WRAP_CONTENT
        this.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.isOutsideTouchable = true
        this.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.elevation = 8f

        initView()
    }

    private fun initView() {
        contentView = binding.root
        rootView = binding.root
        ivTopTriangle = binding.ivTopTriangle
        ivBottomTriangle = binding.ivBottomTriangle

        // The first item gets an 8dp left inset and the last an 8dp right inset, so a single
        // option gets both. The !! is reached only when items are laid out, and optionAdapter is
        // assigned below before that happens.
        binding.rvOption.itemDecoration = SimpleItemDecoration { outRect, pos, _, _ ->
            if (pos == 0) {
                outRect.left = 8.dp
            }
            if (pos == optionAdapter!!.data.lastIndex) {
                outRect.right = 8.dp
            }
        }
        binding.rvOption.layoutManager =
            LinearLayoutManager(binding.rvOption.context, LinearLayoutManager.HORIZONTAL, false)
        optionAdapter = ChatMessageBubbleAdapter().apply {
            setOnItemClickListener { _, _, position ->
                val message = this@ChatMessageBubblePopup.message ?: return@setOnItemClickListener
                val messageView = this@ChatMessageBubblePopup.messageView ?: return@setOnItemClickListener

                optionClick(data[position], message, messageView)
                // This goes through the overridden dismiss(), so the hide animation plays before
                // the window closes.
                dismiss()
            }
        }
        binding.rvOption.adapter = optionAdapter

    }

    private fun onCreateShowAnimation(): Animation {
        // The entrance grows from half size to full size while fading in, both over 150ms.
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5F, 1F).duration(150))
            .withAlpha(AlphaConfig().from(0F).to(1F).duration(150))
            .toShow()
    }

    private fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5F, 1F).duration(150))
            .withAlpha(AlphaConfig().from(1F).to(0F).duration(150))
            .toDismiss().apply {
                // The popup is only really dismissed once the hide animation has finished
                setAnimationListener(SimpleAnimationListener(endAction = {
                    super.dismiss()
                }))
            }
    }

    private fun updateOptionList(list: MutableList<EMMessageBubble>) {
        optionAdapter?.setNewInstance(list)
    }

    @Suppress("SameParameterValue")
    private fun updateTriangle(anchor: View, location: Int) {
        val root = rootView ?: return
        val topTriangle = ivTopTriangle ?: return
        val bottomTriangle = ivBottomTriangle ?: return
        // Above the anchor the arrow sits at the bottom of the bubble, below it at the top
        val ivTriangle = when (location) {
            Gravity.TOP -> bottomTriangle
            else -> topTriangle
        }
        topTriangle.visibility = if (topTriangle == ivTriangle) View.VISIBLE else View.GONE
        bottomTriangle.visibility = if (bottomTriangle == ivTriangle) View.VISIBLE else View.GONE

        // Sizes and screen positions are only known after layout, so this work is posted to run on
        // the root view's message queue.
        root.post {
            val width = root.width
            val height = root.height
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + (anchor.width - width) / 2, location[1] - height)

            // Horizontally align the arrow with the centre of the anchor
            val anchorCenterX = location[0] + anchor.width / 2
            val rootLocation = IntArray(2)
            root.getLocationOnScreen(rootLocation)
            val halfPadding = (root.paddingLeft + root.paddingRight) / 2
            // Suppose the anchor centre is at x=200, the bubble is at x=50, the paddings are 16
            // and 16 (so halfPadding is 16) and the arrow is 20px wide. Then leftMargin is
            // 200-50-16-10 = 124.
            val leftMargin = anchorCenterX - rootLocation[0] - halfPadding - ivTriangle.width / 2
            (ivTriangle.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = leftMargin
            ivTriangle.requestLayout()
        }
    }

    override fun dismiss() {
        // This only starts the hide animation, and the window stays up until that animation's end
        // listener calls super.dismiss().
        rootView?.startAnimation(hideAnim)
    }

    fun show(v: View, optionList: MutableList<EMMessageBubble>, message: EMMessage, messageView: BaseMessageView) {
        // An empty list shows nothing and leaves the stored message and view as they were.
        if (optionList.isEmpty()) return

        val loc = IntArray(2)
        // loc holds the anchor's screen x and y. With y at 40dp the check below picks BOTTOM, and
        // the popup then goes just under the anchor at loc[1]+v.height.
        v.getLocationOnScreen(loc)

        // Show above the anchor when there is enough room, otherwise below it
        val location = if (loc[1] >= 60.dp) Gravity.TOP else Gravity.BOTTOM

        this.message = message
        this.messageView = messageView

        updateOptionList(optionList)
        updateTriangle(v, location)

        // The 100ms delay runs after the new list and arrow placement have been queued, and only
        // then is the content measured.
        ViewUtils.runOnUiThreadDelayed({
            rootView?.requestLayout()
            // UNSPECIFIED specs measure the content at its natural size. This gives the height
            // needed to lift the popup fully above the anchor when it shows on top.
            rootView?.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val width = rootView?.measuredWidth ?: 0
            val height = rootView?.measuredHeight ?: 0

            // x centres the popup on the anchor. For an anchor at x=100 with width 300 and a popup
            // 200px wide, x is 100+(300-200)/2 = 150.
            showAtLocation(
                v,
                Gravity.NO_GRAVITY,
                loc[0] + (v.width - width) / 2,
                if (location == Gravity.TOP) loc[1] - height else loc[1] + v.height
            )
            // The entrance animation starts only after the popup has been placed at its final
            // position.
            rootView?.startAnimation(showAnim)
        }, 100)
    }
}
