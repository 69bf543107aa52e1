/*
 * Shows the payment options in a bottom popup that is half the screen tall and passes the picked
 * option to action. Taps outside and the back key do not close it, so it closes only through the
 * close icon or by picking a row. The list is built in onViewCreated from a copy of waysList.
 * chooseDefault lets the caller select an option without the popup being shown.
 */
package com.callevex.ball.widget.alert

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutAlertPaymentWaysBinding
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

class PaymentWaysAlert(
    ctx: Context,
    private var waysList: List<PaymentWaysInfo>,
    private var action: ((PaymentWaysInfo) -> Unit)? = null
) : BasePopupWindow(ctx) {

    /**
     * Field initializers run before init, so binding already exists when init sets it as the
     * content view.
     */
    private val binding = LayoutAlertPaymentWaysBinding.inflate(getInflate(ctx))

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // Fixed at half the screen height, for example 1000 px on a 2000 px tall screen.
        height = (ScreenUtils.getScreenHeight() * 0.5).toInt()
    }

    private fun initView() {
        binding.run {
            ivClose.setOnTapListener {
                dismiss()
            }
            rvWays.layoutManager = LinearLayoutManager(rvWays.context)
            PaymentWaysAdapter().apply {
                setNewInstance(waysList.toMutableList())
                // data is the adapter's copy of waysList in the same order, so i points to the
                // tapped option; action runs before the popup closes.
                setOnItemClickListener { _, _, i ->
                    action?.invoke(data[i])
                    dismiss()
                }
                rvWays.adapter = this
            }
        }
    }

    /**
     * Picks the first enabled option; if the list is empty or no option is enabled, it returns and
     * action is not called.
     */
    fun chooseDefault() {
        val info = waysList.firstOrNull { it.enable } ?: return
        action?.invoke(info)
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    /**
     * Slides in from the bottom over 300 ms; the dismiss animation reverses this in the same time.
     */
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.BOTTOM).to(Direction.IDLE).duration(300L))
            .toShow()
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation()
            .withTranslation(TranslationConfig().from(Direction.IDLE).to(Direction.BOTTOM).duration(300L))
            .toDismiss()
    }
}
