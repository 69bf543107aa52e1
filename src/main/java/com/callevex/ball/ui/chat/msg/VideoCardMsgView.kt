/*
 * Shows an article message as a card with a video cover, brief, author avatar and name, and an
 * author verification badge. The card width is fixed when the view is built. bind hides the card
 * when the custom body carries no article info.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.databinding.ItemChatMsgVideoCardBinding

class VideoCardMsgView(context: Context) : BaseMessageView(context) {
    private val binding = ItemChatMsgVideoCardBinding.inflate(context.getInflate(), this, true)

    init {
        binding.root.updateWidth(itemWidth())
    }

    /**
     * Hides the badge when getVerifiedRes returns null for the role type, and sets a transparent
     * image so no earlier badge stays in the view.
     */
    private fun roleInit(ivRole: ImageView, roleType: Int?) {
        val drawable = VipHelper.getVerifiedRes(roleType)
        ivRole.isGone = drawable == null
        ivRole.setImageResource(drawable ?: R.color.transparent)
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        // Hides the card when the body is not a custom body or has no article info.
        val articleInfo = (message.body as? EMCustomMessageBody)?.articleInfo() ?: run {
            binding.root.isGone = true
            return
        }

        // Restores visibility in case an earlier bind of this view hid it.
        binding.root.isVisible = true

        binding.root.setBackgroundResource(commonBackground())

        binding.ivCover.loadImage(articleInfo.videoImageUrl)
        binding.tvDesc.text = articleInfo.brief
        binding.ivAvatar.loadAvatar(articleInfo.author?.avatar)

        binding.tvAuthor.text = articleInfo.author?.displayName()
        binding.tvAuthor.requestLayout()
        roleInit(binding.ivRole, articleInfo.author?.roleType)
    }

    companion object {
        /**
         * Declared in the companion, so it can be called without an instance; e.g. a 1080 px
         * screen gives 1080 × 0.6 × 0.75 = 486 px.
         */
        fun itemWidth(): Int = (ScreenUtils.getAppScreenWidth() * 0.6f * 0.75f).toInt()
    }
}
