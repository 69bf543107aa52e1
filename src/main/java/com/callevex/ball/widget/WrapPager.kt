/*
 * Sizes a ViewPager to one chosen child: measureCurrentView stores the view and requests layout,
 * and onMeasure turns that view's height into an exact height spec. With no view set, the incoming
 * height spec is passed through unchanged.
 */
package com.callevex.ball.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class WrapPager @JvmOverloads constructor(
  context: Context, set: AttributeSet? = null
) : ViewPager(context, set) {

  private var currentView: View? = null

  fun measureCurrentView(currentView: View?) {
    this.currentView = currentView
    requestLayout()
  }

  public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    var newHeightMeasureSpec = heightMeasureSpec
    currentView?.let {
      // An unspecified height lets the child report its full natural height, unconstrained by the
      // pager's current size.
      it.measure(
        widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
      )
      // 根据当前view的尺寸设置viewPager的Measure
      val h = it.measuredHeight
      newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
    }
    super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
  }
}
