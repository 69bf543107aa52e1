/*
 * Renders a chat message that carries article data as a card at 60% of the app screen width. bind
 * reads the article info from a custom message body and hides the card when that info is absent.
 * Otherwise it shows the title, cover, author name and the author's verification badge.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage
import com.callevex.ball.R
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemChatMsgNewsBinding

class NewsMsgView(context: Context) : BaseMessageView(context) {

    private val binding = ItemChatMsgNewsBinding.inflate(context.inflate, this, true)

    init {
        binding.root.updateWidth(itemWidth())
    }

    /**
     * The badge is visible only when VipHelper returns a resource; otherwise it is hidden and set
     * to transparent, so a reused view drops an earlier badge.
     */
    private fun roleInit(view: ImageView, roleType: Int?) {
        VipHelper.getVerifiedRes(roleType).let {
            view.visibility = if (it != null) View.VISIBLE else View.GONE
            view.setImageResource(it ?: R.color.transparent)
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        (message.body as? EMCustomMessageBody)?.articleInfo().let { info ->
            if (info == null) {
                // Hidden when the body is not custom or has no article info; the next bind with
                // valid info makes it visible again.
                binding.root.visibility = View.GONE
                return
            }
            binding.root.visibility = View.VISIBLE
            binding.root.setBackgroundResource(commonBackground())
            // A null title becomes an empty string before it is wrapped by SpanUtils.
            binding.tvTitle.text = SpanUtils().append(info.title ?: "").create()
            binding.ivCover.loadImage(info.coverImage, R.mipmap.img_profile_top)
            // A null author sets null text, which leaves the TextView empty.
            binding.tvAuthor.text = info.author?.displayName()
            roleInit(binding.ivRole, info.author?.roleType)
        }
    }

    companion object {
        fun itemWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }
}
