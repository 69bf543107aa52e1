/*
 * Displays a small dropdown menu near an anchor view, with one row per PopItem. The constructor
 * inflates popup_add_menu, and initItems adds an item_pop row for each entry to the popupRoot
 * LinearLayout. Tapping a row dismisses the popup and then hands that item to onItemClick. An
 * empty itemList leaves the container without rows. When showing starts, onShowing positions the
 * popup with offsets taken from the anchor.
 */
package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

@SuppressLint("InflateParams")
class AddMenuPopup(
  context: Context,
  private val anchorView: View,
  private val itemList: List<PopItem>,
  private val onItemClick: (PopItem) -> Unit
) : BasePopupWindow(context) {

  private val popupView = LayoutInflater.from(context).inflate(R.layout.popup_add_menu, null)
  private val baseView = popupView.findViewById<LinearLayout>(R.id.popupRoot)

  init {
    setContentView(popupView)
    setPopupGravity(Gravity.END)

    // Colour 0 is fully transparent, so no backdrop tint is drawn behind the menu.
    setBackgroundColor(0)
    setOutSideDismiss(true)
    setBackPressEnable(true)
    setWidth(LinearLayout.LayoutParams.WRAP_CONTENT)
    setHeight(LinearLayout.LayoutParams.WRAP_CONTENT)

    initItems(context)
  }

  private fun initItems(context: Context) {
    for (item in itemList) {
      // Passing baseView with attachToParent false gives the row its parent's layout params
      // without adding it; addView below adds it.
      val view = LayoutInflater.from(context).inflate(R.layout.item_pop, baseView, false)
      val icon = view.findViewById<ImageView>(R.id.tvIcon)
      val label = view.findViewById<TextView>(R.id.tvLabel)

      icon.setImageResource(item.icon)
      label.setText(item.label)

      view.setOnClickListener {
        // Dismiss is requested before the callback runs, so the callback starts while the menu is
        // already closing.
        dismiss()
        onItemClick(item)
      }

      baseView.addView(view)
    }
  }


  override fun onCreateDismissAnimation(): Animation {
    return AnimationHelper.asAnimation().withAlpha(
      AlphaConfig().from(1.0f).to(0.0f).duration(120)
    ).toDismiss()
  }

  override fun onCreateShowAnimation(): Animation {
    return AnimationHelper.asAnimation().withScale(
      ScaleConfig.CENTER.scale(0.8f, 1.0f).duration(150)
    ).withAlpha(
      AlphaConfig().from(0.0f).to(1.0f).duration(150)
    ).toShow()
  }

  override fun onShowing() {
    super.onShowing()
    // The y offset is the anchor's height at show time plus dp(34), and the x offset is dp(-12).
    // update(anchorView) then repositions the popup against the anchor using both offsets.
    val x = dp(-12)
    val y = anchorView.height + dp(34)
    setOffsetX(x)
    setOffsetY(y)
    update(anchorView)
  }
}
