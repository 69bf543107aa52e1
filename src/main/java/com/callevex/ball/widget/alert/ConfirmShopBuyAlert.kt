/*
 * Shows a purchase confirmation pinned to the bottom of the screen with the item name and its
 * price as a deduction. It slides up from the bottom over 300 ms and slides back down when
 * dismissed. Tapping outside or the back button only dismisses, while the buy button runs the
 * purchase action first and then dismisses.
 */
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
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.Direction
import razerdp.util.animation.TranslationConfig
import razerdp.basepopup.BasePopupWindow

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
        setOutSideDismiss(true)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.nameView.text = name
        // The price is shown with a leading minus sign to mark it as money spent; e.g. 12.5
        // becomes "-" followed by formatToString's output.
        binding.priceView.text = "-" + price.formatToString()
        binding.backBtn.setOnTapListener {
            dismiss()
        }
        binding.buyBtn.setOnTapListener {
            // The action runs before the dismiss, so it starts while the popup is still showing.
            action?.invoke()
            dismiss()
        }
    }

    override fun onCreateDismissAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.IDLE)
                .to(Direction.BOTTOM)
                .duration(300)
        ).toDismiss()
    }
    override fun onCreateShowAnimation(): Animation {
        return AnimationHelper.asAnimation().withTranslation(
            TranslationConfig()
                .from(Direction.BOTTOM)
                .to(Direction.IDLE)
                .duration(300)
        ).toShow()
    }

    /**
     * Views are bound here because the library calls this once the content view exists.
     */
    override fun onViewCreated(contentView: View) {
        initView()
    }
}
