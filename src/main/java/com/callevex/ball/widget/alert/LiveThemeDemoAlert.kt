package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutAlertLiveThemeDemoBinding
import gf.c_2
import gf.e_2
import gf.i_2
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom popup with fixed content and nothing to bind.
 */
class LiveThemeDemoAlert(ctx: Context) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertLiveThemeDemoBinding.inflate(context.inflate)

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // The keyboard is hidden as the popup appears, so it cannot cover the content.
        hideKeyboardOnShow(true)
    }

    /**
     * Same 300 ms bottom slide animations as the replay alert.
     */
    override fun onCreateDismissAnimation(): Animation {
        return c_2.a().e(
            i_2().t(
                e_2.IDLE
            ).A(e_2.BOTTOM).h(300L)
        ).f()
    }

    override fun onCreateShowAnimation(): Animation {
        return c_2.a().e(
            i_2().t(
                e_2.BOTTOM
            ).A(e_2.IDLE).h(300L)
        ).h()
    }

    override fun onViewCreated(contentView: View) {

    }


}
