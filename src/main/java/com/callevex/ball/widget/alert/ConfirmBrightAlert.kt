/*
 * Shows a centered, modal confirmation popup with a title, optional content, two buttons and an
 * optional tip image. Unlike ConfirmAlert, it has no close icon or divider, and its confirm label
 * is white by default. The constructor fields feed initView, which runs on view creation and again
 * from updateAlert. The window setup and the 150 ms show and dismiss animations match
 * ConfirmAlert.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateMargin
import com.callevex.ball.databinding.LayoutAlertBrightConfirmBinding
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

class ConfirmBrightAlert(
    ctx: Context,
    private var title: CharSequence,
    private var content: CharSequence? = null,
    private var confirm: CharSequence = "确定",
    @ColorRes private var confirmColor: Int = R.color.white.resToColor(),
    private var onConfirm: (() -> Unit)? = null,
    private var weaken: CharSequence = "取消",
    @ColorRes private var weakenColor: Int = R.color.grayColor7.resToColor(),
    private var onWeaken: (() -> Unit)? = null,
    private var dismissAfterAction: Boolean = true,
    private var backPressEnable: Boolean = true,
    @DrawableRes private var tipRes: Int? = null,
) : BasePopupWindow(ctx) {

    private val binding: LayoutAlertBrightConfirmBinding = LayoutAlertBrightConfirmBinding.inflate(ctx.inflate)

    init {
        setContentView(binding.root)
        // Three quarters of the app screen width, capped by setMaxWidth at dp(320). For example, a
        // 400 px screen gives 300 px.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(dp(320))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Outside taps never dismiss the popup, and back-key dismissal follows backPressEnable.
        setOutSideDismiss(false)
        setBackPressEnable(backPressEnable)
        setOverlayMask(true)
    }


    private fun initView(binding: LayoutAlertBrightConfirmBinding) {
        // A non-null tipRes selects the tip layout. The backdrop margin becomes dp(40) instead of
        // 0, and the title margin becomes dp(58) instead of dp(18), which makes room for the image
        // set on ivTip. Both margins are set on every call, so switching back to a null tipRes
        // restores the plain spacing.
        val isAdvance = tipRes != null
        binding.ivBackdrop.updateMargin(null, if (isAdvance) dp(40) else 0)
        binding.tvTitle.updateMargin(null, dp(if (isAdvance) 58 else 18))
        binding.ivTip.run {
            isVisible = tipRes != null
            tipRes?.let { setImageResource(it) }
        }
        binding.tvTitle.run {
            text = title
            isVisible = title.isNotBlank()
        }
        // Null or blank content hides the content view.
        binding.tvContent.run {
            text = this@ConfirmBrightAlert.content
            isVisible = !this@ConfirmBrightAlert.content.isNullOrBlank()
        }
        binding.tvConfirm.run {
            text = confirm
            // A blank label hides its button, and the two buttons are hidden independently.
            isVisible = confirm.isNotBlank()
            setTextColor(confirmColor)
            // The callback runs first, and dismissal follows only when dismissAfterAction is true.
            // Otherwise, the popup stays open.
            setOnTapListener {
                onConfirm?.invoke()
                if (dismissAfterAction) {
                    dismiss()
                }
            }
        }
        binding.tvWeaken.run {
            text = weaken
            isVisible = weaken.isNotBlank()
            setTextColor(weakenColor)
            setOnTapListener {
                onWeaken?.invoke()
                if (dismissAfterAction) {
                    dismiss()
                }
            }
        }
    }

    /**
     * 更新弹窗
     */
    fun updateAlert(
        title: CharSequence,
        content: CharSequence? = null,
        confirm: CharSequence = "确定",
        confirmColor: Int = R.color.grayColor8.resToColor(),
        onConfirm: (() -> Unit)? = null,
        weaken: CharSequence = "取消",
        weakenColor: Int = R.color.grayColor8.resToColor(),
        onWeaken: (() -> Unit)? = null,
    ) {
        // Arguments left out fall back to the defaults above. The confirm color default here is
        // grayColor8, not the constructor's white, so a call that omits confirmColor changes it.
        // tipRes, dismissAfterAction and backPressEnable are kept as they were.
        this.title = title
        this.content = content
        this.confirm = confirm
        this.confirmColor = confirmColor
        this.onConfirm = onConfirm
        this.weaken = weaken
        this.weakenColor = weakenColor
        this.onWeaken = onWeaken
        // Rebinding lets a visible alert change its text, colors and listeners in place.
        initView(binding)
    }


    /**
     * While fading opacity from 1 to 0, the dialog scales from 0.5 to 1 over 150 ms, the same
     * scale used when showing.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150)).withAlpha(
            AlphaConfig().from(1f).to(0f).duration(150)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150)).withAlpha(
            AlphaConfig().from(0f).to(1f).duration(150)
        ).toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Binds the constructor's values once the content view exists, so they appear on first
        // show.
        initView(binding)
    }

}
