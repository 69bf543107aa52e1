/*
 * Shows a small transparent pop-up menu beside an anchor view. It slides in from the right and
 * back out over 300 ms. The caller supplies an action callback, and the only wired row passes the
 * key "report" to it and then closes the menu. Placement is set in show rather than in init.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.R
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertMenuMoreBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class MenuMoreAlert(
    ctx: Context,
    private val action: (String) -> Unit
) : BasePopupWindow(ctx) {
    init {
        setContentView(R.layout.layout_alert_menu_more)
        // Zero is a fully transparent colour, so no tinted backdrop is drawn behind the menu.
        setBackgroundColor(0)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.RIGHT).duration(300))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.RIGHT).to(Direction.IDLE).duration(300))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        LayoutAlertMenuMoreBinding.bind(contentView).apply {
            // The callback runs before dismiss starts the slide-out animation.
            reportLayout.setOnTapListener {
                action("report")
                dismiss()
            }
        }

    }

    fun show(v: View) {
        // Gravity modes and gravity are reapplied on each call just before showing, so they are
        // always measured against the anchor v passed in.
        setPopupGravityMode(BasePopupWindow.GravityMode.ALIGN_TO_ANCHOR_SIDE, BasePopupWindow.GravityMode.RELATIVE_TO_ANCHOR)
        setPopupGravity(Gravity.END or Gravity.BOTTOM)
        showPopupWindow(v)
    }

}
