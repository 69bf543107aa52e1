/*
 * Renders a chat message that carries an expert card. bind pulls expert data out of a custom
 * message body and fills the avatar, name, intro and mark views. When no expert data is found it
 * hides the card instead. The card's width is fixed once, at construction, to 60% of the app
 * screen width.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemChatMsgExpertBinding
import com.callevex.ball.model.UserModel
import com.callevex.ball.widget.AvatarSpec
import com.callevex.ball.widget.markInit

class ExpertMsgView(context: Context) : BaseMessageView(context) {

    companion object {
        /**
         * The result is truncated toward zero, so a 1080-pixel-wide screen gives 648.
         */
        fun itemWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }

    private val binding = ItemChatMsgExpertBinding.inflate(context.getInflate(), this, true)

    init {
        binding.root.updateWidth(itemWidth())
    }

    /**
     * The verified badge is chosen from the author's role type, which is passed as null when
     * authorInfo is absent.
     */
    private fun createSpec(model: UserModel): AvatarSpec {
        return AvatarSpec(context).apply {
            avatar = model.avatar
            verifiedResource =
                VipHelper.getVerifiedRes(model.authorInfo?.roleType)
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        val model = (message.body as? EMCustomMessageBody)?.expertInfo()
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE
        binding.root.setBackgroundResource(commonBackground())
        binding.ivAvatar.loadSpec(createSpec(model))
        binding.tvExpertName.text = model.displayName()
        binding.tvExpertName.requestLayout()
        binding.tvExpertTag.text = model.expertIntroStr()
        binding.markView.markInit(model, true)
    }
}
