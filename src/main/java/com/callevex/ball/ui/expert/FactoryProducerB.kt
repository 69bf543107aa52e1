/*
 * Hands back the activity's default ViewModelProvider.Factory each time it is invoked, as a
 * factory-producing function.
 */
package com.callevex.ball.ui.expert

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class FactoryProducerB(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
