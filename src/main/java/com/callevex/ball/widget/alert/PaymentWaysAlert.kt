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
import gf.c_2
import gf.e_2
import gf.i_2
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom popup listing payment ways. action receives the tapped entry, or the first enabled one
 * through chooseDefault().
 */
class PaymentWaysAlert(
    ctx: Context,
    private var waysList: List<PaymentWaysInfo>,
    private var action: ((PaymentWaysInfo) -> Unit)? = null
) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertPaymentWaysBinding.inflate(getInflate(ctx))

    init {
        setPopupGravity(Gravity.BOTTOM)
        setContentView(binding.root)
        // Outside taps and back press leave it open. It closes from the close icon or after a row
        // tap.
        setOutSideDismiss(false)
        setBackPressEnable(false)
        // Half the screen height, e.g. 1080 px on a 2160 px tall screen.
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
                setOnItemClickListener { _, _, i ->
                    action?.invoke(data[i])
                    dismiss()
                }
                rvWays.adapter = this
            }
        }
    }

    fun chooseDefault() {
        // An empty list, or one with nothing enabled, returns without calling action.
        val info = waysList.firstOrNull { it.enable } ?: return
        action?.invoke(info)
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }

    override fun onCreateShowAnimation(): Animation {
        return c_2.a()
            .e(i_2().t(e_2.BOTTOM).A(e_2.IDLE).h(300L))
            .h()
    }

    override fun onCreateDismissAnimation(): Animation {
        return c_2.a()
            .e(i_2().t(e_2.IDLE).A(e_2.BOTTOM).h(300L))
            .f()
    }
}
