/*
 * An immutable payment option; extra is the balance text and enable decides whether the option can
 * be picked.
 */
package com.callevex.ball.widget.alert

class PaymentWaysInfo(
    val tag: String,
    val name: String,
    val icon: Int,
    val extra: String? = null,
    val enable: Boolean = true
)
