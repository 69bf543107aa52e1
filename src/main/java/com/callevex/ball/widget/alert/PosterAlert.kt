/*
 * Shows a centered, modal banner carousel with one indicator dot per banner. Its width is three
 * quarters of the screen, capped at 320dp. Outside taps and the back key do not close it, so the
 * close icon is the way out. initView passes the list to the banner, rebuilds the dots and links
 * page changes to handleBannerChange. It runs when the view is created and again whenever
 * updateAlert swaps the list.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.initBanner
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertPosterBinding
import com.callevex.ball.model.BannerInfo

import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig

import razerdp.basepopup.BasePopupWindow

class PosterAlert(
  ctx: Context,
  private var dataList: List<BannerInfo>
) : BasePopupWindow(ctx) {

  private val binding = LayoutAlertPosterBinding.inflate(ctx.getInflate())

  init {
    contentView = binding.root
    setWidth((ScreenUtils.getAppScreenWidth() * 0.75).toInt())
    setMaxWidth(320.dp)
    setPopupGravity(Gravity.CENTER)
    hideKeyboardOnShow(true)
    setOutSideDismiss(false)
    setBackPressEnable(false)
    setOverlayMask(true)
  }

  /**
   * Highlights the dot whose index equals position and resets the others. With three dots and
   * position 1, dot 1 gets the selected shape. A position outside the dot range leaves every dot
   * unselected.
   */
  private fun handleBannerChange(position: Int) {
    for (index in 0 until binding.pointLayout.childCount) {
      val childAt = binding.pointLayout.getChildAt(index) as ImageView
      if (index == position) {
        childAt.setImageResource(R.drawable.shape_point_select)
      } else {
        childAt.setImageResource(R.drawable.shape_point_normal)
      }
    }
  }

  private fun initView(binding: LayoutAlertPosterBinding) {
    binding.ivClose.setOnTapListener {
      dismiss()
    }
    //数据初始化
    binding.banner.initBanner(dataList, null, 0)
    //提示点数据填充
    binding.pointLayout.removeAllViews()
    // The dots are cleared first so repeated calls do not stack them, and then one dot is added
    // per list item.
    dataList.forEachIndexed { _, _ ->
      val imageView = ImageView(binding.pointLayout.context)
      imageView.setImageResource(R.drawable.shape_point_normal)
      val params = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.WRAP_CONTENT,
        LinearLayout.LayoutParams.WRAP_CONTENT
      )
      params.gravity = Gravity.CENTER_VERTICAL
      params.setMargins(3.dp, 6.dp, 3.dp, 6.dp)
      binding.pointLayout.addView(imageView, params)
    }
    // Marks the first dot as current; an empty list has no dots, so nothing changes.
    handleBannerChange(0)
    binding.banner.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        handleBannerChange(position)
      }
    })
  }

  /**
   * Fades out from full opacity over 150 ms.
   */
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

  /**
   * Replaces the list and rebuilds the banner and dots in place, then returns this for chaining.
   */
  fun updateAlert(dataList: List<BannerInfo>): PosterAlert {
    this.dataList = dataList
    initView(binding)
    return this
  }

}
