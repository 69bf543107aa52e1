/*
 * Returns the activity's defaultViewModelProviderFactory each time it is invoked, read at call
 * time rather than at construction.
 */
package com.callevex.ball.ui.feed

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryLambda2(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
