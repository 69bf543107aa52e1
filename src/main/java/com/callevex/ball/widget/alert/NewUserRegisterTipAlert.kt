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
import gf.a_2
import gf.c_2
import gf.h_2
import razerdp.basepopup.BasePopupWindow
import android.view.View

/**
 * Centered modal tip. Tapping bgView runs confirmAction and then closes; closeView only closes.
 */
class NewUserRegisterTipAlert(
    private val ctx: Context,
    private val confirmAction: (() -> Unit)? = null
) : BasePopupWindow(ctx) {
    private val binding = LayoutAlertNewRegisterTipBinding.inflate(ctx.getInflate())

    init {
        setContentView(binding.root)
        // 75% of the app screen width, capped at 360dp. A 1080px-wide screen gives 810px before
        // the cap.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(dp(360))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Outside taps don't close it, and the overlay mask stays drawn behind it.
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
        return c_2.a()
            .d(h_2().u(0.5f, 1.0f).h(150))
            .b(a_2().t(1f).v(0f).h(150))
            .f()
    }

    override fun onCreateShowAnimation(): Animation {
        return c_2.a()
            .d(h_2().u(0.5f, 1.0f).h(150))
            .b(a_2().t(0f).v(1f).h(150))
            .h()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Listeners go on the binding inflated in the constructor, the same view given to
        // setContentView.
        initView(binding)
    }
}
