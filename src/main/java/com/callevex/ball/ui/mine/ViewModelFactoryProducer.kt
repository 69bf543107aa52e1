/*
 * Returns the activity's default ViewModel factory on each invocation, reading it at call time
 * rather than construction.
 */
package com.callevex.ball.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
