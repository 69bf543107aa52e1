/*
 * Shows a centered, modal real-name verification prompt whose body text links to the privacy
 * policy page in WebActivity. The popup is set up in init from the binding, and its views are
 * wired in onViewCreated through initView. The confirm button only closes the popup. The cancel
 * button first runs the optional cancel callback, then closes it. Show and dismiss use short
 * scale-and-fade animations.
 */
package com.callevex.ball.ui.mine.subPage

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.LayoutAlertRealNameAuthBinding
import com.callevex.ball.ui.web.WebActivity
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class RealNameAuthAlert(ctx: Context, private val cancel: (() -> Unit)? = null) :
    BasePopupWindow(ctx) {
    /**
     * Kotlin runs property initializers and init blocks in declaration order, so binding exists
     * before init hands its root to setContentView.
     */
    private val binding = LayoutAlertRealNameAuthBinding.inflate(ctx.getInflate())

    init {
        setContentView(binding.root)
        // The width is 75% of the app screen width, capped by setMaxWidth. For example, a 1080 px
        // wide screen gives 810, which is then limited to dp(360).
        setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
        setMaxWidth(dp(360))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Back presses and outside taps are both ignored, so only the two buttons can close the
        // alert.
        setBackPressEnable(false)
        setOutSideDismiss(false)
        setOverlayMask(true)
    }

    /**
     * The empty updateDrawState stops ClickableSpan from applying its default link color and
     * underline, so the link shows only the red set by setForegroundColor.
     */
    private fun createPrivacyStr(): SpannableStringBuilder {
        return SpanUtils()
            .append("为营造良好网络生态，落实国家有关法律法规对于网络信息内容服务平台的管理主体责任，履行对网络信息内容生产者的管理义务(相关的法律法规，请查阅")
            .append("《隐私政策》").setForegroundColor(ColorUtils.getColor(R.color.redColor))
            .setClickSpan(object :
                ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.start(WebConstants.POLICY_URL, "隐私政策")
                }

                override fun updateDrawState(ds: TextPaint) {}
            }).append("中关于实名认证的章节)，请您在发帖前进行实名认证。")
            .create()
    }


    private fun initView(binding: LayoutAlertRealNameAuthBinding) {
        binding.tvTitle.text = "实名认证"
        binding.tvContent.run {
            // Without LinkMovementMethod the ClickableSpan never receives taps, and the
            // transparent highlight hides the press background on the link.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = createPrivacyStr()
        }

        binding.tvConfirm.setOnTapListener {
            dismiss()
        }

        binding.tvCancel.setOnTapListener {
            // The callback runs before dismiss, so a caller reacting to cancel still sees the
            // popup open at that moment.
            cancel?.invoke()
            dismiss()
        }
    }


    /**
     * The dismiss animation reuses the same 150 ms scale config as show, paired with a fade from
     * opaque to transparent.
     */
    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withScale(ScaleConfig().scale(0.5f, 1f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        initView(binding)
    }
}
