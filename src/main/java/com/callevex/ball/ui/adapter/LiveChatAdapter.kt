/*
 * Renders live-room chat messages as single styled text lines and keeps the list at the newest
 * message while the reader is already at the bottom. After bindViews supplies the RecyclerView and
 * a hint TextView, each addData call either smooth-scrolls to the last item or shows the hint. The
 * hint hides again when a scroll ends at the bottom or when it is tapped. convert builds each row
 * from an optional VIP tag image, the sender name and the content, styled by message type and by
 * whether chatType is 1.
 */
package com.callevex.ball.ui.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.isLastItemVisible
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.smoothScrollerTo
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.live.ZegoHelper
import com.callevex.ball.common.util.loadColorHex
import com.callevex.ball.databinding.ItemLiveChatBinding
import com.callevex.ball.model.LiveChatInfo
import com.callevex.ball.ui.base.BaseVbAdapter
import com.callevex.ball.ui.base.VBViewHolder
import com.callevex.ball.widget.span.ImageWithSizeSpan

class LiveChatAdapter(
    private val chatType: Int = 2
) : BaseVbAdapter<LiveChatInfo, ItemLiveChatBinding>(ItemLiveChatBinding::inflate) {

    /**
     * Null until bindViews runs; while null, adding data neither scrolls nor touches the hint.
     */
    private var rvChat: RecyclerView? = null
    private var tvChatHint: TextView? = null

    override fun addData(data: LiveChatInfo) {
        super.addData(data)
        rvChat?.let { checkAndScrollToBottom(it, 1) }
    }

    override fun addData(newData: Collection<LiveChatInfo>) {
        super.addData(newData)
        rvChat?.let { checkAndScrollToBottom(it, newData.size) }
    }

    /**
     * Runs after the base adapter has inserted the items, so itemCount already includes them. The
     * hint appears only when the list is not at the end and older items existed before this batch.
     * For example, adding 3 items to an empty list gives itemCount 3, which is not greater than 3,
     * so the hint stays hidden.
     */
    private fun checkAndScrollToBottom(rvChat: RecyclerView, addItemCount: Int) {
        val isVisible = rvChat.isLastItemVisible(addItemCount)
        ZegoHelper.log("LiveChatAdapter checkAndScrollToBottom: $isVisible, $itemCount, $addItemCount")
        tvChatHint?.visibility = if (!isVisible && itemCount > addItemCount) View.VISIBLE else View.GONE
        if (isVisible) {
            rvChat.smoothScrollerTo(itemCount - 1)
        }
    }

    /**
     * Must be called before messages arrive for auto-scroll and the hint to take effect; tapping
     * the hint also scrolls to the newest message.
     */
    fun bindViews(rvChat: RecyclerView, tvChatHint: TextView) {
        this.rvChat = rvChat
        this.tvChatHint = tvChatHint
        // 设置聊天记录视图的滚动监听器
        rvChat.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 滚动状态变化时检查是否到达底部
                if (tvChatHint.visibility == View.VISIBLE) {
                    if (rvChat.isLastItemVisible()) {
                        tvChatHint.visibility = View.GONE
                    }
                }
            }
        })

        tvChatHint.setOnTapListener {
            tvChatHint.visibility = View.GONE
            // 滚动到最新消息
            rvChat.smoothScrollerTo(itemCount - 1)
        }

    }

    /**
     * chatType 1 selects the alternate row styling; the default 2 selects the other one.
     */
    private fun isMatch() = chatType == 1
    private fun nameColor(info: LiveChatInfo): Int {
        return when {
            isMatch() -> Color.parseColor("#F4BC5B")
            else -> Color.parseColor("#F4BC5B")
        }
    }

    /**
     * Tips show no name, join and gift names run straight into their content, and every other type
     * separates them with ": ".
     */
    private fun nameStr(info: LiveChatInfo): String {
        return when (info.messageType) {
            LiveChatInfo.TYPE_TIP -> ""

            LiveChatInfo.TYPE_JOIN, LiveChatInfo.TYPE_GIFT -> info.userName
            else -> "${info.userName}: "
        }
    }

    /**
     * A join message with empty content gets a fixed suffix after the name.
     */
    private fun contentStr(info: LiveChatInfo): String {
        return when {
            info.messageType == LiveChatInfo.TYPE_JOIN && info.content.isEmpty() -> " 来了"
            else -> info.content
        }
    }

    /**
     * Outside chatType 1 all content is white; in chatType 1 joins use grayColor7 and everything
     * else grayColor8.
     */
    private fun contentColor(info: LiveChatInfo): Int {
        val resColor2Color: ((Int) -> Int) = { res ->
            res.resToColor()
        }
        return when {
            info.messageType == LiveChatInfo.TYPE_JOIN -> when {
                isMatch() -> resColor2Color(R.color.grayColor7)
                else -> resColor2Color(R.color.white)
            }

            info.messageType == LiveChatInfo.TYPE_GIFT -> when {
                isMatch() -> resColor2Color(R.color.grayColor8)
                else -> resColor2Color(R.color.white)
            }

            else -> when {
                isMatch() -> resColor2Color(R.color.grayColor8)
                else -> resColor2Color(R.color.white)
            }
        }
    }

    /**
     * 动态更新系统消息可见性
     */
    private fun updateVisible(ivContent: ImageView, item: LiveChatInfo) {
        // This ImageView holds the row's color fill from convert, so in chatType 1 only tip rows
        // keep that fill.
        when (isMatch()) {
            true -> ivContent.visibility =
                if (item.messageType == LiveChatInfo.TYPE_TIP) View.VISIBLE else View.GONE

            else -> ivContent.visibility = View.VISIBLE
        }
    }

    /**
     * 动态更新系统消息内边距
     */
    private fun updatePadding(tvContent: TextView, item: LiveChatInfo) {
        when {
            // Tips are checked before chatType, so they keep 6dp padding even in chatType 1, where
            // other rows get none.
            item.messageType == LiveChatInfo.TYPE_TIP -> {
                val padding = 6.dp()
                tvContent.setPadding(padding, padding, padding, padding)
            }

            isMatch() -> tvContent.setPadding(0, 0, 0, 0)

            else -> tvContent.setPadding(6.dp(), 4.dp(), 6.dp(), 4.dp())
        }
    }

    override fun convert(holder: VBViewHolder<ItemLiveChatBinding>, item: LiveChatInfo) {
        val vipTagRes = VipHelper.getVipTagInfo(item.vipLevel, item.pointLevel)

        holder.binding.run {
            updateVisible(ivContent, item)
            ivContent.loadColorHex(if (isMatch()) "#F6F6F6" else "#4D000000")
            updatePadding(tvContent, item)
            tvContent.text = SpanUtils().run {
                // The tag is skipped for tips and whenever the second value returned by
                // getVipTagInfo is not positive.
                if (item.messageType != LiveChatInfo.TYPE_TIP && vipTagRes.second > 0) {
                    append("<img>").setSpans(
                        ImageWithSizeSpan.create(
                            vipTagRes.first,
                            vipTagRes.second,
                            18.dp()
                        )
                    )
                    appendSpace(4.dp())
                }
                append(nameStr(item))
                // SpanUtils styles the segment appended just before, so each color call must
                // follow its own append.
                setForegroundColor(nameColor(item))
                append(contentStr(item))
                setForegroundColor(contentColor(item))
            }.create()
        }
    }
}
