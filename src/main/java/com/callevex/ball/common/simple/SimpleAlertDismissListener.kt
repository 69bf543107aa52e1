/*
 * Wraps a no-argument lambda as BasePopupWindow's dismiss callback.
 */
package com.callevex.ball.common.simple

import razerdp.basepopup.BasePopupWindow

/**
 * A popup dismiss listener; [onNext] runs once the popup is gone.
 */
class SimpleAlertDismissListener(
    private val onNext: () -> Unit
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        onNext()
    }
}
