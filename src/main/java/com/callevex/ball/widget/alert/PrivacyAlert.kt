/*
 * Shows a centered modal popup asking the user to accept the agreement and privacy terms. It has a
 * title, a body of styled text whose marked phrases open WebActivity pages, and confirm and cancel
 * buttons. The binding is inflated as a field before the init block installs its root as the
 * content view, and the views are filled in only once onViewCreated runs initView. Confirm and
 * cancel each run their optional callback and then dismiss. updateAlert can swap those callbacks
 * before or after showing, because the tap handlers read the properties only when tapped.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.constant.WebConstants
import com.callevex.ball.databinding.LayoutAlertPrivacyBinding
import com.callevex.ball.ui.web.WebActivity
import razerdp.basepopup.BasePopupWindow

class PrivacyAlert(
  ctx: Context,
  private val titleStr: String = "用户协议及隐私保护",
  private val privacyStr: SpannableStringBuilder? = null,
  private var confirmAction: (() -> Unit)? = null,
  private var cancelAction: (() -> Unit)? = null
) : BasePopupWindow(ctx) {

  /**
   * Declared before init so the inflated root already exists when init assigns it as contentView,
   * since property initializers and init blocks run in source order.
   */
  private val binding = LayoutAlertPrivacyBinding.inflate(ctx.inflate)

  init {
    contentView = binding.root
    // Width is 75% of the app screen width, capped by setMaxWidth; a 1080 px wide screen asks for
    // 810 px, which is then limited to 360.dp().
    setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
    setMaxWidth(360.dp())
    setPopupGravity(Gravity.CENTER)
    hideKeyboardOnShow(true)
    //outSideDismiss
    setOutSideDismiss(false)
    //overlayMask
    setOverlayMask(true)
  }

  /**
   * Builds the default body used when no privacyStr is passed: gray running text with the two
   * bracketed titles in red, each wired to open its page in WebActivity.
   */
  private fun createPrivacyStr(): SpannableStringBuilder {
    return SpanUtils()
      .append("感谢您使用“${StringUtils.getString(R.string.app_name)}”APP！\n在您使用“${StringUtils.getString(R.string.app_name)}”" +
          "APP之前，请您认证阅读并了解")
      .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
      .setClickSpan(object : ClickableSpan() {
        // The empty override stops the default link styling (link color and underline) from being
        // applied, so the foreground color set on each segment shows instead.
        override fun updateDrawState(ds: TextPaint) {
        }
        override fun onClick(widget: View) {
        }
      })
      .append("《用户协议》").setForegroundColor(ColorUtils.getColor(R.color.redColor))
      .setClickSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
        }
        override fun onClick(widget: View) {
          //用户协议
          WebActivity.start(WebConstants.PROTOCOL_URL, "用户协议")
        }
      })
      .append("和").setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
      .append("《隐私政策》").setForegroundColor(ColorUtils.getColor(R.color.redColor))
      .setClickSpan(object : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
        }
        override fun onClick(widget: View) {
          WebActivity.start(WebConstants.POLICY_URL, "隐私政策")
        }
      })
      .append("以帮助您了解的服务内容和我们手机、存储或使用您个人信息时的处理规则，以及您所享有的相关权利。")
      .setForegroundColor(ColorUtils.getColor(R.color.grayColor7))
      .create()
  }

  @SuppressLint("SetTextI18n")
  private fun initView(binding: LayoutAlertPrivacyBinding) {
    binding.tvTitle.text = titleStr
    binding.tvContent.apply {
      // LinkMovementMethod is what delivers taps to the ClickableSpans, and the transparent
      // highlight hides the tint otherwise drawn on a tapped span.
      movementMethod = LinkMovementMethod.getInstance()
      highlightColor = Color.TRANSPARENT
      text = privacyStr ?: createPrivacyStr()
    }
    binding.tvTip.text = "我们将严格按照《用户协议》和《隐私政策》为您提供服务，尊重并保护您的个人信息。"
    binding.tvConfirm.setOnTapListener {
      confirmAction?.invoke()
      dismiss()
    }
    binding.tvCancel.setOnTapListener {
      cancelAction?.invoke()
      dismiss()
    }
  }

  /**
   * Omitted arguments default to the current callbacks, so passing only one keeps the other;
   * returns this so calls can be chained.
   */
  fun updateAlert(
    confirmAction: (() -> Unit)? = this.confirmAction,
    cancelAction: (() -> Unit)? = this.cancelAction
  ): PrivacyAlert {
    this.confirmAction = confirmAction
    this.cancelAction = cancelAction
    return this
  }

  override fun onCreateDismissAnimation(): Animation {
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
    super.onViewCreated(contentView)
    initView(binding)
  }
}
