/*
 * Shows a centered confirm popup with a title, a message and two labeled buttons, built on
 * BasePopupWindow. The binding is inflated at construction, and the init block attaches it and
 * locks dismissal. onViewCreated later fills in the texts and wires the buttons, each of which
 * runs its callback and then closes the popup.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertShopTipBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class ShopTipAlert(
    ctx: Context,
    private val title: String,
    private val content: String,
    private val cancelTip: String,
    private val sureTip: String,
    private val cancelAction: () -> Unit,
    private val action: () -> Unit
) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertShopTipBinding.inflate(ctx.inflate)

    init {
        contentView = binding.root
        popupGravity = Gravity.CENTER
        width = dp(275)
        // Outside taps and back press are disabled, so the user can close the popup only through
        // one of the two buttons.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    override fun onCreateShowAnimation(): Animation {
        // Pops in over 150 ms, growing from half size while fading in.
        val scaleAnim = ScaleConfig().scale(0.5f, 1f).duration(150L)
        val alphaAnim = AlphaConfig().from(0f).to(1f).duration(150L)
        val animationSet = AnimationHelper.asAnimation()
            .withScale(scaleAnim).withAlpha(alphaAnim).toShow()
        return animationSet
    }

    override fun onCreateDismissAnimation(): Animation {
        val scaleAnim = ScaleConfig().scale(0.5f, 1f).duration(150L)
        // Fades out over 150 ms, using the same scale configuration as the show animation.
        val alphaAnim = AlphaConfig().from(1f).to(0f).duration(150L)
        val animationSet = AnimationHelper.asAnimation()
            .withScale(scaleAnim).withAlpha(alphaAnim).toDismiss()
        return animationSet
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.btnCancel.text = cancelTip
        binding.btnSure.text = sureTip
        binding.btnCancel.setOnTapListener {
            // The callback runs first, then the popup is dismissed.
            cancelAction()
            dismiss()
        }
        binding.btnSure.setOnTapListener {
            action()
            dismiss()
        }
    }
}
