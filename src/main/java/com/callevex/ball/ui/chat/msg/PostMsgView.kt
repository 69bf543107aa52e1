/*
 * Presents a shared post from a chat message's custom body as a card with the poster's avatar and
 * name, the title, an optional cover image, a match label and a topic label. The card width comes
 * from NoteMsgView.itemWidth(). bind() either hides the card when no PostInfo can be read or fills
 * and shows or hides each part. The cover is shown plain or blurred, as chosen by a flag returned
 * next to the image source.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.view.Gravity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadBlurImage
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.databinding.ItemChatMsgPostBinding
import com.callevex.ball.model.PostInfo
import com.callevex.ball.widget.AvatarSpec

class PostMsgView(context: Context) : BaseMessageView(context) {

    private val binding = ItemChatMsgPostBinding.inflate(context.getInflate(), this, true)

    init {
        // The width is taken from NoteMsgView.itemWidth(), and the companion's own itemWidth()
        // computes the same 60% value.
        binding.root.updateWidth(NoteMsgView.itemWidth())
    }

    private fun createSpec(info: PostInfo): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = info.userInfoVO?.avatar
            // The badge resource is read from the poster's nested authorInfo roleType, and any
            // null link in that chain passes null.
            verifiedResource = VipHelper.getVerifiedRes(info.userInfoVO?.authorInfo?.roleType)
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        val body = message.body as? EMCustomMessageBody
        val info = body?.postInfo()
        // With no readable post, the card is set to GONE and nothing else is bound.
        if (info == null) {
            binding.root.isVisible = false
            return
        }

        binding.root.isVisible = true

        binding.root.setBackgroundResource(commonBackground())

        binding.ivAvatar.loadSpec(createSpec(info))
        binding.tvExpertName.apply {
            text = info.userInfoVO?.displayName()
            requestLayout()
        }
        binding.tvPostName.text = info.title
        // The first value of the pair is the cover source and the second selects blurred loading.
        val pair = info.coverInfo()
        // The cover is shown only for a non-blank source, yet one of the loaders is still called
        // when it is hidden.
        binding.ivCover.isVisible = !pair.first.isNullOrBlank()
        if (pair.second) {
            binding.ivCover.loadBlurImage(
                pair.first,
                R.mipmap.img_profile_top
            )
        } else {
            // Both branches pass the same mipmap resource along with the source, and only the
            // loader differs.
            binding.ivCover.loadImage(
                pair.first,
                R.mipmap.img_profile_top
            )
        }

        val matchName = info.matchInfo?.matchName()
        binding.tvMatch.apply {
            text = matchName
            setDrawables(R.mipmap.icon_news_team, 14f, 14f, Gravity.START)
            // A null or blank match name removes the label entirely, so its 14x14 start icon never
            // shows alone.
            isGone = matchName.isNullOrBlank()
        }

        val topic = info.topicInfo()
        binding.tvTopic.apply {
            text = topic?.topicName
            setDrawables(R.mipmap.icon_news_theme, 14f, 14f, Gravity.START)
            // Only a null topic hides this label, so a topic with a null name still shows its
            // icon.
            isVisible = topic != null
        }
    }

    companion object {
        fun itemWidth(): Int {
            // This gives 60% of the app screen width, truncated, for example 1080 px becomes 648.
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }
}
