package com.callevex.ball.widget.alert

import android.annotation.SuppressLint
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import com.callevex.ball.common.ext.formatToString
import com.callevex.ball.common.ext.getInflate
import com.callevex.ball.common.ext.setOnTapListener
import com.callevex.ball.databinding.LayoutConfirmShopBuyBinding
import gf.c_2
import gf.e_2
import gf.i_2
import razerdp.basepopup.BasePopupWindow

/**
 * Bottom sheet confirming a purchase. The price is shown as a deduction.
 */
class ConfirmShopBuyAlert(
    ctx: Context,
    val name: String,
    val price: Double,
    private var action: (() -> Unit)? = null
) :
    BasePopupWindow(ctx) {
    private val binding = LayoutConfirmShopBuyBinding.inflate(ctx.getInflate())
    init {
        setPopupGravity(Gravity.BOTTOM)
        contentView = binding.root
        // An outside tap closes the sheet without running action.
        setOutSideDismiss(true)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.nameView.text = name
        // The "-" is prepended to whatever formatToString returns. A price of 0 still shows a
        // leading "-".
        binding.priceView.text = "-" + price.formatToString()
        binding.backBtn.setOnTapListener {
            dismiss()
        }
        binding.buyBtn.setOnTapListener {
            // Action runs before dismiss, unlike ConfirmInputPopup, where dismiss comes first.
            action?.invoke()
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return c_2.a().e(
            i_2()
                .t(e_2.IDLE)
                .A(e_2.BOTTOM)
                .h(300)
        ).f()
    }
    override fun onCreateShowAnimation(): Animation {
        return c_2.a().e(
            i_2()
                .t(e_2.BOTTOM)
                .A(e_2.IDLE)
                .h(300)
        ).h()
    }

    override fun onViewCreated(contentView: View) {
        initView()
    }
}
