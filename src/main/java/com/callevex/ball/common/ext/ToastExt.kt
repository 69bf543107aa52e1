package com.callevex.ball.common.ext

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import com.callevex.ball.widget.alert.TipAlert
import fa.p_2
import fa.r_2
import ha.b_2

fun toast(message: String?) {
    // Null or blank messages are never shown.
    if (message == null || message.isBlank()) return
    r_2.B(p_2().apply {
        this.a = message
        this.e = normalToastStyle
    })
}

fun Fragment.toastSuccess(msg: String) {
    requireContext().toastSuccess(msg)
}

/**
 * A success message is shown as a popup, not as a toast.
 */
fun Context.toastSuccess(msg: String) {
    TipAlert(this, msg).showPopupWindow()
}

/**
 * A blank resource string is skipped by the String overload.
 */
fun toast(@StringRes messageRes: Int) {
    toast(StringUtils.getString(messageRes))
}

/**
 * One style instance, built from layout_normal_toast, is shared by every plain toast.
 */
private val normalToastStyle = b_2(R.layout.layout_normal_toast)
