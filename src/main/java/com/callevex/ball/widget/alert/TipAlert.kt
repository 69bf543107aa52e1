/*
 * Shows a short text popup near the bottom of the screen that closes itself after duration
 * milliseconds. Its width is computed once in init and reused by showPopupWindow to center it
 * horizontally. Tapping the backdrop runs action but does not close the popup, while touches
 * outside it pass through to the screen underneath.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.View
import android.view.animation.Animation
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertTipBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

/**
 * @Description: TipAlert
 */
class TipAlert(
    ctx: Context,
    private val content: String,
    private val duration: Long = 1500,
    private val action: () -> Unit = {}
) : BasePopupWindow(ctx) {

    private val binding: LayoutAlertTipBinding = LayoutAlertTipBinding.inflate(ctx.inflate)
    // Width in pixels: screen width minus 32 dp, capped at 360 dp. On a 1080 px screen at density
    // 3, 1080 − 96 = 984 px, which is below the 1080 px cap.
    private val realWidth: Int

    init {
        setContentView(binding.root)
        realWidth = (ScreenUtils.getAppScreenWidth() - 32.dp()).coerceAtMost(360.dp())
        setWidth(realWidth)
        setMaxWidth(360.dp())
        // Outside taps neither dismiss the popup nor get blocked, and a zero background color
        // leaves the screen undimmed.
        setOutSideDismiss(false)
        setOutSideTouchable(true)
        setBackPressEnable(false)
        setBackgroundColor(0)
    }

    override fun onBackPressed(): Boolean {
        (context as? AppCompatActivity)?.onBackPressedDispatcher?.onBackPressed()
        return super.onBackPressed()
    }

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
        super.onViewCreated(contentView)
        binding.tvToast.text = content
        binding.ivBackdrop.setOnTapListener { action.invoke() }
        // The auto-close is posted once, when the content view is created, and counts from that
        // moment.
        ViewUtils.runOnUiThreadDelayed({ dismiss() }, duration)
    }

    override fun showPopupWindow() {
        // x centers realWidth on the screen; for example, (1080 − 984) / 2 = 48 px. y places the
        // popup's top 150 dp above the bottom of the screen.
        super.showPopupWindow(
            (ScreenUtils.getScreenWidth() - realWidth) / 2,
            ScreenUtils.getScreenHeight() - 150.dp()
        )
    }

}
