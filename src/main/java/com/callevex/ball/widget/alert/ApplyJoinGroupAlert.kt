/*
 * Collects a short text in a centred modal popup and passes it to a confirm lambda supplied by the
 * caller. The hint string both labels the input field and is the fallback value given to
 * ifNullOrBlank. Because confirm runs with the alert as its receiver, it can call dismiss itself.
 * The confirm button does not dismiss the popup.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.ifNullOrBlank
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertApplyJoinGroupBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class ApplyJoinGroupAlert(
  ctx: Context,
  private val hint: String,
  private val confirm: ApplyJoinGroupAlert.(value: String) -> Unit
) : BasePopupWindow(ctx) {

  private val binding = LayoutAlertApplyJoinGroupBinding.inflate(ctx.getInflate())

  init {
    contentView = binding.root
    setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
    setMaxWidth(dp(320))
    setPopupGravity(Gravity.CENTER)
    hideKeyboardOnShow(true)
    setOutSideDismiss(false)
    setBackPressEnable(true)
    setOverlayMask(true)
  }


  private fun initView(binding: LayoutAlertApplyJoinGroupBinding) {
    binding.etContent.hint = hint
    // Tapping tvWeaken closes the popup without calling confirm.
    binding.tvWeaken.setOnTapListener {
      dismiss()
    }

    binding.tvConfirm.setOnTapListener {
      // The field text is converted to a String, and ifNullOrBlank receives hint as its fallback
      // before the result goes to confirm.
      confirm(binding.etContent.text?.toString().ifNullOrBlank {
        hint
      })
    }
  }

  override fun onCreateDismissAnimation(): Animation {
    // This is the same 150 ms scale and fade pair used by AccountBannedAlert, fading out on
    // dismiss.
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
    initView(binding)
  }
}
