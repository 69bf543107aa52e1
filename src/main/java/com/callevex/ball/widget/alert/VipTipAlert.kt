/*
 * Shows a centered, 300dp-wide popup whose two images depend on vipType and whose action view runs
 * the caller's action and then closes it. Tapping outside and the back key are both disabled, so
 * the action view is this class's own way to close it. Showing scales in while fading in, and
 * dismissing fades out, each over 150 ms.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertVipTipBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

/**
 * des：会员弹窗
 */
class VipTipAlert(
    ctx: Context,
    private val vipType: Int,
    private val action: () -> Unit
) : BasePopupWindow(ctx) {

    /**
     * Inflated when the object is built, so the init block can already pass its root to
     * setContentView.
     */
    private val binding = LayoutAlertVipTipBinding.inflate(ctx.inflate)

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
        setWidth(dp(300))
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Only vipType 2 picks the svip images; any other value, such as 0 or 1, gets the vip
        // images.
        binding.ivType.setImageResource(if (vipType == 2) R.mipmap.icon_tip_svip else R.mipmap.icon_tip_vip)
        binding.ivTip.setImageResource(if (vipType == 2) R.mipmap.icon_tip_bg_svip else R.mipmap.icon_tip_bg_vip)
        binding.tvAction.setOnTapListener {
            // The action runs before dismiss, so it runs while the popup is still showing.
            action()
            dismiss()
        }
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withScale(
                ScaleConfig()
                    .scale(0.5f, 1.0f)
                    .duration(150)
            )
            .withAlpha(
                AlphaConfig()
                    .from(0.0f)
                    .to(1.0f)
                    .duration(150)
            )
            .toShow()
    }

    /**
     * Uses the same scale config as the show animation, while alpha goes from 1 to 0.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper
            .asAnimation()
            .withScale(
                ScaleConfig()
                    .scale(0.5f, 1.0f)
                    .duration(150)
            )
            .withAlpha(
                AlphaConfig()
                    .from(1.0f)
                    .to(0.0f)
                    .duration(150)
            )
            .toDismiss()
    }
}
