/*
 * Toast helpers. Text and string-resource toasts share one custom layout style, while success
 * messages show a TipAlert popup instead of a toast.
 */
package com.callevex.ball.common.ext

import android.content.Context
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.StringUtils
import com.callevex.ball.R
import com.callevex.ball.widget.alert.TipAlert
import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.style.CustomToastStyle

fun toast(message: String?) {
    // Null, empty or blank messages show nothing.
    if (message == null || message.isBlank()) return
    Toaster.show(ToastParams().apply {
        this.text = message
        this.style = normalToastStyle
    })
}
@JvmName("toastExt") fun String?.toast() = toast(this)

fun Fragment.toastSuccess(msg: String) {
    // requireContext throws if the fragment is not attached.
    requireContext().toastSuccess(msg)
}

fun Context.toastSuccess(msg: String) {
    TipAlert(this, msg).showPopupWindow()
}

fun toast(@StringRes messageRes: Int) {
    toast(StringUtils.getString(messageRes))
}

private val normalToastStyle = CustomToastStyle(R.layout.layout_normal_toast)
