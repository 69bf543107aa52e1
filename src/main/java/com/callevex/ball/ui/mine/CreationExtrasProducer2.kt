/*
 * Produces ViewModel creation extras from the optional producer when present, else from the
 * activity's defaults.
 */
package com.callevex.ball.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The producer is consulted on every call; nothing is cached here.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
