/*
 * Yields the activity's default ViewModel provider factory, looked up afresh each time the
 * function is invoked.
 */
package com.callevex.ball.ui.mine

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer2(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
