package com.callevex.ball.widget.alert

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import com.blankj.utilcode.util.ViewUtils
import com.callevex.ball.common.ext.dp
import com.callevex.ball.common.ext.inflate
import com.callevex.ball.databinding.LayoutAlertLoadingBinding
import razerdp.basepopup.BasePopupWindow

class LoadingAlert(ctx: Context) : BasePopupWindow(ctx) {

    private val binding = LayoutAlertLoadingBinding.inflate(ctx.inflate)
    private var lastShowDate: Long = 0
    private val minMillis = 300L

    init {
        setContentView(binding.root)
        setWidth(dp(120))
        setPopupGravity(Gravity.CENTER)
        setBackgroundColor(Color.TRANSPARENT)
        hideKeyboardOnShow(true)
        hideKeyboardOnDismiss(true)
    }

    // Keeps the loader visible for at least minMillis before it is dismissed
    override fun dismiss() {
        // This local function shadows the override, so the calls below reach super.dismiss()
        // without recursing.
        fun dismiss() {
            lastShowDate = 0
            super.dismiss()
        }
        // Shown at 1000 ms and dismissed at 1200 ms gives 200 ≤ 300, so dismissal is deferred by
        // minMillis.
        if (System.currentTimeMillis() - lastShowDate > minMillis) {
            dismiss()
        } else {
            ViewUtils.runOnUiThreadDelayed({
                dismiss()
            }, minMillis)
        }
    }

    // A show asked for before the window was attached is made later by BasePopup; if dismiss came
    // meanwhile (it does nothing while not showing), that late show is dropped here.
    override fun onBeforeShow() = lastShowDate != 0L

    fun setCancelable(cancelable: Boolean) {
        setOutSideDismiss(cancelable)
        setBackPressEnable(cancelable)
    }

    fun setMessage(message: String?) {
        binding.tvLoading.text = message
    }

    override fun showPopupWindow() {
        // Repeated show calls while visible don't reset lastShowDate.
        if (!isShowing) {
            lastShowDate = System.currentTimeMillis()
            super.showPopupWindow()
        }
    }
}
