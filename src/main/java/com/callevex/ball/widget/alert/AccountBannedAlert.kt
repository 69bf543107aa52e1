/*
 * Shows a centred, modal popup for a banned account. The binding is inflated when the object is
 * built, and the init block fixes size and window behaviour. onViewCreated later fills the contact
 * text and makes the single action button dismiss the popup. Show and dismiss both combine a 150
 * ms scale with a 150 ms fade.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.resToColor
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertAccountBannedBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class AccountBannedAlert(ctx: Context) : BasePopupWindow(ctx) {

  private val binding = LayoutAlertAccountBannedBinding.inflate(ctx.getInflate())

  init {
    contentView = binding.root
    // Width is three quarters of the app screen width, then limited by setMaxWidth(dp(320)); for
    // example, a 1080 px wide screen asks for 810 px before that limit applies.
    setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
    setMaxWidth(dp(320))
    setPopupGravity(Gravity.CENTER)
    hideKeyboardOnShow(true)
    // Outside taps are ignored, so back press or the action button are the ways shown here to
    // close it.
    setOutSideDismiss(false)
    setBackPressEnable(true)
    setOverlayMask(true)
  }


  private fun initView(binding: LayoutAlertAccountBannedBinding) {
    // Builds one spanned string of two label/value lines. Each setForegroundColor colours the
    // segment appended just before it: labels get grayColor6 and values get grayColor8.
    binding.tvContact.text =
      SpanUtils().append("客服邮箱：").setForegroundColor(resToColor(R.color.grayColor6))
        .append("service@support.example").setForegroundColor(resToColor(R.color.grayColor8))
        .append("\n客服电话：").setForegroundColor(resToColor(R.color.grayColor6))
        .append("400-000-0000").setForegroundColor(resToColor(R.color.grayColor8)).create()
    binding.tvAction.setOnTapListener {
      dismiss()
    }
  }

  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation().withScale(
      ScaleConfig().scale(0.5f, 1.0f).duration(150)
    ).withAlpha(
      AlphaConfig().from(1.0f).to(0.0f).duration(150)
    ).toDismiss()
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation().withScale(
      ScaleConfig().scale(0.5f, 1.0f).duration(150)
    ).withAlpha(
      AlphaConfig().from(0.0f).to(1.0f).duration(150)
    ).toShow()
  }

  override fun onViewCreated(contentView: View) {
    super.onViewCreated(contentView)
    // The views are configured only once the base class reports that the content view has been
    // created.
    initView(binding)
  }
}
