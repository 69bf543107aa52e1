package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertMenuMoreBinding
import gf.c_2
import gf.e_2
import gf.i_2
import razerdp.basepopup.BasePopupWindow

/**
 * Popup with a single "report" entry. The tapped key is passed to action before the popup closes.
 */
class MenuMoreAlert(
    ctx: Context,
    private val action: (String) -> Unit
) : BasePopupWindow(ctx) {
    init {
        setContentView(R.layout.layout_alert_menu_more)
        // A color of 0 is fully transparent, so nothing tints the area behind the menu.
        setBackgroundColor(0)
    }

    override fun onCreateDismissAnimation(): Animation {
        return c_2.a()
            .e(i_2().t(e_2.IDLE).A(e_2.RIGHT).h(300))
            .f()
    }

    override fun onCreateShowAnimation(): Animation {
        return c_2.a()
            .e(i_2().t(e_2.RIGHT).A(e_2.IDLE).h(300))
            .h()
    }

    override fun onViewCreated(contentView: View) {
        LayoutAlertMenuMoreBinding.bind(contentView).apply {
            reportLayout.setOnTapListener {
                action("report")
                dismiss()
            }
        }

    }

    fun show(v: View) {
        // The modes are set before gravity and show, so END or BOTTOM is applied relative to the
        // anchor v.
        setPopupGravityMode(BasePopupWindow.f_2.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.f_2.RELATIVE_TO_ANCHOR)
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        showPopupWindow(v)
    }

}
