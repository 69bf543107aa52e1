/*
 * Renders a chat message that carries live-room data as a card whose width is fixed at 60% of the
 * app screen width. bind reads the live info from a custom message body, and the whole card is
 * hidden when the body is not custom or holds no live info. Otherwise it fills the cover, room and
 * competition names, streamer avatar, name and verification badge. It then picks one of two
 * layouts: a preview state with a subscribe button, or a non-preview state with the mark view.
 */
package com.callevex.ball.ui.chat.msg

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.updateWidth
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.common.util.loadImage
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.databinding.ItemChatMsgLiveBinding
import com.callevex.ball.R
import com.callevex.ball.ui.adapter.liveTagInit
import com.callevex.ball.widget.markInit
import com.hyphenate.chat.EMCustomMessageBody
import com.hyphenate.chat.EMMessage

class LiveMsgView(context: Context) : BaseMessageView(context) {

    /**
     * Inflated with attachToRoot set to true, so the card becomes this view's child.
     */
    private val binding = ItemChatMsgLiveBinding.inflate(context.inflate, this, true)

    init {
        // The width is set once at construction; for example, a 1080 px screen gives (1080 * 0.6)
        // truncated = 648 px.
        binding.root.updateWidth(itemWidth())
    }

    /**
     * The badge is shown only when VipHelper returns a resource; otherwise it is hidden and given
     * a transparent image, so a reused view doesn't keep an earlier badge.
     */
    private fun roleInit(view: ImageView, roleType: Int?) {
        VipHelper.getVerifiedRes(roleType).let {
            view.visibility = if (it != null) View.VISIBLE else View.GONE
            view.setImageResource(it ?: R.color.transparent)
        }
    }

    override fun bind(message: EMMessage) {
        super.bind(message)
        (message.body as? EMCustomMessageBody)?.liveInfo().let { info ->
            if (info == null) {
                // The root is hidden here and made visible again on the next bind with valid info,
                // because the same view is rebound for other messages.
                binding.root.visibility = View.GONE
                return
            }
            binding.root.visibility = View.VISIBLE
            binding.root.setBackgroundResource(commonBackground())
            binding.ivCover.loadImage(info.liveCoverUrl)
            binding.tvName.text = info.roomName
            binding.tvLeague.text = info.competitionName
            binding.ivExpertAvatar.loadAvatar(info.liveUserIcon)
            // Falls back to a fixed display string when the streamer name is null.
            binding.tvExpertName.text = info.liveUserName ?: "不知名主播"
            roleInit(binding.ivRole, info.liveUserRoleType)
            // Each branch sets the visibility of both tvSubscribe and markView, so a reused view
            // never keeps the other state's views. In a preview, the subscribe button and tag code
            // 2 apply only when preState is 0.
            if (info.isPreview()) {
                binding.markView.visibility = View.GONE
                binding.tvSubscribe.visibility = if (info.preState == 0) View.VISIBLE else View.GONE
                binding.tvTag.liveTagInit(if (info.preState == 0) 2 else 999, info.startTime)
            } else {
                binding.tvSubscribe.visibility = View.GONE
                binding.markView.visibility = View.VISIBLE
                binding.markView.markInit(info, true)
                // Tag code 1 is used only when opened is exactly true; a null or false value gives
                // 999.
                binding.tvTag.liveTagInit(if (info.opened == true) 1 else 999, info.startTime)
            }
        }
    }

    companion object {
        fun itemWidth(): Int {
            return (ScreenUtils.getAppScreenWidth() * 0.6f).toInt()
        }
    }
}
