/*
 * Shows a centred modal tip over a dimmed overlay, scaling and fading in over 150 ms. It can only
 * be closed through its own views. The close view dismisses it without a callback, while tapping
 * the background view runs the optional confirm callback first.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertNewRegisterTipBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow
import android.view.View

class NewUserRegisterTipAlert(
    private val ctx: Context,
    private val confirmAction: (() -> Unit)? = null
) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertNewRegisterTipBinding.inflate(ctx.getInflate())

    init {
        setContentView(binding.root)
        // The width is 75% of the app screen width, limited by setMaxWidth to 360 dp. For example,
        // a 1080 px screen gives 810 px, which stays unless 360 dp is smaller.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(dp(360))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Outside taps do not dismiss the tip, so the user must use the close view or the
        // background view.
        setOutSideDismiss(false)
        setOverlayMask(true)
    }

    @SuppressLint("SetTextI18n")
    private fun initView(binding: LayoutAlertNewRegisterTipBinding) {
        binding.run {
            closeView.setOnTapListener {
                dismiss()
            }
            bgView.setOnTapListener {
                confirmAction?.invoke()
                dismiss()
            }
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        // Listeners are attached here, once the content view exists, using the binding that was
        // inflated in the constructor.
        super.onViewCreated(contentView)
        initView(binding)
    }
}
