/*
 * Shows a centred modal prompt over a dimmed overlay, with a 150 ms scale-and-fade animation. Its
 * action view opens the notification settings through NotificationHelper and then closes the
 * prompt. The close icon only closes it.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.R
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.common.util.umeng.NotificationHelper
import com.callevex.ball.databinding.LayoutAlertNotifyTipBinding
import razerdp.util.animation.AlphaConfig
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.ScaleConfig
import razerdp.basepopup.BasePopupWindow

class NotifyTipAlert(ctx: Context) : BasePopupWindow(ctx) {
    init {
        setContentView(R.layout.layout_alert_notify_tip)
        // The width is 70% of the app screen width, limited to 320 dp. For example, a 1000 px
        // screen gives 700 px before the limit applies.
        setWidth((ScreenUtils.getAppScreenWidth() * 0.7).toInt())
        setMaxWidth(dp(320))
        setPopupGravity(Gravity.CENTER)
        hideKeyboardOnShow(true)
        // Outside taps are ignored, but the back key still dismisses the prompt.
        setOutSideDismiss(false)
        setBackPressEnable(true)
        setOverlayMask(true)
    }


    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
            .withAlpha(AlphaConfig().from(1f).to(0f).duration(150))
            .toDismiss()
    }

    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withScale(ScaleConfig().scale(0.5f, 1.0f).duration(150))
            .withAlpha(AlphaConfig().from(0f).to(1f).duration(150))
            .toShow()
    }

    override fun onViewCreated(contentView: View) {
        super.onViewCreated(contentView)
        // Views are bound from the content view set in init, because no binding field is kept.
        LayoutAlertNotifyTipBinding.bind(contentView).apply {
            ivClose.setOnTapListener {
                dismiss()
            }
            tvAction.setOnTapListener {
                // The context comes from the inflated root view, since the constructor argument is
                // not stored.
                val ctx = root.context
                NotificationHelper.openNotificationSettings(ctx)
                dismiss()
            }
        }
    }

}
