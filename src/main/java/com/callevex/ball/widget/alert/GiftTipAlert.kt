/*
 * Shows a centred popup asking the user to confirm spending a coin amount on a named gift, with
 * confirm and cancel buttons and an option row whose choice is saved through AppStorage. The
 * constructor inflates the binding and sizes the window, and the view wiring runs later from
 * onViewCreated. Each button runs its optional callback first and then dismisses.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.animation.Animation

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertGiftTipBinding
import com.callevex.ball.locale.AppStorage

import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import razerdp.basepopup.BasePopupWindow

class GiftTipAlert(
    private val ctx: Context,
    private val coinNum: Double?,
    private val giftName: String,
    private val confirmAction: (() -> Unit)? = null,
    private val cancelAction: (() -> Unit)? = null,
) : BasePopupWindow(ctx) {
    /**
     * Inflated during construction, before init runs, so init can pass binding.root to
     * setContentView.
     */
    private val binding: LayoutAlertGiftTipBinding =
        LayoutAlertGiftTipBinding.inflate(ctx.getInflate())

    init {
        setContentView(binding.root)
        // Asks for 75% of the app screen width and then caps it with setMaxWidth; on a 1080 px
        // screen at density 3 this asks for 810 px, which stays under the 1080 px that 360 dp
        // gives.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(dp(360))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Taps outside do not close it, so it closes only through the buttons or a dismiss call
        // from code.
        setOutSideDismiss(false)
        setOverlayMask(true)
    }

    /**
     * Builds the prompt from five segments, each coloured by the setForegroundColor that follows
     * its append: the coin amount with its unit and the gift name are red, and the linking text is
     * gray.
     */
    private fun createContentStr(): SpannableStringBuilder {
        return SpanUtils().append("确定要消耗")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor8))
            .append(coinNum.formatToString() + "玩币")
            .setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .append("赠送")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor8))
            .append(giftName)
            .setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .append("礼物给主播吗？")
            .setForegroundColor(ColorUtils.getColor(R.color.grayColor8))
            .create()
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: LayoutAlertGiftTipBinding) {
        binding.tvContent.run {
            // LinkMovementMethod lets clickable spans receive taps, and the transparent highlight
            // hides the press highlight it would draw.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = createContentStr()
        }
        binding.tvConfirm.setOnTapListener {
            confirmAction?.invoke()
            dismiss()
        }
        binding.tvWeaken.setOnTapListener {
            cancelAction?.invoke()
            dismiss()
        }
        // Only ever sets the option to selected and stores true; tapping again does not clear it.
        binding.privacyLayout.setOnTapListener {
            updateCheckTips(true)
            AppStorage.saveGiftTipSwitch(ctx, true)
        }
        // Runs each time the view is created, so the icon starts unselected whatever AppStorage
        // already holds.
        updateCheckTips(false)
    }

    private fun updateCheckTips(select: Boolean) {
        binding.checkTips.setImageResource(if (select) R.mipmap.icon_recharge_privacy_sel else R.mipmap.icon_recharge_privacy_nor)
    }

    /**
     * Closing fades from opaque to transparent over 150 ms while running the same 0.5 to 1.0 scale
     * as opening.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
            .withAlpha(
                AlphaConfig()
                    .from(1f)
                    .to(0f)
                    .duration(150)
            )
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
            .withAlpha(
                AlphaConfig()
                    .from(0f)
                    .to(1f)
                    .duration(150)
            )
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView(binding)
    }

}
