/*
 * Supplies CreationExtras on demand from an optional producer, falling back to the activity's
 * default ViewModel creation extras.
 */
package com.callevex.ball.ui.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class VideoPlayerExtrasLambda9(
    private val extrasProducer: Function0<CreationExtras>?,
    private val thisViewModels: ComponentActivity,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val function: Function0<CreationExtras?>? = this.extrasProducer
        // The fallback is used both when no producer was given and when the producer returns null.
        if (function != null) {
            val extras = function.invoke()
            if (extras != null) {
                return extras
            }
        }
        return thisViewModels.defaultViewModelCreationExtras
    }
}
