/*
 * Shows a centered popup with an image loaded from url, sized to the image's aspect ratio, plus a
 * close button; tapping outside or pressing back also dismisses it. The layout is set by resource
 * in init and bound in onViewCreated, where the image load and the close handler are set up.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.ext.updateHeight
import com.callevex.ball.common.util.loadImageAsDrawable
import com.callevex.ball.databinding.LayoutAlertProfileWxQrcodeBinding
import razerdp.basepopup.BasePopupWindow

class ProfileWxQrcodeAlert(ctx: Context, private val url: String) : BasePopupWindow(ctx) {
  init {
    setContentView(R.layout.layout_alert_profile_wx_qrcode)
    //popupGravity
    setPopupGravity(Gravity.CENTER)
    //keyboard
    hideKeyboardOnShow(true)
    //outSideDismiss
    setOutSideDismiss(true)
    //onBackPressed
    setBackPressEnable(true)
    //overlayMask
    setOverlayMask(true)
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
    val binding = LayoutAlertProfileWxQrcodeBinding.bind(contentView)
    binding.ivPoster.context.loadImageAsDrawable(url) {
      if (it != null) {
        val intrinsicWidth = it.intrinsicWidth
        val intrinsicHeight = it.intrinsicHeight
        //获取屏幕高度
        val screenHeight = ScreenUtils.getAppScreenHeight()
        // Height follows the image's aspect ratio at the view's current width, capped at 75% of
        // the app screen height. A 600×900 image in a 500 px wide view gives 750, while 600×3000
        // gives 2500, which is cut to 1200 on a 1600 px screen.
        val h = (intrinsicHeight.toFloat() / intrinsicWidth.toFloat()) * binding.ivPoster.width
        //如果计算出的h大于屏幕高度的75%，就取屏幕高度的75%
        val height = if (h > screenHeight * 0.75f) {
          screenHeight * 0.75f
        } else {
          h
        }
        binding.ivPoster.updateHeight(height.toInt())
      }
      // Runs even when the load returns null, leaving the view's height untouched and its drawable
      // cleared.
      binding.ivPoster.setImageDrawable(it)
    }
    binding.ivClose.setOnTapListener { dismiss() }
  }
}
