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
import gf.a_2
import gf.c_2
import gf.h_2
import razerdp.basepopup.BasePopupWindow

/**
 * Centered dialog, fixed at 275dp wide, showing a title and a styled message.
 */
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
        // Outside taps and the back key are both ignored, so backBtn and knowBtn are the only ways
        // to close it.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        setBackgroundColor(DEFAULT_BACKGROUND_COLOR)
    }

    private fun initView() {
        binding.tvTitle.text = title
        // A null content shows empty text.
        binding.tvContent.text = content ?: ""
        binding.backBtn.setOnTapListener { dismiss() }
        binding.knowBtn.setOnTapListener { dismiss() }
    }

    override fun onCreateDismissAnimation(): Animation {
        return c_2.a()
            .d(h_2().u(0.5f, 1f).h(150))
            .b(a_2().t(1f).v(0f).h(150))
            .f()
    }

    override fun onCreateShowAnimation(): Animation {
        return c_2.a()
            .d(h_2().u(0.5f, 1f).h(150))
            .b(a_2().t(0f).v(1f).h(150))
            .h()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }
}
