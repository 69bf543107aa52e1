/*
 * A centered popup that asks the user to confirm forwarding one chat message to one or more
 * conversations. The caller hands over the targets and the message through updateAlert, which
 * stores them and fills the popup. With at most one target it shows a single avatar and name;
 * otherwise it shows a count and a horizontal ForwardReceiverAdapter list. A text message is shown
 * as plain text, and any other type as a message view built for that type. onViewCreated sets up
 * the list, the preview height and both buttons, and the confirm button hands the stored data to
 * callback, so updateAlert must run before confirm is tapped.
 */
package com.callevex.ball.ui.chat.widget

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.isHexColor
import com.callevex.ball.common.ext.setItemDecoration
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.toast
import com.callevex.ball.common.simple.SimpleItemDecoration
import com.callevex.ball.databinding.LayoutAlertChatForwardBinding
import com.callevex.ball.ui.chat.ChatMsgType
import com.callevex.ball.ui.chat.msg.BaseMessageView
import com.callevex.ball.ui.chat.msg.chatMsgType
import com.callevex.ball.ui.chat.msg.groupInfo
import com.callevex.ball.ui.chat.msg.isGroupChat
import com.callevex.ball.ui.chat.msg.userInfo
import com.callevex.ball.widget.AvatarSpec

import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import razerdp.basepopup.BasePopupWindow

/**
 * ctx inflates the binding and builds preview views, handleMessageClick runs when a non-text
 * preview is tapped, and callback receives the stored conversations and message on confirm.
 */
class ForwardAlert(
    private val ctx: Context,
    private val handleMessageClick: (EMMessage) -> Unit,
    private val callback: (List<EMConversation>, EMMessage) -> Unit,
) : BasePopupWindow(ctx) {

    /**
     * Inflated at construction so that init can set it as the content view.
     */
    private val binding = LayoutAlertChatForwardBinding.inflate(ctx.inflate)

    /**
     * Null until updateAlert runs, so a confirm before that goes down the toast path in
     * handleConfirm.
     */
    private var message: EMMessage? = null
    private var convList = emptyList<EMConversation>()

    /**
     * One instance serves both the RecyclerView set up in onViewCreated and
     * updateMultipleReceiverLayout.
     */
    private val receiverAdapter by lazy {
        ForwardReceiverAdapter()
    }

    init {
        setContentView(binding.root)
        // The popup is 75% of the app screen width, for example 1080 px gives 810 px.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Outside taps do nothing, so only the two buttons close the popup.
        setOutSideDismiss(false)
        setOverlayMask(true)
    }

    private fun handleConfirm() {
        // Copying into local vals lets the null check smart-cast message, which a mutable property
        // would not allow.
        val convList = convList
        val message = message
        if (convList.isEmpty() || message == null) {
            toast("数据获取失败")
            return
        }
        callback(convList, message)
    }

    private fun updateMultipleReceiverLayout(list: List<EMConversation>) {
        binding.tvMultipleCount.text = list.size.toString()
        // setNewInstance takes a MutableList, so the list is copied.
        receiverAdapter.setNewInstance(list.toMutableList())
    }

    private fun updateSingleReceiverLayout(conversation: EMConversation) {
        // The conversation ID stays as the name when there is no info or displayName() is null.
        var name = conversation.conversationId()
        if (conversation.isGroupChat()) {
            val data = conversation.groupInfo()
            data?.displayName()?.let { name = it }
            val avatar = data?.avatarUrl(context)
            // A hex-color avatar gets the name's first character, uppercased, as a letter overlay,
            // for example "team" shows "T".
            binding.tvAvatar.text = if (avatar.isHexColor()) name.take(1).uppercase() else ""
            binding.ivAvatar.loadSpec(
                AvatarSpec(context).apply {
                    this.avatar = avatar
                }
            )
            binding.tvTitle.text = name
            return
        }

        val data = conversation.userInfo()
        data?.displayName()?.let { name = it }
        val avatar = data?.avatarUrl()

        // User conversations get no letter overlay, and avatarFrame is used as the avatar border.
        binding.tvAvatar.text = ""
        binding.ivAvatar.loadSpec(AvatarSpec(context).apply {
            this.avatar = avatar
            this.borderResource = data?.avatarFrame
        })
        binding.tvTitle.text = name
    }

    override fun onCreateDismissAnimation(): Animation {
        // Closing scales from 0.5 to 1 while fading to transparent, both over 150 ms.
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150L))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        // Opening uses the same 150 ms scale while fading in from transparent.
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150L))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)

        binding.rvReceiver.run {
            // Each receiver item gets 8 dp of space on its right in the horizontal list.
            setItemDecoration(
                SimpleItemDecoration { outRect, _, _, _ ->
                    outRect.right = 8.dp
                }
            )

            layoutManager = LinearLayoutManager(
                context, LinearLayoutManager.HORIZONTAL, false
            )
            adapter = receiverAdapter
        }

        // Cap the message preview at 60% of the screen height
        binding.messageScroller.run {
            val lp = layoutParams as ConstraintLayout.LayoutParams
            lp.matchConstraintMaxHeight = (ScreenUtils.getAppScreenHeight() * 0.6f).toInt()
            // Assigning layoutParams again makes the view lay out with the new max height.
            layoutParams = lp
        }

        binding.tvWeaken.run {
            text = "取消"
            setOnTapListener {
                dismiss()
            }
        }

        binding.tvConfirm.run {
            text = "确定"
            setOnTapListener {
                // The popup closes before handleConfirm runs, so it is already gone even when the
                // toast path is taken.
                dismiss()
                handleConfirm()
            }
        }
    }

    /**
     * This may be called more than once on the same popup, and each call replaces the stored
     * targets and the preview.
     */
    fun updateAlert(convList: List<EMConversation>, message: EMMessage) {
        this.convList = convList
        this.message = message

        binding.receiverLayout.run {
            // One conversation picks the single layout, while three pick the list with the count
            // "3".
            val single = convList.size <= 1
            binding.singleReceiverLayout.visibility = if (single) View.VISIBLE else View.GONE
            binding.multipleReceiverLayout.visibility = if (single) View.GONE else View.VISIBLE
            if (single) {
                updateSingleReceiverLayout(convList.first())
            } else {
                updateMultipleReceiverLayout(convList)
            }
        }

        val msgType = message.chatMsgType()
        if (msgType == ChatMsgType.TEXT) {
            binding.messageScroller.visibility = View.GONE
            binding.tvContent.visibility = View.VISIBLE
            // If the body is not an EMTextMessageBody, the safe cast gives null and the text is
            // set to null.
            binding.tvContent.text = (message.body as? EMTextMessageBody)?.message
        } else {
            // createForwardMessageView picks a view for msgType, and tapping it reports the
            // message through handleMessageClick.
            val view = BaseMessageView.createForwardMessageView(ctx, msgType).apply {
                bind(message)
                setOnMessageClickListener { _, _ ->
                    handleMessageClick(message)
                }
            }
            val lp = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            )
            lp.gravity = Gravity.CENTER
            binding.tvContent.visibility = View.GONE
            binding.messageScroller.visibility = View.VISIBLE
            // Clearing first keeps only one preview in the container after repeated updateAlert
            // calls.
            binding.messageContainer.removeAllViews()
            binding.messageContainer.addView(view, lp)
        }
    }
}
