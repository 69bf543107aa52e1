/*
 * Centered 275dp dialog showing a title and an optional styled message, closed only through its
 * back or confirm button. Outside taps and the back key are disabled in the constructor. The texts
 * are bound in onViewCreated from the constructor values. It appears and leaves with a 150 ms
 * scale and fade.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertAvatarFrameTipBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class AvatarFrameTipAlert(
    ctx: Context,
    private val title: String = "",
    private val content: SpannableStringBuilder? = null
) : BasePopupWindow(ctx) {

    private val binding: LayoutAlertAvatarFrameTipBinding =
        LayoutAlertAvatarFrameTipBinding.inflate(ctx.getInflate())

    init {
        setContentView(binding.root)
        setPopupGravity(Gravity.CENTER)
        setWidth(275.dp())
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    private fun initView() {
        binding.tvTitle.text = title
        // A null content shows an empty message instead of the layout's own text.
        binding.tvContent.text = content ?: ""
        binding.backBtn.setOnTapListener { dismiss() }
        binding.knowBtn.setOnTapListener { dismiss() }
    }

    override fun onCreateDismissAnimation(): Animation {
        // Dismissal uses the same 0.5 to 1 scale as showing; only the alpha runs in reverse, from
        // 1 down to 0.
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }
}
