/*
 * Bottom popup that only displays a fixed inflated layout, sliding up from the bottom on show and
 * back down on dismiss over 300 ms each. It binds no data and sets no listeners.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutAlertLiveThemeDemoBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class LiveThemeDemoAlert(ctx: Context) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertLiveThemeDemoBinding.inflate(context.inflate)

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // Any open soft keyboard is hidden when the popup shows.
        hideKeyboardOnShow(true)
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(
                Direction.IDLE
            ).to(Direction.BOTTOM).duration(300L)
        ).toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig().from(
                Direction.BOTTOM
            ).to(Direction.IDLE).duration(300L)
        ).toShow()
    }

    /**
     * No views are wired, so the layout is shown as inflated.
     */
    override fun onViewCreated(contentView: View) {

    }


}
