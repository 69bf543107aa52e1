/*
 * Shows a centered greeting card for a user, styled by the user's VIP level. When the view is
 * created, the name and avatar come from userInfo, and the level goes to updateGreeting, which
 * picks the border, background, name color and crown. The card shows with high priority and an
 * overlay mask and hides the keyboard. The back key and outside taps cannot close it, so only the
 * close icon dismisses it.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.VipHelper
import com.callevex.ball.common.util.loadAvatar
import com.callevex.ball.databinding.LayoutAlertVipGreetingBinding
import com.callevex.ball.model.UserModel
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

/**
 * VIP等级欢迎提示
 */
class VipGreetingAlert(ctx: Context, private val userInfo: UserModel?) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertVipGreetingBinding.inflate(ctx.inflate)

    init {
        setContentView(binding.root)
        setWidth(180.dp())
        setPopupGravity(Gravity.CENTER)
        setPriority(BasePopupWindow.Priority.HIGH)
        hideKeyboardOnShow(true)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setOverlayMask(true)
    }

    /**
     * Every field of userInfo is read null-safely. A null user gives an empty name, a null avatar
     * and the default styling from the else branch.
     */
    private fun initView(binding: LayoutAlertVipGreetingBinding) {
        binding.ivClose.setOnTapListener { dismiss() }
        binding.tvName.text = userInfo?.displayName()
        binding.ivAvatar.loadAvatar(userInfo?.avatar)
        val integer = userInfo?.userVipDTO?.vipLevel
        updateGreeting(
            integer,
            binding.tvName,
            binding.bgImage,
            binding.ivAvatarBorder,
            binding.crownImage
        )
    }

    /**
     * Public, and takes the views as parameters, so any layout with the same four views can reuse
     * this styling.
     */
    fun updateGreeting(
        integer: Int?,
        tvName: TextView,
        bgImage: ImageView,
        ivBorder: ImageView,
        crownImage: ImageView
    ) {
        // The border comes from VipHelper for the level, falling back to a transparent color
        // resource when that returns null.
        val vipBorderInfo = VipHelper.getVipBorderInfo(integer) ?: R.color.transparent

        ivBorder.setImageResource(vipBorderInfo)
        // Levels 1 and 2 share one name color and levels 3 and 4 use white. Levels 2 and 4 show a
        // crown, with different drawables, while 1 and 3 hide it. For example, level 4 gives the
        // svip year background, white text and the diamond crown.
        when (integer) {
            1 -> {
                tvName.setTextColor(Color.parseColor("#954301"))
                bgImage.setImageResource(R.mipmap.bg_vip_welcome)
                crownImage.setVisibility(View.GONE)
            }

            2 -> {
                tvName.setTextColor(Color.parseColor("#954301"))
                bgImage.setImageResource(R.mipmap.bg_vip_year_welcome)
                crownImage.setVisibility(View.VISIBLE)
                crownImage.setBackgroundResource(R.mipmap.icon_crown)
            }

            3 -> {
                tvName.setTextColor(Color.parseColor("#FFFFFF"))
                bgImage.setImageResource(R.mipmap.bg_svip_welcome)
                crownImage.setVisibility(View.GONE)
            }

            4 -> {
                tvName.setTextColor(Color.parseColor("#FFFFFF"))
                bgImage.setImageResource(R.mipmap.bg_svip_year_welcome)
                crownImage.setVisibility(View.VISIBLE)
                crownImage.setBackgroundResource(R.mipmap.icon_diamond_crown)
            }

            else -> {
                // Covers a null level and any level outside 1–4: white name, a generic background
                // and a cleared border. Crown visibility is left as it was.
                tvName.setTextColor(Color.parseColor("#FFFFFF"))
                bgImage.setImageResource(R.mipmap.icon_colour_vip)
                ivBorder.setImageResource(R.color.transparent)
            }
        }
    }


    /**
     * Dismisses with a scale change and a fade to transparent, both lasting 150 ms.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig()
                .scale(0.5f, 1.0f)
                .duration(150)
        ).withAlpha(
            AlphaConfig()
                .from(1f)
                .to(0f)
                .duration(150)
        ).toDismiss()
    }

    /**
     * Shows with a scale from half size and a fade in over 150 ms, matching the dismiss timing.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(
            ScaleConfig()
                .scale(0.5f, 1.0f)
                .duration(150)
        ).withAlpha(
            AlphaConfig()
                .from(0f)
                .to(1f)
                .duration(150)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        // The base class handles the created view first, then the user data is bound.
        super.onViewCreated(contentView)
        initView(binding)
    }

}
