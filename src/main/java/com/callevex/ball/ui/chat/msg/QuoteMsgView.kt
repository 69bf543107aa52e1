/*
 * Renders a quote preview inside a chat message: the quoted sender's display name and text, an
 * optional image or video thumbnail, and a file-type icon. Callers enter through the EMMessage
 * overload or the EMQuoteInfo overload. Unless the recall flag is set, the quoted message is first
 * fetched in a coroutine. The view is then filled on the main thread with either the full quote or
 * a placeholder.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.util.AttributeSet
import androidx.core.view.isVisible
import app.util.withMainContext
import com.blankj.utilcode.util.FileUtils
import com.drake.net.utils.scope
import com.hyphenate.chat.EMConversation.EMConversationType
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.dpF
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.im.EMConstant
import com.callevex.ball.common.util.im.EMManager
import com.callevex.ball.common.util.im.EMPreferences
import com.callevex.ball.common.util.im.fetchMessage
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemChatMsgQuoteBinding
import com.callevex.ball.ui.chat.ChatMsgType

class QuoteMsgView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseMessageView(context, attrs) {

    /**
     * Inflated and attached at construction, so the child views exist before any update call.
     */
    private val binding = ItemChatMsgQuoteBinding.inflate(context.inflate, this, true)

    /**
     * The callback can only fire while the delete icon is visible, and only the recall-flag path
     * makes it visible.
     */
    fun init(deleteAction: () -> Unit) {
        binding.ivDelete.setOnTapListener {
            deleteAction()
        }
    }

    fun updateLayout(
        quoteInfo: EMQuoteInfo, convId: String, convType: EMConversationType, recall: Boolean = false
    ) {
        // With the flag set, no lookup is made and the quote is drawn at once with the delete icon
        // and the 45dp corner radius.
        if (recall) {
            updateLayout(binding, quoteInfo, convId, convType, true)
            return
        }
        // The fetch runs asynchronously, so the view keeps its previous content until the
        // main-context block runs.
        scope {
            val conv = EMManager.instance.chatManager
            val msg = conv.fetchMessage(quoteInfo.msgId)
            withMainContext {
                when {
                    msg == null -> {
                        updateLayout(binding, false)
                    }

                    // A fetched message whose custom body carries a recall tip counts as
                    // withdrawn. A non-custom body gives null here and falls through to the full
                    // layout.
                    msg.body.let { it as? EMCustomMessageBody }
                        ?.tipInfo()?.type == EMConstant.EMTipType.RECALL.label -> {
                        updateLayout(binding, true)
                    }

                    else -> {
                        updateLayout(binding, quoteInfo, convId, convType, false)
                    }
                }
            }
        }
    }

    private fun updateLayout(
        binding: ItemChatMsgQuoteBinding,
        quoteInfo: EMQuoteInfo,
        convId: String,
        convType: EMConversationType,
        isRecall: Boolean = false
    ) {
        val msgType = quoteInfo.chatMsgType()
        // Uses the raw sender id when cached user or group-member info is missing or has no
        // display name, and for any conversation type other than single or group chat.
        val sender = when (convType) {
            EMConversationType.Chat -> {
                quoteInfo.sender.let {
                    EMPreferences.getChatUserInfo(quoteInfo.sender)?.displayName()
                } ?: quoteInfo.sender
            }

            EMConversationType.GroupChat -> {
                val groupInfo = EMPreferences.getChatGroupInfo(convId)
                groupInfo?.findUserInfo(quoteInfo.sender)?.displayName() ?: quoteInfo.sender
            }

            else -> {
                quoteInfo.sender
            }
        }
        binding.root.shapeDrawableBuilder
            .setRadius(if (isRecall) dpF(45) else dpF(8))
            .intoBackground()
        // Joins the two parts with a full-width colon. For example, sender "Amy" and content "hi"
        // show "Amy：hi".
        binding.tvContent.text = "$sender：${quoteInfo.content}"
        binding.ivDelete.isVisible = isRecall
        // Images are blurred only when coverBlur is set. Videos always load an unblurred cover
        // with the play icon shown.
        when (quoteInfo.attachmentType) {
            "image" -> {
                binding.mediaLayout.isVisible = true
                binding.ivMediaPlay.isVisible = false
                if (quoteInfo.coverBlur) {
                    binding.ivMediaContent.loadBlurImage(
                        quoteInfo.attachmentUrl(), R.color.grayColor5
                    )
                } else {
                    binding.ivMediaContent.loadImage(
                        quoteInfo.attachmentUrl(), R.color.grayColor5
                    )
                }
            }

            "video" -> {
                binding.mediaLayout.isVisible = true
                binding.ivMediaPlay.isVisible = true
                binding.ivMediaContent.loadImage(
                    quoteInfo.attachmentUrl(), R.color.grayColor5
                )
            }

            else -> {
                binding.mediaLayout.isVisible = false
            }
        }
        binding.ivFileType.apply {
            if (msgType == ChatMsgType.FILE) {
                isVisible = true
                // For file quotes, the content is read as a file name, so "report.pdf" gives the
                // extension "pdf" for the icon lookup.
                val type = FileUtils.getFileExtension(quoteInfo.content)
                setImageResource(type.fileTypeIcon())
            } else {
                isVisible = false
            }
        }
        // Must run after the media and file-icon visibility are set, since it reads them. The
        // container is hidden when neither child shows.
        binding.attachmentLayout.isVisible = binding.let {
            it.mediaLayout.isVisible || it.ivFileType.isVisible
        }
    }

    /**
     * Placeholder for a missing or withdrawn quoted message. It always uses the 8dp radius and
     * hides the delete icon and the attachment area.
     */
    private fun updateLayout(binding: ItemChatMsgQuoteBinding, isRecall: Boolean) {
        binding.root.shapeDrawableBuilder
            .setRadius(dpF(8))
            .intoBackground()
        binding.tvContent.text = if (isRecall) "引用的内容已撤回" else "引用的内容不存在"
        binding.ivDelete.isVisible = false
        binding.attachmentLayout.isVisible = false
    }

    /**
     * 根据消息显示引用内容，消息为空时隐藏
     * @param autoCancel 为 true 时直接显示引用内容和删除按钮，否则先查询被引用的消息
     */
    fun updateLayout(message: EMMessage?, autoCancel: Boolean = false) {
        // A null message hides the whole quote view and leaves its previous content as it was.
        isVisible = message != null
        message?.let {
            updateLayout(
                EMQuoteInfo.create(message), message.conversationId(),
                message.convType(), autoCancel
            )
        }
    }
}
