/*
 * Renders a chat message whose custom body holds an ArticleInfo as a card showing the author's
 * avatar, name, tags and mark, the title, and at most one competition. The width is set once at
 * construction from itemWidth(). bind() refills every child for each message and hides the whole
 * card when no article can be read.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemChatMsgNoteBinding
import com.callevex.ball.model.ArticleInfo
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class NoteMsgView(context: Context) : BaseMessageView(context) {
    /**
     * attachToRoot is true, so the inflated card becomes this view's child and binding.root refers
     * to that child.
     */
    private val binding = ItemChatMsgNoteBinding.inflate(context.getInflate(), this, true)

    init {
        // This runs once per instance and bind() never resizes, so the card keeps the width
        // computed at creation.
        binding.root.updateWidth(itemWidth())
    }

    private fun createSpec(info: ArticleInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.author?.avatar
            verifiedResource = VipHelper.getVerifiedRes(info.author?.roleType)
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        // A body that is not custom, or one without an article, leaves info null.
        val body = message.body as? EMCustomMessageBody
        val info = body?.articleInfo()
        if (info == null) {
            // isVisible = false sets GONE, so the hidden card takes no space, and the return skips
            // every later step.
            binding.root.isVisible = false
            return
        }

        // Visibility must be set back explicitly because an earlier bind on this view may have
        // hidden the card.
        binding.root.isVisible = true
        binding.root.setBackgroundResource(commonBackground())

        binding.ivAvatar.loadSpec(createSpec(info))
        binding.tvExpertName.apply {
            text = info.author?.displayName()
            requestLayout()
        }
        binding.tagContainer.tagInit(info.author?.titleTabs, info.author?.title)
        binding.markView.markInit(info.author)
        binding.tvNoteName.text = info.title

        // take(1) passes only the first competition, or an empty list when there is none.
        binding.matchView.matchInit(info, info.planCompetitionList().take(1))
        binding.matchView.setBackgroundResource(commonBackground())
    }

    companion object {
        fun itemWidth(): Int {
            // This is 60% of the app screen width, truncated, so a 1080 px screen gives 648.
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }
}
