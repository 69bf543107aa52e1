/*
 * Supplies CreationExtras on each call: the given producer's result when a producer was passed,
 * otherwise the activity's defaultViewModelCreationExtras, read at call time.
 */
package com.callevex.ball.ui.feed

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * CreationExtras 生产者
 */
class CreationExtrasLambda3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
