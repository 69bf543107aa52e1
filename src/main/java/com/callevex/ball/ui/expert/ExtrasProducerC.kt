/*
 * Yields ViewModel CreationExtras when invoked, preferring a non-null result from the optional
 * producer over the activity's default creation extras.
 */
package com.callevex.ball.ui.expert

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ExtrasProducerC(private val extrasProducer: (() -> CreationExtras?)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
