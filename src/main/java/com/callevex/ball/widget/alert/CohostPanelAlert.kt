/*
 * Shows a bottom popup of co-host controls for one linked user: the anchor variant offers profile,
 * mute and disconnect, and the audience variant offers mute and disconnect. onViewCreated sets the
 * icons and tap handlers. Each handler reads the info field at tap time, so it acts on whatever
 * updateAlert stored last and does nothing until updateAlert has run. updateAlert chooses the
 * visible layout and refreshes the mute button from the linked user's mute flag.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import androidx.core.view.isVisible
import com.callevex.ball.R
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setDrawables
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutCohostPanelBinding
import com.callevex.ball.model.LiveCohostEventInfo
import com.callevex.ball.ui.mine.ProfileActivity
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class CohostPanelAlert(
    ctx: Context,
    private val listener: CohostPanelListener? = null
) : BasePopupWindow(ctx) {

    private val binding = LayoutCohostPanelBinding.inflate(getInflate(ctx))

    private var isAnchor = false

    private var info: LiveCohostEventInfo? = null

    init {
        popupGravity = Gravity.BOTTOM
        contentView = binding.root
        setOverlayMask(true)
    }

    /**
     * Sets the mute button's label and top icon from the given state: isMute true picks the first
     * label with icon_live_cohost_mute_nor, and false picks the second label with
     * icon_live_cohost_mute_sel.
     */
    private fun updateMute(view: TextView, isMute: Boolean) {
        val title = if (isMute) "取消静音" else "静音"
        val res = if (isMute) R.mipmap.icon_live_cohost_mute_nor else R.mipmap.icon_live_cohost_mute_sel
        view.text = title
        view.setDrawables(res, 56F, 56F, Gravity.TOP)
    }

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L))
        .toDismiss()

    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation()
        .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L))
        .toShow()

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.apply {
            anchorLayout.apply {
                // Initial icons are drawn at 56 by 56 above the text; updateMute later swaps the
                // mute icon using the same size and gravity.
                tvAnchorInfo.setDrawables(R.mipmap.icon_live_cohost_info, 56F, 56F, Gravity.TOP)
                tvAnchorMute.setDrawables(R.mipmap.icon_live_cohost_mute_nor, 56F, 56F, Gravity.TOP)
                tvAnchorDisconnect.setDrawables(R.mipmap.icon_live_cohost_disconnect, 56F, 56F, Gravity.TOP)

                // A user id that does not parse as a Long reaches ProfileActivity.start as null.
                tvAnchorInfo.setOnTapListener { info?.let { data -> ProfileActivity.start(data.userId()?.toLongOrNull()) } }
                // Mute and disconnect only notify the listener and leave this panel's mute display
                // unchanged, so updateAlert must run again to show a new state.
                tvAnchorMute.setOnTapListener { info?.let { data -> listener?.cohostMute(data) } }
                tvAnchorDisconnect.setOnTapListener { info?.let { data -> listener?.cohostDisconnect(data) } }
            }

            audienceLayout.apply {
                tvAudienceMute.setDrawables(R.mipmap.icon_live_cohost_mute_nor, 56F, 56F, Gravity.TOP)
                tvAudienceDisconnect.setDrawables(R.mipmap.icon_live_cohost_disconnect, 56F, 56F, Gravity.TOP)

                tvAudienceMute.setOnTapListener { info?.let { data -> listener?.cohostMute(data) } }
                tvAudienceDisconnect.setOnTapListener { info?.let { data -> listener?.cohostDisconnect(data) } }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateAlert(info: LiveCohostEventInfo, isAnchor: Boolean) {
        this.info = info
        this.isAnchor = isAnchor
        if (isAnchor) {
            binding.anchorLayout.isVisible = true
            binding.audienceLayout.isVisible = false

            binding.tvAnchorTitle.text = "对 ${info.linkUser?.userName}"
            // A missing linkUser counts as not muted.
            updateMute(binding.tvAnchorMute, info.linkUser?.isMute == true)
        } else {
            binding.anchorLayout.isVisible = false
            binding.audienceLayout.isVisible = true
            updateMute(binding.tvAudienceMute, info.linkUser?.isMute == true)
        }
    }

}
