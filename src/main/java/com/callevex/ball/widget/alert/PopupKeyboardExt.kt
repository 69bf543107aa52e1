/*
 * Registers an attach-state listener on the popup's content view that hides the soft keyboard when
 * that view is detached from its window.
 */
package com.callevex.ball.widget.alert

import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import razerdp.basepopup.BasePopupWindow

/**
 * BasePopup 3.1.8 has hideKeyboardOnShow but not hideKeyboardOnDismiss (later versions have it):
 * when on, the soft keyboard is hidden as the popup's content leaves the window.
 */
fun BasePopupWindow.hideKeyboardOnDismiss(hide: Boolean): BasePopupWindow = apply {
    // false leaves the popup unchanged, and a popup without a content view gets no listener
    // either.
    if (!hide) return@apply
    contentView?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}

        override fun onViewDetachedFromWindow(v: View) {
            context?.let { KeyboardUtils.hideSoftInput(it) }
        }
    })
}
