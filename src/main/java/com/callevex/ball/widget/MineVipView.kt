/*
 * Renders a membership card from a UserVipInfo, and updateLayout picks one of four states. Null
 * info or a null level shows a purchase prompt, levels 1 and 2 show the VIP card, levels 3 and 4
 * show the SVIP card, and any other level hides the view. Each visible state makes the view
 * visible, sets the badge image, the tip text and the action label, then wires both the whole card
 * and the action button to the same caller-supplied callback. The binding is inflated once at
 * construction, so every update changes the same child views.
 */
package com.callevex.ball.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.formatTime
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutMineVipBinding
import com.callevex.ball.model.UserVipInfo

/**
 * Desc: vip view.
 */
@SuppressLint("SetTextI18n")
class MineVipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this FrameLayout
     * as soon as it is constructed.
     */
    private val binding = LayoutMineVipBinding.inflate(context.inflate, this, true)

    private fun hide() {
        visibility = View.GONE
    }

    private fun show() {
        visibility = View.VISIBLE
    }

    /**
     * Used when there is no membership info; the card and the action button both run the function,
     * so either tap target starts the same flow.
     */
    private fun showDefault(function: () -> Unit) {
        show()
        binding.ivType.setImageResource(R.mipmap.icon_mine_vip_tip)
        binding.tvTip.text = SpanUtils()
            .append("开通可享不中退|专属头像框等特权")
            .setForegroundColor(Color.parseColor("#FFCECE"))
            .create()
        binding.tvAction.text = "立即开通"

        binding.root.setOnTapListener { function.invoke() }
        binding.tvAction.setOnTapListener { function.invoke() }
    }

    private fun showSVipCard(info: UserVipInfo, function: () -> Unit) {
        show()
        // level 4 is the annual SVIP
        binding.ivType.setImageResource(
            when (info.vipLevel) {
                4 -> R.mipmap.icon_mine_svip_annual_tip
                else -> R.mipmap.icon_mine_svip_tip
            }
        )
        // The branches are checked in order: the same-day check wins even when showExpireTime
        // would also be true; showExpireTime then picks the dated message, and every other case
        // falls back to a remaining-days count.
        if (info.toadyIsExpireTime()) {
            binding.tvTip.text = SpanUtils()
                .append("您的SVIP将于今天到期")
                .setForegroundColor(Color.parseColor("#FFCECE"))
                .create()
            binding.tvAction.text = "立即续费"
        } else if (info.showExpireTime()) {
            binding.tvTip.text = SpanUtils()
                .append("于${info.expireTime.formatTime("yyyy年MM月dd日")}过期 ")
                .setForegroundColor(Color.parseColor("#FFCECE"))
                .create()
            binding.tvAction.text = "查看权益"
        } else {
            // A null days value is shown as 0 rather than as the text null.
            binding.tvTip.text = SpanUtils()
                .append("您的SVIP剩余时间还剩${info.days ?: 0}天")
                .setForegroundColor(Color.parseColor("#FFCECE"))
                .create()
            binding.tvAction.text = "立即续费"
        }

        binding.root.setOnTapListener { function.invoke() }
        binding.tvAction.setOnTapListener { function.invoke() }
    }

    private fun showVipCard(info: UserVipInfo, function: () -> Unit) {
        show()
        // level 2 is the annual VIP
        binding.ivType.setImageResource(
            when (info.vipLevel) {
                2 -> R.mipmap.icon_mine_vip_annual_tip
                else -> R.mipmap.icon_mine_vip_tip
            }
        )
        // Same branch order as the SVIP card, but the dated branch below differs in both its tip
        // and its action label.
        if (info.toadyIsExpireTime()) {
            binding.tvTip.text = SpanUtils()
                .append("您的VIP将于今天到期")
                .setForegroundColor(Color.parseColor("#FFCECE"))
                .create()
            binding.tvAction.text = "立即续费"
        } else if (info.showExpireTime()) {
            // Unlike the SVIP card, this tip is built from two spans with different colors, the
            // second appended as highlighted trailing text.
            binding.tvTip.text = SpanUtils()
                .append("于${info.expireTime.formatTime("yyyy年MM月dd日")}过期 ")
                .setForegroundColor(Color.parseColor("#FFCECE"))
                .append("查看权益")
                .setForegroundColor(Color.parseColor("#F4BC5B"))
                .create()
            binding.tvAction.text = "升级SVIP"
        } else {
            binding.tvTip.text = SpanUtils()
                .append("您的VIP剩余时间还剩${info.days ?: 0}天")
                .setForegroundColor(Color.parseColor("#FFCECE"))
                .create()
            binding.tvAction.text = "立即续费"
        }

        binding.root.setOnTapListener { function.invoke() }
        binding.tvAction.setOnTapListener { function.invoke() }
    }

    /**
     * info?.vipLevel is null both when info is null and when its level is null, so both cases show
     * the default prompt; the numbered branches are reached only with non-null info. Example:
     * vipLevel 0 or 5 falls to else and hides the view.
     */
    fun updateLayout(info: UserVipInfo?, action: () -> Unit) {
        when (info?.vipLevel) {
            null -> showDefault(action)
            1, 2 -> showVipCard(info, action)
            3, 4 -> showSVipCard(info, action)
            else -> hide()
        }
    }
}
